package dwi.materialtools.laserflashlight;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Menu screen with three colour buttons. Each opens Second_Activity with a different "button"
 * extra.
 */
public class MainActivity extends Activity {
ImageView redButton, greenButton, blueButton;
AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		 // The banner is built in code, not taken from the layout. MainAdListener attaches it to
		 // the layout later.
		 adView= new AdView(this);
		    
		    // Set the adUnitId (String) and set adSize.
		    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
		    adView.setAdSize(AdSize.a);

		    // Initiate a generic request to load it with an ad.
		    AdRequest adRequest = new AdRequest.Builder().a(AdRequest.a).a("").a();
		    adView.loadAd(adRequest);
		    // The listener is set after loadAd, so it must be in place before any ad callback can
		    // arrive.
		    adView.setAdListener(new MainAdListener(this));
		
		// Each lookup is assigned to an ImageView, so these layout ids must refer to ImageViews.
		redButton = this.findViewById(R.id.imageView2);
		greenButton = this.findViewById(R.id.imageView3);
		blueButton = this.findViewById(R.id.imageView4);
		
		redButton.setOnClickListener(new RedButtonListener(this));
		       
		greenButton.setOnClickListener(new GreenButtonListener(this));
		
		blueButton.setOnClickListener(new BlueButtonListener(this));
	}

	

}
