/*
 * Serves paged job-log queries through the inherited mybatis-flex service and mapper, building a
 * QueryWrapper from the request's optional filter bean.
 */
package run.iget.admin.quartz.service.impl;

import com.mybatisflex.core.paginate.Page;
import com.mybatisflex.core.query.QueryWrapper;
import com.mybatisflex.spring.service.impl.ServiceImpl;

import java.util.Objects;

import org.springframework.stereotype.Service;

import run.iget.admin.quartz.entity.ScheduleJobLogEntity;
import run.iget.admin.quartz.mapper.ScheduleJobLogMapper;
import run.iget.admin.quartz.req.ScheduleJobLogReq;
import run.iget.admin.quartz.service.ScheduleJobLogService;
import run.iget.framework.common.req.PageReq;

/**
 * 定时任务日志
 **/
@Service
public class ScheduleJobLogServiceImpl extends ServiceImpl<ScheduleJobLogMapper, ScheduleJobLogEntity> implements ScheduleJobLogService {


    @Override
    public Page<ScheduleJobLogEntity> page(PageReq<ScheduleJobLogReq> query) {

        ScheduleJobLogReq queryBean = query.getQueryBean();
        // Sorts by id descending whether or not a filter is given, so rows with ids 3, 7 and 5 are
        // listed as 7, 5, 3.
        QueryWrapper queryWrapper = QueryWrapper.create()
                .orderBy(ScheduleJobLogEntity::getId)
                .desc();
        // With no filter bean, every log row qualifies and only the ordering applies.
        if (Objects.nonNull(queryBean)) {
            // The name, group and job-id conditions are joined with AND; the job id must match exactly.
            queryWrapper
                    .where(ScheduleJobLogEntity::getJobName)
                    .like(queryBean.getJobName())
                    .and(ScheduleJobLogEntity::getJobGroup)
                    .like(queryBean.getJobGroup())
                    .and(ScheduleJobLogEntity::getJobId)
                    .eq(queryBean.getJobId());
        }

        // The inherited page method applies the request's page object to the wrapper and returns
        // the filled Page.
        return this.page(query.getPage(), queryWrapper);
    }
}
