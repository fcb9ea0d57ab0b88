/*
 * On the listener's d callback, replaces the children of the rl_addvertise layout with
 * MainActivity's adView. Clearing first keeps a repeat call from adding a view that already has a
 * parent, which addView rejects.
 */
package dwi.materialtools.laserflashlight;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class MainAdListener extends AdListener {
    final MainActivity activity;
    MainAdListener(MainActivity mainActivity) {
        super();
        this.activity=mainActivity;
    }

   
    
    @Override
    public void d(){
      super.d();
      RelativeLayout addLayout = activity.findViewById(R.id.rl_addvertise);
      addLayout.removeAllViews();

      addLayout.addView(activity.adView);
    }
}
