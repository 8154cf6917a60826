package run.iget.admin.quartz.mapper;

import com.mybatisflex.core.BaseMapper;

import org.apache.ibatis.annotations.Mapper;

import run.iget.admin.quartz.entity.ScheduleJobEntity;

/**
 * 定时任务
 */
@Mapper
public interface ScheduleJobMapper extends BaseMapper<ScheduleJobEntity> {
    // 可扩展的时候再写sql
}
