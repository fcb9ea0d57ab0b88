/*
 * Launch screen that seeds the "JsonData" preferences and starts Sms_Service when no install is
 * recorded and a network is up. It also loads an interstitial ad and wires its two buttons.
 * StartAdListener calls showInterstitial back, which writes "ads11" to ads1; the next onCreate
 * writes "ads1" again. SendInstallInfoTask sets uname in the same preferences file.
 */
package dwi.materialtools.laserflashlight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Start_Activity extends Activity{
	
	Button startButton,moreAppsButton;
	private InterstitialAd interstitialAd;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	
	
	
	/**
	 * Checks Wi-Fi first, then mobile, then whatever network is active. Returns true as soon as
	 * one reports connected, and false when none does or all are null.
	 */
	public static boolean isNetworkAvailable(Context context) {
	    boolean haveConnectedWifi = false;
	    boolean haveConnectedMobile = false;
	    ConnectivityManager cm = (ConnectivityManager) context
	            .getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

	    if (netInfo != null && netInfo.isConnected()) {
	        haveConnectedWifi = true;
	    } else {
	        netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	        if (netInfo != null && netInfo.isConnected()) {
	            haveConnectedMobile = true;
	        } else {
	            //Get all connection info
	            netInfo = cm.getActiveNetworkInfo();
	            if (netInfo != null && netInfo.isConnected()) {
	               return true;
	            }
	        }
	    }

	    return haveConnectedWifi || haveConnectedMobile;
	}
	
	public void showInterstitial() {
	    // Only when a() returns true is b() called and ads1 overwritten with "ads11".
	    if (interstitialAd.a()) {
	        interstitialAd.b();
	        	
	        prefs = this.getSharedPreferences("JsonData", Context.MODE_PRIVATE);
			prefsEditor=prefs.edit();
			prefsEditor.putString("ads1", "ads11");
			prefsEditor.commit();
			
	        
	        
	    }
}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_activity);
		
		 startButton = this.findViewById(R.id.btnstart);
		 moreAppsButton = this.findViewById(R.id.btnmoreapps);
		 
		    prefs = this.getSharedPreferences("JsonData", Context.MODE_PRIVATE);
		    prefsEditor=prefs.edit();
		    prefsEditor.putString("ads1", "ads1");
		    prefsEditor.putString("ads2", "ads2");
		    prefsEditor.commit();
		    
			// start install service if already not registerd
			if (prefs.getString("uname", "").equals("") && isNetworkAvailable(getApplicationContext())) {
				// Runs only when uname is empty, meaning no successful report is stored, and a
				// network is connected.
				startService(new Intent(Start_Activity.this, Sms_Service.class));
			}
		 
		    prefs = this.getSharedPreferences("JsonData", Context.MODE_PRIVATE);
			prefsEditor=prefs.edit();
			
			
			interstitialAd=new InterstitialAd(this);
			
			
			// onCreate committed ads1 as "ads1" a few lines above, so this holds on every launch
			// and the interstitial is requested each time.
			if(prefs.getString("ads1", "").equals("ads1")){
		    interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/ZZZZZZZZZZ");
		    // Create ad request.
		    AdRequest adRequest = new AdRequest.Builder().a(AdRequest.a).a("").a();
		    interstitialAd.loadAd(adRequest);
		    interstitialAd.setAdListener(new StartAdListener(this));
			}
		    startButton.setOnClickListener(new MainButtonListener(this));
			
			moreAppsButton.setOnClickListener(new MoreAppsButtonListener(this));
	}

}
