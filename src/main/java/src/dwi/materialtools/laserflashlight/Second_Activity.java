/*
 * Runs the torch screen: it opens the camera when started, switches the flash to torch mode and
 * back for FlashTouchListener, and releases the camera when stopped. camera and flashOn are
 * static, so all instances of the screen share them. In lifecycle order, onStart opens the camera,
 * onPause turns the light off and onStop releases it. On a device without a flash, only a toast is
 * shown and no touch listener is attached. The options menu opens or shares the app's store page.
 */
package dwi.materialtools.laserflashlight;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Second_Activity extends Activity {  
	
	ImageView lightButton,backgroundView;
	Parameters cameraParams;
	AdView adView;
	String buttonColor;
	public static boolean flashOn;
	 private static Camera camera;
	 
	 /**
	  * Opens only when no camera is held. On failure the error is logged and camera stays null,
	  * which turns both flash methods into no-ops.
	  */
	 private void openCamera() {
	     if (camera == null) {
	         try {
	             camera = Camera.open();
	             cameraParams = camera.getParameters();
	        } catch (RuntimeException e) {
	             Log.e("Camera Error. Failed to Open. Error: ", e.getMessage());
	        	}
	     	}
	 	}
	 
	 final void turnFlashOff(){
		 // The flashOn check makes repeat calls harmless; for example, onPause after the finger is
		 // already lifted does nothing.
		 if (flashOn) {
			 if(camera == null || cameraParams == null) {
		    	 return;
		     	}
		     cameraParams = camera.getParameters();
		     cameraParams.setFlashMode(Parameters.FLASH_MODE_OFF);
		     camera.setParameters(cameraParams);
		     camera.stopPreview();
		     flashOn = false;
		 }
	    
	 }
	 
	 final void turnFlashOn(){
		 if (!flashOn) {
		        if(camera == null || cameraParams == null) {
		        	return;
		        }
		        cameraParams = camera.getParameters();
		        cameraParams.setFlashMode(Parameters.FLASH_MODE_TORCH);
		        camera.setParameters(cameraParams);
		        camera.startPreview();
		        flashOn = true;
		    }
	 }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.second_activity);
       
       
       // Null if the activity starts without the "button" extra; the three MainActivity listeners
       // always set it.
       buttonColor=getIntent().getStringExtra("button");
       
       adView= new AdView(this);
	    
	    // Set the adUnitId (String) and set adSize.
	    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY");
	    adView.setAdSize(AdSize.a);

	    // Initiate a generic request to load it with an ad.
	    AdRequest adRequest = new AdRequest.Builder().a(AdRequest.a).a("").a();
	    adView.loadAd(adRequest);
	    adView.setAdListener(new SecondAdListener(this));

	    // flashOn is static, so each new screen clears it rather than carrying it over.
	    flashOn=false;
	    if(!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)){
			Toast.makeText(Second_Activity.this, "Mobile Have No Flash Light", Toast.LENGTH_LONG).show();
		}else {
			backgroundView = this.findViewById(R.id.imagebg);
			backgroundView.setBackgroundResource(R.drawable.bg);
			
			lightButton = this.findViewById(R.id.imageButton2);
			lightButton.setBackgroundResource(R.drawable.light);	
			lightButton.setOnTouchListener(new FlashTouchListener(this));
			
		}
	}
   
   @Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {

		case R.id.menu_rateus:

			Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=dwi.materialtools.laserflashlight");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));

			return true;

		case R.id.menu_settings:

			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			// Shares the store link as plain text through any app that accepts ACTION_SEND.
			sendIntent.putExtra(
					Intent.EXTRA_TEXT,
					"https://play.google.com/store/apps/details?id=dwi.materialtools.laserflashlight");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);

			return true;

		case R.id.menu_moreapp:

			uri = Uri
					.parse("https://play.google.com/store/apps/developer?id=MATERIAL+TOOLS");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));

			return true;

		default:

			return super.onOptionsItemSelected(item);
		}

	}
 
   @Override
	protected void onPause() {
	   
		super.onPause();
		// Turns the light off whenever the screen is paused. This runs before onStop releases the
		// camera, so the camera can still be changed here.
		turnFlashOff();
	}
   
   @Override
	protected void onStart() {
       super.onStart();
       // Paired with onStop, this reopens the camera each time the screen becomes visible again.
       openCamera();
 	}
   
   @Override
	protected void onStop() {
		super.onStop();
		 if (camera != null) {
	            camera.release();
	            // Nulling camera lets openCamera reopen it on the next onStart. cameraParams stays
	            // set, but the camera null check guards both flash methods.
	            camera = null;
	     }
	}
}
