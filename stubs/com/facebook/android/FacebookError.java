package com.facebook.android;

/**
 * Stand-in for Facebook's error: an answer that carries an error.
 */
public class FacebookError extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FacebookError(String message) {
		super(message);
	}
}
