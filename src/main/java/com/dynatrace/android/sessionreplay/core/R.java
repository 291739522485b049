package com.dynatrace.android.sessionreplay.core;

public final class R {

	public static final class string {

		public static int app_name;

		static {
			app_name = 0x7f140027;
		}
	}

}
