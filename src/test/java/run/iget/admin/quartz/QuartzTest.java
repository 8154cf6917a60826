package run.iget.admin.quartz;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mybatisflex.core.paginate.Page;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

import run.iget.admin.quartz.entity.ScheduleJobLogEntity;
import run.iget.admin.quartz.req.ScheduleJobLogReq;
import run.iget.admin.quartz.service.ScheduleJobLogService;
import run.iget.framework.common.req.PageReq;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:test;MODE=MySQL")
class QuartzTest {

    @Resource
    private ScheduleJobLogService scheduleJobLogService;

    @Test
    void logPageFiltersNewestFirst() {
        saveLog("pageA", "g1", 700L);
        saveLog("pageA", "g2", 700L);
        saveLog("pageB", "g1", 800L);
        ScheduleJobLogReq queryBean = new ScheduleJobLogReq();
        queryBean.setJobName("pageA");
        assertEquals(List.of("g2", "g1"), groups(queryBean));
        queryBean.setJobName("page");
        queryBean.setJobGroup("g1");
        queryBean.setJobId(700L);
        assertEquals(List.of("g1"), groups(queryBean));
        assertEquals(List.of("g1", "g2", "g1"), groups(null));
    }

    private void saveLog(String jobName, String jobGroup, Long jobId) {
        ScheduleJobLogEntity log = new ScheduleJobLogEntity();
        log.setJobName(jobName);
        log.setJobGroup(jobGroup);
        log.setJobId(jobId);
        scheduleJobLogService.save(log);
    }

    private List<String> groups(ScheduleJobLogReq queryBean) {
        PageReq<ScheduleJobLogReq> query = new PageReq<>();
        query.setQueryBean(queryBean);
        Page<ScheduleJobLogEntity> page = scheduleJobLogService.page(query);
        return page.getRecords().stream().map(ScheduleJobLogEntity::getJobGroup).collect(Collectors.toList());
    }

}
