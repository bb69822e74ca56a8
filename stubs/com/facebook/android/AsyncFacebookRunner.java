package com.facebook.android;

import android.os.Bundle;
import android.os.Environment;

import com.facebook.BaseRequestListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

/**
 * Stand-in for Facebook's request runner: there is no Facebook here, so an upload stores the
 * posted picture bytes in a local folder. The answer comes off the UI thread, as JSON whose src
 * names the stored file, or whose error says why it could not be stored.
 */
public class AsyncFacebookRunner {

	/**
	 * The session is ignored; the SDK's runner sends its requests through it.
	 */
	public AsyncFacebookRunner(Facebook facebook) {
	}

	/**
	 * graphPath and httpMethod are ignored here.
	 */
	public void request(String graphPath, final Bundle parameters, String httpMethod,
			final BaseRequestListener listener, final Object state) {
		new Thread() {
			public void run() {
				String answer;
				try {
					File dir = new File(Environment.getExternalStorageDirectory(), "facebook-uploads");
					dir.mkdirs();
					File photo = File.createTempFile("photo", ".png", dir);
					FileOutputStream os = new FileOutputStream(photo);
					os.write(parameters.getByteArray("picture"));
					os.close();
					answer = "{\"src\": " + JSONObject.quote(photo.getAbsolutePath()) + "}";
				} catch (IOException e) {
					answer = "{\"error\": {\"message\": " + JSONObject.quote(e.toString()) + "}}";
				}
				listener.onComplete(answer, state);
			}
		}.start();
	}
}
