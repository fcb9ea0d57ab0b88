/*
 * Robolectric tests for Start_Activity. The start button must open MainActivity, and the more-apps
 * button must start a VIEW intent for the developer's store page. A loaded interstitial must leave
 * "ads11" under "ads1" in the "JsonData" preferences. An install already recorded under "uname"
 * must keep the install service from starting.
 */
package dwi.materialtools.laserflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Start_ActivityTest {

    @Test
    public void startOpensTheColourMenu() {
        Start_Activity activity = Robolectric.buildActivity(Start_Activity.class).setup().get();
        activity.findViewById(R.id.btnstart).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreAppsOpensTheMakersApps() {
        Start_Activity activity = Robolectric.buildActivity(Start_Activity.class).setup().get();
        activity.findViewById(R.id.btnmoreapps).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=MATERIAL+TOOLS"), started.getData());
    }

    @Test
    public void theLoadedInterstitialIsShownAndRecorded() {
        Start_Activity activity = Robolectric.buildActivity(Start_Activity.class).setup().get();
        // The stub interstitial posts its loaded callback to the main looper, so running the
        // pending work there lets the activity react and write its record.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ads11", activity.getSharedPreferences("JsonData", Context.MODE_PRIVATE).getString("ads1", ""));
    }

    @Test
    public void aRecordedInstallIsNotReportedAgain() {
        // commit writes synchronously, so the record is in place before the activity is created
        // and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("JsonData", Context.MODE_PRIVATE)
                .edit().putString("uname", "install").commit();
        Robolectric.buildActivity(Start_Activity.class).setup();
        // Null means that no service start was queued at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
