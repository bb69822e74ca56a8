package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.facebook.android.Facebook;

/**
 * Stand-in for Facebook's sign-in button: sign-in is an outside service, so a tap always signs
 * in, with no account, and tells the session's listeners.
 */
public class LoginButton extends ImageButton {

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void init(final Activity activity, final Facebook facebook) {
		setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				facebook.setAccessToken("local-" + System.currentTimeMillis());
				SessionStore.save(facebook, activity);
				SessionEvents.onLoginSuccess();
			}
		});
	}
}
