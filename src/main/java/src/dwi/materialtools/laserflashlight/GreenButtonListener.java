/*
 * Opens Second_Activity with the "button" extra "green". FlashTouchListener compares this value
 * ignoring case to pick the green pressed image.
 */
package dwi.materialtools.laserflashlight;

import android.content.Intent;
import android.view.View;

class GreenButtonListener implements android.view.View.OnClickListener {
    final MainActivity activity;

   
	GreenButtonListener(MainActivity mainActivity){
		this.activity=mainActivity;
	}
    @Override
    public void onClick(View v) {
    	Intent i=new Intent(activity,Second_Activity.class);
    	i.putExtra("button", "green");
    	activity.startActivity(i);
    	
    }
}
