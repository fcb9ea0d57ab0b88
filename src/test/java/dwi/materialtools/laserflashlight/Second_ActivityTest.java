/*
 * Robolectric tests for Second_Activity; each test builds the screen through open, which sets
 * whether the device reports a camera flash and passes a colour in the "button" extra. Tests press
 * and release the torch button with synthetic touches, then read the static camera field by
 * reflection to check flash mode, preview and release. Other tests check the no-flash toast, the
 * three menu intents and the banner. The controller field ties each test to closeScreen, which
 * tears the screen down afterwards.
 */
package dwi.materialtools.laserflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Second_ActivityTest {
    /**
     * Null when no screen is open or the test has already destroyed it, so closeScreen then skips
     * the teardown.
     */
    private ActivityController<Second_Activity> controller;

    /** Second_Activity.camera is static: each screen is paused and stopped so that it releases it. */
    @After
    public void closeScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private Second_Activity open(String colour, boolean flash) {
        // Set before setup, because setup runs the activity's creation and the flash answer must
        // already be in place then.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, flash);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Second_Activity.class);
        controller = Robolectric.buildActivity(Second_Activity.class, intent.putExtra("button", colour)).setup();
        return controller.get();
    }

    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private static int shownResource(View view) {
        // Gives the drawable resource id that the background was inflated from, so it can be
        // compared with R.drawable ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static Camera camera() {
        // Private static field read by reflection; it is null once the screen has been stopped, as
        // the leaving test checks.
        return ReflectionHelpers.getStaticField(Second_Activity.class, "camera");
    }

    @Test
    public void holdingTheButtonShowsItsColourAndLightsTheTorch() {
        String[] colours = {"red", "green", "blue"};
        int[] images = {R.drawable.light_red, R.drawable.light_green, R.drawable.light_blue};
        for (int i = 0; i < colours.length; i++) {
            // From the second colour on, the previous screen is torn down first so the static
            // camera is released; the last screen is left for the @After method.
            if (i > 0) {
                closeScreen();
            }
            Second_Activity activity = open(colours[i], true);
            View button = activity.findViewById(R.id.imageButton2);
            assertEquals(R.drawable.light, shownResource(button));

            // Pressing must swap in the colour's image and set torch mode with the preview
            // running. Releasing must restore the plain light image, turn the flash off and stop
            // the preview.
            touch(button, MotionEvent.ACTION_DOWN);
            assertEquals(images[i], shownResource(button));
            assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera().getParameters().getFlashMode());
            assertTrue(shadowOf(camera()).isPreviewing());

            touch(button, MotionEvent.ACTION_UP);
            assertEquals(R.drawable.light, shownResource(button));
            assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera().getParameters().getFlashMode());
            assertFalse(shadowOf(camera()).isPreviewing());
        }
    }

    @Test
    public void leavingTheScreenTurnsTheTorchOffAndReleasesTheCamera() {
        Second_Activity activity = open("red", true);
        // Kept in a local because the static field is cleared on stop, yet the released object
        // must still be checked.
        Camera camera = camera();
        touch(activity.findViewById(R.id.imageButton2), MotionEvent.ACTION_DOWN);
        controller.pause();
        assertFalse(Second_Activity.flashOn);
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
        controller.stop();
        assertTrue(shadowOf(camera).isReleased());
        assertNull(camera());
        controller.destroy();
        // Cleared so that closeScreen does not pause, stop and destroy a controller that is
        // already destroyed.
        controller = null;
    }

    @Test
    public void withoutAFlashTheScreenSaysSo() {
        open("red", false);
        assertEquals("Mobile Have No Flash Light", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMenuRatesSharesAndOpensMoreApps() {
        Second_Activity activity = open("red", true);
        // clickMenuItem returns true when the item was handled; each click's intent is read before
        // the next click.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_rateus));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=dwi.materialtools.laserflashlight"),
                rate.getData());

        // The item with id menu_settings is expected to start a plain-text share of the app's
        // store address.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_settings));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=dwi.materialtools.laserflashlight",
                share.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_moreapp));
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=MATERIAL+TOOLS"), more.getData());
    }

    @Test
    public void theLoadedBannerIsPutIntoItsLayout() {
        Second_Activity activity = open("green", true);
        // Running the main looper's pending work delivers the ad's loaded callback before the
        // layout is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        RelativeLayout layout = activity.findViewById(R.id.rl_addvertise);
        assertEquals(1, layout.getChildCount());
        assertSame(activity.adView, layout.getChildAt(0));
    }
}
