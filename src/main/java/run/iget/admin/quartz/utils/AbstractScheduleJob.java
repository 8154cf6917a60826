/*
 * Quartz job body. It finds its schedule_job row from the job key name and calls the named
 * no-argument public method on the named Spring bean. It then saves a log row with the outcome.
 * Its fields are filled by annotation injection, so the job factory must inject into job
 * instances.
 */
package run.iget.admin.quartz.utils;

import javax.annotation.Resource;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.springframework.context.ApplicationContext;
import org.springframework.util.ReflectionUtils;

import run.iget.admin.quartz.entity.*;
import run.iget.admin.quartz.service.*;

/**
 * 执行定时任务并记录日志
 */
public abstract class AbstractScheduleJob implements Job {

    @Resource
    private ApplicationContext applicationContext;

    @Resource
    private ScheduleJobService scheduleJobService;

    @Resource
    private ScheduleJobLogService scheduleJobLogService;

    @Override
    public void execute(JobExecutionContext context) {
        // The key name is the row id as text; a row that has been deleted gives null here, and the
        // next line then throws.
        ScheduleJobEntity job = scheduleJobService.getById(context.getJobDetail().getKey().getName());
        ScheduleJobLogEntity log = new ScheduleJobLogEntity();
        log.setJobId(job.getId());
        log.setJobName(job.getJobName());
        log.setJobGroup(job.getJobGroup());
        try {
            Object bean = applicationContext.getBean(job.getBeanName());
            // getMethod finds only public methods with no parameters. Any other name throws
            // NoSuchMethodException, which is caught and logged as a failure.
            ReflectionUtils.invokeMethod(bean.getClass().getMethod(job.getMethodName()), bean);
            log.setSuccess(true);
        } catch (Exception e) {
            log.setSuccess(false);
            // Stores the exception class and message, not a stack trace.
            log.setError(e.toString());
        }
        scheduleJobLogService.save(log);
    }

}
