/*
 * Draws a textured sprite with a rippling water effect using its own GLES 2.0 shader program. The
 * constructor compiles the program and looks up its uniform locations, so it must run where a GL
 * context is current. draw binds the model's position and texture-coordinate buffers, the MVP
 * matrix, the sprite texture and the object's lifetime in seconds. It then issues a single
 * triangle draw and disables both attribute arrays again.
 */
package com.obmenix.lotus;

import static android.opengl.GLES20.*;

import android.content.Context;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.IDrawer;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.resources.models.Model;
import com.amaxsoftware.oge.utils.GLESUitls;
import com.amaxsoftware.oge.utils.Matrices;
import com.amaxsoftware.oge.utils.Parameters;

public class WaterDrawer implements IDrawer {
	private int mProgram;
	/**
	 * Fixed attribute indices that follow the order of the names passed to makeProgram.
	 */
	private final int mAPosition = 0;
	private final int mATextureCoords = 1;
	private int mMVPMatrixHandle;
	private int mTextureHandle;

	private int mLifeTimeHandle;

	private final String vertexShaderCode =
			"precision highp float;" +
					"attribute vec4 a_position;" +
					"attribute vec2 a_textureCoord;" +
					"uniform mat4 u_MVP_Matrix;" +
					"varying vec2 v_textureCoord;" +
					"varying vec4 v_pos;" +
					"void main() {" +
					"  v_textureCoord=a_textureCoord;" +
					"  v_pos=a_position;" +
					"  gl_Position = u_MVP_Matrix * a_position;" +
					"}";

	/**
	 * Shifts each texel's v coordinate by two cosine waves in v and time, scaled by the distance
	 * from v = 0.503 so rows near that line barely move. It brightens or darkens the colour by the
	 * same offset.
	 */
	private final String fragmentShaderCode =
			"precision highp float;" +
					"uniform sampler2D texture;" +
					"uniform float lifeTime;" +
					"varying vec2 v_textureCoord;" +
					"varying vec4 v_pos;" +
					"" +
					"void main() {" +
					"  float time = lifeTime * 3.0;" +

					"	vec2 uv = v_textureCoord;" +
					"	float modY = ((cos((uv.y*2.0 + (time * 0.04)) * 45.0) * 0.0019) + (cos((uv.y*2.0 + (time * 0.1)) * 10.0) * 0.002)) * (uv.y-0.503);" +
					"	uv.y +=  modY* 6.0;" +
					"	vec4 texColor = texture2D(texture,uv) * (1.0 + modY*30.0);" +
					"	gl_FragColor = texColor;" +
					"}";

	public WaterDrawer() {
		this.mProgram = GLESUitls.makeProgram(vertexShaderCode,
				fragmentShaderCode, new String[] { "a_position",
				"a_textureCoord" });
		mMVPMatrixHandle = glGetUniformLocation(mProgram, "u_MVP_Matrix");
		mTextureHandle = glGetUniformLocation(mProgram, "texture");

		mLifeTimeHandle = glGetUniformLocation(mProgram, "lifeTime");
	}

	@Override
	public void init(Context context, OGEContext ogeContext, Parameters params) {

	}

	@Override
	public void draw(SceneObject object) {
		Model model = object.getModel();
		float[] MVP = Matrices.getModelViewProjectionMatrix(object.getModelMatrix(), object
				.getScene().getViewMatrix(), object.getScene().getProjectionMatrix());

		glUseProgram(mProgram);
		glEnableVertexAttribArray(mAPosition);
		// Strides are 12 bytes for three position floats and 8 bytes for two texture floats per
		// vertex.
		glVertexAttribPointer(mAPosition, 3, GL_FLOAT, false,
				3 * Float.SIZE / Byte.SIZE, model.getVertexBuffer());
		glEnableVertexAttribArray(mATextureCoords);
		glVertexAttribPointer(mATextureCoords, 2, GL_FLOAT, false,
				2 * Float.SIZE / Byte.SIZE, model.getTextureCoordsBuffer());

		glUniformMatrix4fv(mMVPMatrixHandle, 1, false, MVP, 0);

		glActiveTexture(GL_TEXTURE0);
		// The cast requires the drawn object to be a Sprite; any other SceneObject throws
		// ClassCastException here.
		glBindTexture(GL_TEXTURE_2D, ((Sprite) object).getTexture());
		glUniform1i(mTextureHandle, 0);

		// Lifetime wraps every 24 hours before conversion to seconds, keeping the float small;
		// e.g. 90061000 ms becomes 3661000 ms, then 3661 s.
		glUniform1f(
				mLifeTimeHandle,
				(object.getLifeTime() % (24L * 3600L * 1000L)) / 1000.0f);

		// Three vertices per triangle, so the buffers must hold non-indexed triangles.
		glDrawArrays(GL_TRIANGLES, 0, 3*model.getTrianglesCount());

		glDisableVertexAttribArray(mAPosition);
		glDisableVertexAttribArray(mATextureCoords);

	}

}
