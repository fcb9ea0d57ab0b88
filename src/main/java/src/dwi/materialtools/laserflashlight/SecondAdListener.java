/*
 * On the listener's d callback, replaces the children of the rl_addvertise layout with
 * Second_Activity's adView. Clearing first keeps a repeat call from adding a view that already has
 * a parent.
 */
package dwi.materialtools.laserflashlight;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

class SecondAdListener extends AdListener {
    final Second_Activity activity;
    SecondAdListener(Second_Activity secondActivity) {
        super();
        this.activity=secondActivity;
    }

    @Override
    public void d(){
      super.d();
      RelativeLayout addLayout = activity.findViewById(R.id.rl_addvertise);
      addLayout.removeAllViews();

      addLayout.addView(activity.adView);
    }
}
