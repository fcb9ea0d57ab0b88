/*
 * Handles a click by parsing a store address that lists the developer's apps into a VIEW intent
 * and starting it through the Start_Activity passed to the constructor.
 */
package dwi.materialtools.laserflashlight;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the maker's other apps from the start screen.
 */
class MoreAppsButtonListener implements android.view.View.OnClickListener {
    final Start_Activity activity;

   
	MoreAppsButtonListener(Start_Activity startActivity){
		this.activity=startActivity;
	}
    @Override
    public void onClick(View v) {
    	Uri uri=Uri.parse("https://play.google.com/store/apps/developer?id=MATERIAL+TOOLS");
	activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	
    }
}
