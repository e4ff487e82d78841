/*
 * Loads the native m9secure library on first use and exposes its byte encoder.
 */
package com.lorrevo.beautylive.utils;

public class M9Secure {
	static {
		System.loadLibrary("m9secure");
	}

	public native static byte[] m9Encode(byte[] input);
}
