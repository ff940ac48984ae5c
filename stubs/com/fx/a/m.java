// Stand-in for the ad SDK's manager (com.fx.a.m): ads are not rebuilt here. It holds only the
// calls MainActivity makes, so the app runs without the SDK.
package com.fx.a;

import android.content.Context;

public class m {

	public static m getInstance(Context context) {
		return new m();
	}

	public void setKey(String key) {
	}
}
