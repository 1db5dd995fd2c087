/*
 * Native methods pass one string, key and value arrays, or a string array to native code, each
 * with the long handle cpp_cb.
 */
package com.x9.integration;

public class JavaCpp {
	static public native void voidCallback(long cpp_cb, String data);
	static public native void voidMapCallback(long cpp_cb, String[] keys, String[] values);
	static public native void voidVectorCallback(long cpp_cb, String[] data);
}
