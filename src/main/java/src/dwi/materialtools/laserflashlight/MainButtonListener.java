/*
 * Moves from the start screen to MainActivity, which offers the red, green and blue choices. No
 * extras are passed.
 */
package dwi.materialtools.laserflashlight;

import android.content.Intent;
import android.view.View;

class MainButtonListener implements android.view.View.OnClickListener {
    final Start_Activity activity;

   
	MainButtonListener(Start_Activity startActivity){
		this.activity=startActivity;
	}
    @Override
    public void onClick(View v) {
    	Intent i=new Intent(activity,MainActivity.class);
	activity.startActivity(i);
	
    }
}
