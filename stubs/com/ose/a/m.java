// Stand-in for the ad SDK's manager (com.ose.a.m): ads are not rebuilt here. It holds only the
// calls MainActivity makes, so the app runs without the SDK.
package com.ose.a;

import android.content.Context;

public class m {

	public static m getInstance(Context context) {
		return new m();
	}

	public void setKey(String key) {
	}
}
