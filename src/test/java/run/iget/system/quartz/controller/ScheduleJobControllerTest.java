/*
 * End-to-end check through the real scheduler. Two jobs fire every second and call methods on the
 * log service bean: one method exists and one does not. Their log rows are then checked after
 * fixed sleeps.
 */
package run.iget.system.quartz.controller;

import static org.hamcrest.Matchers.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.*;

@SpringBootTest
@AutoConfigureMockMvc
class ScheduleJobControllerTest {

    @Resource
    private MockMvc mockMvc;

    @Test
    void jobsExecuteAndLeaveLogs() throws Exception {
        // The assertions expect these rows to get ids 1 and 2; status 1 is scheduled and 0 is
        // paused.
        add("count", 1);
        add("missing", 0);
        // With cron * * * * * ? the job fires every second, so after 2.5 s job 1 has logged a run
        // and paused job 2 has logged nothing.
        Thread.sleep(2500);
        logs(1).andExpect(jsonPath("$.records[0].success").value(true));
        logs(2).andExpect(jsonPath("$.totalRow").value(0));
        // Running the paused job by hand calls the missing method, so it logs
        // NoSuchMethodException.
        call("run", "{'id':2}");
        Thread.sleep(500);
        logs(2).andExpect(jsonPath("$.records[0].error", containsString("NoSuchMethodException")));
        // Unpausing adds a trigger, so within 1.5 s job 2 logs further failures beyond the manual
        // one.
        call("changeStatus", "{'id':2,'status':1}");
        Thread.sleep(1500);
        logs(2).andExpect(jsonPath("$.totalRow", greaterThan(1)));
        call("delete", "[1,2]");
        // After delete, an empty filter finds no jobs.
        call("list", "{}").andExpect(jsonPath("$.totalRow").value(0));
    }

    private void add(String methodName, int status) throws Exception {
        call("add", "{'beanName':'scheduleJobLogServiceImpl','methodName':'" + methodName
                + "','cronExpression':'* * * * * ?','status':" + status + "}");
    }

    private ResultActions logs(int jobId) throws Exception {
        return call("log/list", "{'queryBean':{'jobId':" + jobId + "}}");
    }

    private ResultActions call(String path, String json) throws Exception {
        // Single quotes are swapped for double quotes so the JSON can be written inline; every
        // path sits under /api/scheduleJob.
        return mockMvc.perform(post("/api/scheduleJob/" + path).contentType("application/json").content(json.replace('\'', '"')));
    }

}
