package run.iget.admin.quartz.utils;

/**
 * 允许并发执行（默认）
 */
public class ScheduleConcurrentExecution extends AbstractScheduleJob {
}
