package com.google.android.gms.plus;

public final class R {

	private R() {
	}

	public static final class drawable {
		public static int ic_plusone_medium_off_client = 0x7f070097;
		public static int ic_plusone_small_off_client = 0x7f070098;
		public static int ic_plusone_standard_off_client = 0x7f070099;
		public static int ic_plusone_tall_off_client = 0x7f07009a;

		private drawable() {
		}
	}
}
