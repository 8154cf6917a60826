/*
 * Filter fields passed as the query bean when paging through job log rows.
 */
package run.iget.admin.quartz.req;

import lombok.Data;

/**
 * 定时任务日志查询
 */
@Data
public class ScheduleJobLogReq {

    private String jobName;

    private String jobGroup;

    private Long jobId;

}
