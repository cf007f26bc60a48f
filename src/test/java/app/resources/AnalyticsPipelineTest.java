/*
 * Logs one event with a string and an int parameter, flushes, and polls the backend until a new
 * report arrives. The report is parsed as AnalysisData.Analysis, and its app id, log count, event
 * id, channel, version name and parameters are checked against what was given to init and
 * logEvent.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Bundle;

import backend.BackendServer;
import com.lannebex.apps.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The in-tree analytics pipeline: an event logged through Analytics is stored, and on flush goes
 * up as one protobuf report to the backend stand-in that abox.base.url names.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPipelineTest {

    /**
     * EventTracker is a singleton, so its config is cleared after the test to keep it from
     * reaching other tests.
     */
    @After
    public void dropConfig() {
        EventTracker.getInstance().setConfig(null);
    }

    @Test
    public void loggedEventReachesTheServerOnFlush() throws Exception {
        BackendServer server = TestBackend.server();
        // The server is shared, so the count taken here marks where this test's report will
        // appear: at index before.
        int before = server.analysisReports().size();
        Application app = RuntimeEnvironment.getApplication();
        // The app id and channel given here are the values the report is checked for below.
        EventTracker.init(app, "testapp", "play");

        Bundle params = new Bundle();
        params.putString("voice", "robot");
        params.putInt("step", 2);
        Analytics.INSTANCE.logEvent("changeVoice", params);
        Analytics.INSTANCE.flush();

        List<byte[]> reports = server.analysisReports();
        // The upload runs off this thread; polling stops after 200 tries of 25 ms, about five
        // seconds, and the assert after it fails.
        for (int i = 0; i < 200 && reports.size() == before; i++) {
            Thread.sleep(25);
            reports = server.analysisReports();
        }
        assertFalse("no report reached the server", reports.size() == before);
        AnalysisData.Analysis report = AnalysisData.Analysis.parseFrom(reports.get(before));
        assertEquals("testapp", report.getAppId());
        assertEquals(1, report.getLogCount());
        AnalysisData.Log log = report.getLog(0);
        assertEquals("changeVoice", log.getEventId());
        assertEquals("play", log.getChannel());
        assertEquals("1.0", log.getVersionName());
        assertEquals("robot", log.getParamsMap().get("voice"));
        // The int parameter 2 arrives as the string "2", since the params map holds strings.
        assertEquals("2", log.getParamsMap().get("step"));
    }
}
