package com.chartboost.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ChartBoost ad service: it logs each interstitial asked for and shows none.
 */
public class ChartBoost {

	private static final ChartBoost shared = new ChartBoost();

	private String appId;

	public static ChartBoost getSharedChartBoost() {
		return shared;
	}

	public void setContext(Context context) {
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setAppSignature(String appSignature) {
	}

	public void loadInterstitial(String location) {
		Log.i("ChartBoost", "interstitial asked for at " + location + " by " + appId);
	}
}
