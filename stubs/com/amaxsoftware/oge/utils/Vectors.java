// Stand-in: vector helpers.
package com.amaxsoftware.oge.utils;

public class Vectors {
	public static float getLength(float[] vector) {
		return android.opengl.Matrix.length(vector[0], vector[1], vector[2]);
	}
}
