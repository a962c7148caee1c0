// Stand-in: GL helpers.
package com.amaxsoftware.oge.utils;

import static android.opengl.GLES20.*;

public class GLESUitls {
	public static int makeProgram(String vertexShader, String fragmentShader, String[] attributes) {
		int program = glCreateProgram();
		String[] codes = { vertexShader, fragmentShader };
		for (int i = 0; i < 2; i++) {
			int shader = glCreateShader(i == 0 ? GL_VERTEX_SHADER : GL_FRAGMENT_SHADER);
			glShaderSource(shader, codes[i]);
			glCompileShader(shader);
			glAttachShader(program, shader);
		}
		for (int i = 0; i < attributes.length; i++)
			glBindAttribLocation(program, i, attributes[i]);
		glLinkProgram(program);
		return program;
	}
}
