/*
 * Background service that starts one SendInstallInfoTask per start command and relies on that task
 * to stop it; binding yields no interface. It exposes its package name, install URL, JsonRequester
 * and preferences as fields that the task reads and writes.
 */
package dwi.materialtools.laserflashlight;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import org.json.JSONObject;

public class Sms_Service extends Service {

	public static String packageName;
	JsonRequester jsonPoster = new JsonRequester();
	JSONObject response;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	static String installUrl = "http://stats.example/installcount/app_info_dream.php";


	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {

		packageName=getApplicationContext().getPackageName();
		prefs = this.getSharedPreferences("JsonData", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		new SendInstallInfoTask(this).execute(new String[0]);
		return super.onStartCommand(intent, flags, startId);
	}
}
