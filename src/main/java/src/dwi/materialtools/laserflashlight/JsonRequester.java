/*
 * Sends a form-encoded HTTP POST and turns the reply into a JSONObject. The input stream, the
 * reply text and the result sit in static fields, so every JsonRequester instance shares them and
 * each call overwrites the last reply. A 200 reply is read line by line and parsed. A failed
 * request or an unparseable body yields an object whose success is 0. Only the POST method sends
 * anything; any other method returns jObj as an earlier call left it, or null if there was none.
 */
package dwi.materialtools.laserflashlight;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequester {
    static InputStream is = null;
    static JSONObject jObj = null;
	static String json = "";
	
	public JSONObject request(String url, String method, List<NameValuePair> params) {
		
		Log.d("Value of Array",""+params);
		try {
			if ("POST".equals(method)) {
				HttpPost httpPost = new HttpPost(url);
				
				
				//Time for connection establishment and time for waiting for response.
				HttpParams httpParameters = new BasicHttpParams();
				// 30 * 1000 = 30000 ms, so connecting may take up to 30 seconds, and each wait for
				// reply data (the socket timeout set below) may too.
				int timeoutConnection = 30*1000;//milliSecond
				HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);

				int timeoutSocket = 30*1000;//milliSecond
				HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				
				
				HttpClient client = new DefaultHttpClient(httpParameters);

				httpPost.setEntity(new UrlEncodedFormEntity(params));
				HttpResponse httpResponse = client.execute(httpPost);
				
				StatusLine statusLine = httpResponse.getStatusLine();
			    Log.d("Status Code", ""+statusLine.getStatusCode());
			    if (statusLine.getStatusCode() == HttpStatus.SC_OK) {
			    	HttpEntity httpEntity = httpResponse.getEntity();
					is = httpEntity.getContent();
					
					// Decodes the body as ISO-8859-1 through an 8-char buffer. Each line gets "\n"
					// back, since readLine strips line ends.
					BufferedReader reader = new BufferedReader(new InputStreamReader(is,"iso-8859-1"),8);
					StringBuilder sb = new StringBuilder();
					String line = null;
					try {
						while ((line = reader.readLine()) != null) {
							sb.append(line + "\n");
						}
					} finally {
						// Closing the stream, also when a read fails, releases the connection.
						is.close();
					}
					Log.d("Tag", sb.toString());
					json = sb.toString();
					Log.e("response Alex", json);
					jObj=new JSONObject(json);
					
					
				}else {
					json="{+alex+:1}";
					Log.d("JSON Error....",json);
					jObj=new JSONObject(json);
				} 	
			}
		} catch (Exception e) {
			// Any exception above ends here, including a network failure, a timeout or invalid
			// JSON from the server. org.json accepts the unquoted key, so callers see success 0.
			json="{success:0}";
			Log.d("JSON Error....",json);
			try {
				jObj=new JSONObject(json);
			} catch (JSONException e2) {
				e2.printStackTrace();
				Log.d("JSONException...",""+e2);
			}
		}
		return jObj;
	}

}
