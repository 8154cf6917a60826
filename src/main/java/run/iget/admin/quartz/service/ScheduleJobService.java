/*
 * Declares the job service: generic CRUD from IService plus batch delete by ids, running a job,
 * changing its status, and a paged, filtered listing.
 */
package run.iget.admin.quartz.service;

import com.mybatisflex.core.paginate.Page;
import com.mybatisflex.core.service.IService;

import java.util.List;

import run.iget.admin.quartz.entity.ScheduleJobEntity;
import run.iget.admin.quartz.req.ScheduleJobReq;
import run.iget.framework.common.req.PageReq;

/**
 * 定时任务
 **/
public interface ScheduleJobService extends IService<ScheduleJobEntity> {

    void delete(List<Long> ids);

    void run(ScheduleJobEntity job);

    void changeStatus(ScheduleJobEntity job);


    Page<ScheduleJobEntity> list(PageReq<ScheduleJobReq> query);
}
