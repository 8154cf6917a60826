package run.iget.admin.quartz.mapper;

import com.mybatisflex.core.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

import run.iget.admin.quartz.entity.ScheduleJobLogEntity;

/**
 * 定时任务日志
 *
 **/
@Mapper
public interface ScheduleJobLogMapper extends BaseMapper<ScheduleJobLogEntity> {
    // 可扩展的时候再写sql
}
