package com.facebook;

import android.content.Context;

import com.facebook.android.Facebook;

/**
 * Stand-in for Facebook's session store: the session's token kept in the app's preferences.
 */
public class SessionStore {

	private static final String KEY = "facebook-session";

	public static boolean restore(Facebook session, Context context) {
		session.setAccessToken(context.getSharedPreferences(KEY, 0).getString("access_token", null));
		return session.getAccessToken() != null;
	}

	public static void save(Facebook session, Context context) {
		context.getSharedPreferences(KEY, 0).edit().putString("access_token", session.getAccessToken()).commit();
	}
}
