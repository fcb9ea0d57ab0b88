/*
 * Robolectric tests for Sms_Service against a local StatsServer. Launching Start_Activity queues
 * the service, and runRequestedService builds it and runs it until it stops itself. The tests then
 * check the server's counts and the "uname" preference. A good report must be counted once and
 * record "install"; a failed one must record nothing, and in both cases the service must stop.
 */
package dwi.materialtools.laserflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import statsserver.StatsServer;

@RunWith(RobolectricTestRunner.class)
public class Sms_ServiceTest {
    private final StatsServer stats;

    public Sms_ServiceTest() throws Exception {
        // Port 0 lets the system pick a free port; each test instance gets its own server, which
        // is stopped after the test.
        stats = new StatsServer(0);
    }

    @After
    public void stopStats() {
        stats.stop();
    }

    /** Creates the service that Start_Activity asked for, as the host would, and runs it until it stops itself. */
    static Sms_Service runRequestedService() throws InterruptedException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Sms_Service service = Robolectric.buildService(Sms_Service.class, intent).create().startCommand(0, 1).get();
        // Polls up to 1000 times at 10 ms each, about ten seconds, running main-looper work on
        // each pass so posted steps can go on. It returns the service even if the service never
        // stopped itself, and the assertion then catches that.
        for (int i = 0; i < 1000 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return service;
    }

    private static String recordedInstall() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("JsonData", Context.MODE_PRIVATE)
                .getString("uname", "");
    }

    @Test
    public void theFirstLaunchReportsTheInstallAndRecordsIt() throws Exception {
        // Set before the activity starts the service, so the report goes to the local server.
        Sms_Service.installUrl = stats.url();
        Robolectric.buildActivity(Start_Activity.class).setup();
        Sms_Service service = runRequestedService();
        assertEquals(1, stats.installs("dwi.materialtools.laserflashlight"));
        assertEquals("Laser Flashlight", stats.name("dwi.materialtools.laserflashlight"));
        assertEquals("install", recordedInstall());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aFailedReportRecordsNothingAndStillStops() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket leaves a port number with nothing listening
        // on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // One URL reaches the live server at a path with no handler; the other points at a port
        // with no listener.
        String[] urls = {stats.url().replace(StatsServer.PATH, "/missing"), "http://127.0.0.1:" + closedPort + StatsServer.PATH};
        for (String url : urls) {
            Sms_Service.installUrl = url;
            Robolectric.buildActivity(Start_Activity.class).setup();
            Sms_Service service = runRequestedService();
            assertEquals("", recordedInstall());
            assertTrue(shadowOf(service).isStoppedBySelf());
        }
    }
}
