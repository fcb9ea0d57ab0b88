/*
 * Robolectric tests for MainActivity. Each of the three colour buttons must start Second_Activity
 * with its colour name in the "button" extra. Once the main looper has run its pending work, the
 * screen's adView must be the only child of its ad layout.
 */
package dwi.materialtools.laserflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachColourButtonOpensTheTorchScreenWithItsColour() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.imageView2, R.id.imageView3, R.id.imageView4};
        String[] colours = {"red", "green", "blue"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass checks
            // the intent that its own click started, in the order of the buttons and colours
            // arrays.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Second_Activity.class.getName(), started.getComponent().getClassName());
            assertEquals(colours[i], started.getStringExtra("button"));
        }
    }

    @Test
    public void theLoadedBannerIsPutIntoItsLayout() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout layout = activity.findViewById(R.id.rl_addvertise);
        assertEquals(1, layout.getChildCount());
        assertSame(activity.adView, layout.getChildAt(0));
    }
}
