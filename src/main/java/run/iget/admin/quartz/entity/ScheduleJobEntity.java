/*
 * One row of the schedule_job table: the Spring bean and method a job calls, its cron expression,
 * and its concurrency and pause flags.
 */
package run.iget.admin.quartz.entity;

import com.mybatisflex.annotation.Id;
import com.mybatisflex.annotation.Table;

import lombok.Data;

/**
 * 定时任务
 */
@Data
@Table("schedule_job")
public class ScheduleJobEntity {

    /**
     * The id, as text, is also the Quartz job key name.
     */
    @Id
    private Long id;

    private String jobName;

    private String jobGroup;

    private String beanName;

    private String methodName;

    private String cronExpression;

    private Integer concurrent;

    private Integer status;

}
