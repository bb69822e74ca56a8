package com.facebook.android;

import android.content.Intent;

/**
 * Stand-in for the Facebook session: it holds the token that the stand-in sign-in makes.
 */
public class Facebook {

	private String accessToken;

	/**
	 * Ignores appId; the SDK rejects a null one.
	 */
	public Facebook(String appId) {
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	// the stand-in signs in at once, so no sign-in screen ever answers here
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}
}
