// Stand-in: the unit square model.
package com.amaxsoftware.oge.resources.models;

import java.nio.*;

@lombok.Getter
public class Model {
	private final FloatBuffer vertexBuffer = buffer(-.5f, -.5f, 0, .5f, -.5f, 0, .5f, .5f, 0, -.5f, -.5f, 0, .5f, .5f, 0, -.5f, .5f, 0);
	private final FloatBuffer textureCoordsBuffer = buffer(0, 1, 1, 1, 1, 0, 0, 1, 1, 0, 0, 0);
	private final int trianglesCount = 2;

	private static FloatBuffer buffer(float... values) {
		return (FloatBuffer) ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(values).position(0);
	}
}
