/*
 * Runs the app the way the host launches it. The package manager's launch intent names the
 * launcher activity, which is built and set up with that intent. The service it requested then
 * runs against a local StatsServer. Finally the test prints each view of the screen that has an
 * id, with the text of each TextView, and the number of installs the server counted.
 */
package dwi.materialtools.laserflashlight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import statsserver.StatsServer;

/**
 * The start example: does the host's part, launching the app as a user would, and prints what it shows.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StatsServer stats = new StatsServer(0);
        // Set before launch, so the service's install report goes to this local server.
        Sms_Service.installUrl = stats.url();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass fails at once if the launcher class is not an Activity, and gives
        // Robolectric.buildActivity the type it needs.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Sms_ServiceTest.runRequestedService();

        System.out.println("Screen " + launcher.getSimpleName() + ":");
        print(activity.findViewById(android.R.id.content));
        System.out.println("Installs counted by the stats stand-in: " + stats.installs(app.getPackageName()));
        stats.stop();
    }

    private static void print(View view) {
        // Views without an id, and the content root itself, are not printed but are still walked,
        // so their children appear. Children are visited depth-first in layout order.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  " + view.getClass().getSimpleName() + " "
                    + view.getResources().getResourceEntryName(view.getId()) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
