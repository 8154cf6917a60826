package run.iget.admin.quartz.utils;

import java.time.LocalDateTime;

import javax.annotation.Resource;

import org.quartz.Job;
import org.quartz.JobExecutionContext;
import org.springframework.context.ApplicationContext;
import org.springframework.util.ReflectionUtils;

import run.iget.admin.quartz.entity.ScheduleJobEntity;
import run.iget.admin.quartz.entity.ScheduleJobLogEntity;
import run.iget.admin.quartz.service.ScheduleJobLogService;
import run.iget.admin.quartz.service.ScheduleJobService;

/**
 * 执行定时任务（Quartz 任务名为其 id）并记录日志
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
        ScheduleJobEntity job = scheduleJobService.getById(context.getJobDetail().getKey().getName());
        ScheduleJobLogEntity log = new ScheduleJobLogEntity();
        log.setJobId(job.getId());
        log.setJobName(job.getJobName());
        log.setJobGroup(job.getJobGroup());
        log.setCreateTime(LocalDateTime.now());
        try {
            Object bean = applicationContext.getBean(job.getBeanName());
            ReflectionUtils.invokeMethod(bean.getClass().getMethod(job.getMethodName()), bean);
            log.setSuccess(true);
        } catch (Exception e) {
            log.setSuccess(false);
            log.setError(e.toString());
        }
        scheduleJobLogService.save(log);
    }

}
