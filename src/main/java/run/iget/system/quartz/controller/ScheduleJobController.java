/*
 * REST endpoints for scheduled jobs and their logs. All of them are POST with JSON bodies and pass
 * straight to the job or log service. Adding, deleting and status changes go through the service
 * that keeps Quartz in step with the table, while run fires one job once by id.
 */
package run.iget.system.quartz.controller;

import com.mybatisflex.core.paginate.Page;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.*;

import run.iget.admin.quartz.entity.*;
import run.iget.admin.quartz.req.*;
import run.iget.admin.quartz.service.*;
import run.iget.framework.common.req.PageReq;

/**
 * 定时任务及其日志
 */
@RestController
@RequestMapping("/scheduleJob")
public class ScheduleJobController {

    @Resource
    private ScheduleJobService scheduleJobService;

    @Resource
    private ScheduleJobLogService scheduleJobLogService;

    @PostMapping("/list")
    public Page<ScheduleJobEntity> list(@RequestBody PageReq<ScheduleJobReq> query) {
        return scheduleJobService.list(query);
    }

    @PostMapping("/add")
    public boolean add(@RequestBody ScheduleJobEntity job) {
        // Returns the insert result; an invalid cron expression fails before the insert.
        return scheduleJobService.save(job);
    }

    @PostMapping("/delete")
    public void delete(@RequestBody List<Long> ids) {
        scheduleJobService.delete(ids);
    }

    @PostMapping("/run")
    public void run(@RequestBody ScheduleJobEntity job) {
        scheduleJobService.run(job);
    }

    /**
     * The body needs the id plus the fields to change; the service reads the full row back before
     * rescheduling.
     */
    @PostMapping("/changeStatus")
    public void changeStatus(@RequestBody ScheduleJobEntity job) {
        scheduleJobService.changeStatus(job);
    }

    @PostMapping("/log/list")
    public Page<ScheduleJobLogEntity> logList(@RequestBody PageReq<ScheduleJobLogReq> query) {
        // The body's queryBean carries the log filters, for example a jobId.
        return scheduleJobLogService.page(query);
    }

}
