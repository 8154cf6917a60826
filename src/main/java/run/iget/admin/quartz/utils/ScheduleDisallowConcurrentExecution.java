package run.iget.admin.quartz.utils;

import org.quartz.DisallowConcurrentExecution;

/**
 * 禁止并发执行
 */
@DisallowConcurrentExecution
public class ScheduleDisallowConcurrentExecution extends AbstractScheduleJob {
}
