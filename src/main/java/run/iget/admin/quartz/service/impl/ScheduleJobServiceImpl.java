/*
 * Keeps schedule_job rows and the Quartz scheduler in step. At startup each stored row is
 * registered as a Quartz job keyed by its id as text. Saving, deleting and status changes write
 * the table first, then add, remove or rebuild the matching Quartz job. Each job is stored durably
 * with one of two job classes, chosen by the concurrent flag, and gets a cron trigger unless its
 * status equals the pause value. Paging reads only the table.
 */
package run.iget.admin.quartz.service.impl;

import com.mybatisflex.core.paginate.Page;
import com.mybatisflex.core.query.QueryWrapper;
import com.mybatisflex.spring.service.impl.ServiceImpl;

import java.util.List;
import java.util.Objects;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.quartz.*;
import org.springframework.stereotype.Service;

import lombok.SneakyThrows;
import run.iget.admin.quartz.entity.ScheduleJobEntity;
import run.iget.admin.quartz.enums.*;
import run.iget.admin.quartz.mapper.ScheduleJobMapper;
import run.iget.admin.quartz.req.ScheduleJobReq;
import run.iget.admin.quartz.service.ScheduleJobService;
import run.iget.admin.quartz.utils.*;
import run.iget.framework.common.req.PageReq;

/**
 * 定时任务
 **/
@Service
public class ScheduleJobServiceImpl extends ServiceImpl<ScheduleJobMapper, ScheduleJobEntity> implements ScheduleJobService {

    @Resource
    private Scheduler scheduler;

    @PostConstruct
    public void init() {
        // Registers a Quartz job for each stored row, so jobs saved earlier fire again after
        // startup.
        this.list().forEach(this::schedule);
    }

    @Override
    @SneakyThrows
    public boolean save(ScheduleJobEntity job) {
        // A bad cron expression throws ParseException before anything is written; SneakyThrows
        // lets it escape unchecked.
        CronExpression.validateExpression(job.getCronExpression());
        boolean saved = super.save(job);
        // Runs after the insert, which fills in the id that becomes the job key.
        schedule(job);
        return saved;
    }

    @Override
    @SneakyThrows
    public void delete(List<Long> ids) {
        // Rows go first, then each Quartz job; deleteJob also removes that job's triggers and
        // returns false for an id that has no job.
        this.removeByIds(ids);
        for (Long id : ids) {
            scheduler.deleteJob(jobKey(id));
        }
    }

    @Override
    @SneakyThrows
    public void run(ScheduleJobEntity job) {
        // Only the id is read from the body; the job fires once right away, apart from any cron
        // trigger.
        scheduler.triggerJob(jobKey(job.getId()));
    }

    @Override
    @SneakyThrows
    public void changeStatus(ScheduleJobEntity job) {
        // Drops and rebuilds the job from the row read back, so the new status and concurrent flag
        // take effect even when the request carries only id and status.
        this.updateById(job);
        scheduler.deleteJob(jobKey(job.getId()));
        schedule(this.getById(job.getId()));
    }

    @Override
    public Page<ScheduleJobEntity> list(PageReq<ScheduleJobReq> query) {
        // A missing query bean becomes an empty one, so every filter value is null.
        ScheduleJobReq queryBean = Objects.requireNonNullElseGet(query.getQueryBean(), ScheduleJobReq::new);
        // mybatis-flex skips conditions whose value is null, so an empty filter pages every row,
        // newest id first.
        return this.page(query.getPage(), QueryWrapper.create()
                .where(ScheduleJobEntity::getJobName)
                .like(queryBean.getJobName())
                .and(ScheduleJobEntity::getJobGroup)
                .like(queryBean.getJobGroup())
                .and(ScheduleJobEntity::getStatus)
                .eq(queryBean.getStatus())
                .orderBy(ScheduleJobEntity::getId)
                .desc());
    }

    /**
     * A concurrent value equal to YES picks the class that may overlap runs; any other value, null
     * included, picks the class that disallows them. Because replace is false, adding a key that
     * already exists throws.
     */
    @SneakyThrows
    private void schedule(ScheduleJobEntity job) {
        // A paused job is stored without a trigger; run still executes it.
        scheduler.addJob(JobBuilder.newJob(Objects.equals(job.getConcurrent(), ScheduleConcurrentEnum.YES.getValue())
                        ? ScheduleConcurrentExecution.class : ScheduleDisallowConcurrentExecution.class)
                .withIdentity(jobKey(job.getId()))
                .storeDurably()
                .build(), false);
        // Any status other than PAUSE, null included, gets a cron trigger whose key Quartz
        // generates.
        if (!Objects.equals(job.getStatus(), ScheduleStatusEnum.PAUSE.getValue())) {
            scheduler.scheduleJob(TriggerBuilder.newTrigger()
                    .forJob(jobKey(job.getId()))
                    .withSchedule(CronScheduleBuilder.cronSchedule(job.getCronExpression()))
                    .build());
        }
    }

    /**
     * Id 5 gives a key named "5" in the default group; execution reads this name back to find the
     * row.
     */
    private JobKey jobKey(Long id) {
        return JobKey.jobKey(String.valueOf(id));
    }

}
