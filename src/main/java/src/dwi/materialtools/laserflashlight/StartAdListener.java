/*
 * On the listener's d callback, calls Start_Activity.showInterstitial, which acts only when the
 * interstitial's a() check passes.
 */
package dwi.materialtools.laserflashlight;

import com.google.android.gms.ads.AdListener;

class StartAdListener extends AdListener {
    final Start_Activity activity;
    StartAdListener(Start_Activity startActivity) {
        super();
        this.activity=startActivity;
    }

   
    
    @Override
    public void d() {
   
   activity.showInterstitial();
      
   
   }
}
