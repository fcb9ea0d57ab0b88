/*
 * Opens Second_Activity with the "button" extra "red". FlashTouchListener matches this value
 * exactly, case-sensitive, to show the red pressed image.
 */
package dwi.materialtools.laserflashlight;

import android.content.Intent;
import android.view.View;

class RedButtonListener implements android.view.View.OnClickListener {
    final MainActivity activity;

   
	RedButtonListener(MainActivity mainActivity){
		this.activity=mainActivity;
	}
    @Override
    public void onClick(View v) {
    	Intent i=new Intent(activity,Second_Activity.class);
    	i.putExtra("button", "red");
    	activity.startActivity(i);
	
    }
}
