package com.facebook;

/**
 * Stand-in for Facebook's request listener: the answer to a request, as JSON text.
 */
public abstract class BaseRequestListener {

	public abstract void onComplete(String response, Object state);
}
