/*
 * Reports the app's package and name to Sms_Service's install URL on a worker thread. Then, on the
 * main thread, it records a successful report and stops the service. Results pass through the
 * service's response field, not the task's return value, which is always null.
 */
package dwi.materialtools.laserflashlight;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;

class SendInstallInfoTask extends AsyncTask{
    final Sms_Service service;
    SendInstallInfoTask(Sms_Service service) {
        super();
        this.service=service;
    }

    protected String sendInstallInfo(String... params) {

        String applicationName=service.getResources().getString(R.string.app_name);
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        nameValuePairs.add(new BasicNameValuePair("app_package", service.packageName));
        nameValuePairs.add(new BasicNameValuePair("app_name", applicationName));
        service.response  = service.jsonPoster.request(service.installUrl,"POST", nameValuePairs);
        Log.d("service Response Tag.......",""+service.response);
        return null;
    }


    protected void handleResult(String result) {
        super.onPostExecute(result);

        try {
            // A reply without success throws JSONException, which is only printed; either way the
            // service stops below. Storing uname as "install" keeps Start_Activity from starting
            // the service again.
            if (service.response.getInt("success") ==1) {
                service.prefs = service.getSharedPreferences("JsonData", Context.MODE_PRIVATE);
                service.prefsEditor=service.prefs.edit();
                service.prefsEditor.putString("uname", "install");
                service.prefsEditor.commit();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        service.stopSelf();
    }


    @Override
    protected Object doInBackground(Object[] params) {
        // execute is given a String[] array, so this cast holds; the params are not used.
        return sendInstallInfo((String[])params);
    }
    @Override
    protected void onPostExecute(Object o) {
        handleResult((String)o);
    }
}
