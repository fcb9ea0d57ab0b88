package dwi.materialtools.laserflashlight;

import com.google.android.gms.ads.AdListener;

/**
 * Calls showInterstitial from Start_Activity.
 */
class StartAdListener extends AdListener {
    final Start_Activity activity;
    StartAdListener(Start_Activity StartActivity) {
        super();
        this.activity=StartActivity;
    }

   
    
    @Override
    public void d() {
   
   activity.showInterstitial();
      
   
   }
}
