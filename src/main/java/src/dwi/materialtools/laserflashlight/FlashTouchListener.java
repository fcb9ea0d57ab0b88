package dwi.materialtools.laserflashlight;

import android.view.MotionEvent;
import android.view.View;

class FlashTouchListener implements android.view.View.OnTouchListener {
    final Second_Activity activity;

   
	FlashTouchListener(Second_Activity secondActivity){
		this.activity=secondActivity;
	}
    @Override
    public boolean onTouch(View view, MotionEvent event) {
    	// Returning true consumes the whole gesture, so ACTION_UP or ACTION_CANCEL is delivered here
    	// and the torch turns off on release or when the system cancels the touch.
    	switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
       	// The red test is case-sensitive, while the green test ignores case.
       	if(activity.buttonColor.equals("red")){
       		activity.lightButton.setBackgroundResource(R.drawable.light_red);
    	}
   	   else if(activity.buttonColor.equalsIgnoreCase("green")){
   		   activity.lightButton.setBackgroundResource(R.drawable.light_green);
    	}
   	   else{
   	   
   		   activity.lightButton.setBackgroundResource(R.drawable.light_blue);
    		}
        activity.turnFlashOn();
        break;
        
       case MotionEvent.ACTION_CANCEL:
       case MotionEvent.ACTION_UP:
	activity.lightButton.setBackgroundResource(R.drawable.light);
    
    activity.turnFlashOff();
        break;		
   	   }
    	return true;
    }
}
