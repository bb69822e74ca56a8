package com.sunstorm.android.library;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the billing library's settings: there is no store here, so no product is owned.
 * Only a test's own call to unlockForTest makes one answer as owned.
 */
public class MGSettings {

	private static final Set<String> unlocked = new HashSet<String>();

	public static boolean isProductUnlocked(Context context, String productId) {
		return unlocked.contains(productId);
	}

	// for tests only: the product answers as owned, or again as unpaid
	public static void unlockForTest(String productId, boolean owned) {
		if (owned) {
			unlocked.add(productId);
		} else {
			unlocked.remove(productId);
		}
	}
}
