// Stand-in: collision helpers.
package com.amaxsoftware.oge.utils;

public class CollisionDetector {
	public static float[] getCollisionPointWithZPlane(float[] near, float[] far, float z) {
		float t = (z - near[2]) / (far[2] - near[2]);
		return new float[] { near[0] + t * (far[0] - near[0]), near[1] + t * (far[1] - near[1]), z };
	}
}
