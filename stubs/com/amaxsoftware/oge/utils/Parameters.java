// Stand-in: an element's attributes.
package com.amaxsoftware.oge.utils;

public class Parameters extends java.util.HashMap<String, String> {
	public float getFloat(String name, float defaultValue) {
		return containsKey(name) ? Float.parseFloat(get(name)) : defaultValue;
	}
}
