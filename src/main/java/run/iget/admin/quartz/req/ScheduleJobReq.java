/*
 * Filters for paging jobs: name and group are matched with like, and status exactly.
 */
package run.iget.admin.quartz.req;

import lombok.Data;

/**
 * 定时任务查询
 */
@Data
public class ScheduleJobReq {

    private String jobName;

    private String jobGroup;

    private Integer status;

}
