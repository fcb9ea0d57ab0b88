/*
 * Starts Second_Activity with the "button" extra set to "blue". That activity keeps the value as
 * buttonColor, and FlashTouchListener uses its blue image for any value that is neither red nor
 * green.
 */
package dwi.materialtools.laserflashlight;

import android.content.Intent;
import android.view.View;

class BlueButtonListener implements android.view.View.OnClickListener {
    final MainActivity activity;

   
	BlueButtonListener(MainActivity mainActivity){
		this.activity=mainActivity;
	}
    @Override
    public void onClick(View v) {
    	Intent i=new Intent(activity,Second_Activity.class);
    	i.putExtra("button", "blue");
    	activity.startActivity(i);
	
    }
}
