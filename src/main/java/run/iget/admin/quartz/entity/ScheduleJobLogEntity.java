/*
 * One row of the schedule_job_log table for a single run of a job, with the job's id, name and
 * group and the outcome.
 */
package run.iget.admin.quartz.entity;

import com.mybatisflex.annotation.Id;
import com.mybatisflex.annotation.Table;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 定时任务日志
 */
@Data
@Table("schedule_job_log")
public class ScheduleJobLogEntity {

    @Id
    private Long id;

    private Long jobId;

    private String jobName;

    private String jobGroup;

    private Boolean success;

    /**
     * Holds the exception's toString when success is false.
     */
    private String error;

    private LocalDateTime createTime;

}
