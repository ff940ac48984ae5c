// Stand-in for the ad SDK's manager (com.ose.a.m): ads are not rebuilt here. It holds only the
// calls MainActivity makes, so the app runs without the SDK.
package com.ose.a;

import android.content.Context;

public class m {
	private static m instance;
	String key;

	public static m getInstance(Context context) {
		if (instance == null)
			instance = new m();
		return instance;
	}

	public void setKey(String key) {
		this.key = key;
	}
}
