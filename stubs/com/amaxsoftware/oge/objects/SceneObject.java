// Stand-in: a scene object.
package com.amaxsoftware.oge.objects;

import android.opengl.Matrix;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.resources.models.Model;

import java.util.*;

import lombok.*;

@Getter
@Setter
@RequiredArgsConstructor
public class SceneObject implements Cloneable {
	private final OGEContext scene;
	private final Model model = new Model();
	private String name;
	private float[] position = new float[3], speed = new float[3], rotation = new float[3];
	private float scaleMultiplier = 1, fParam1;
	private int zIndex;
	private long lifeTime;
	private List<ASceneObjectBehaviour> behaviours = new ArrayList<>();
	private AObjectConfigurator configurator;
	private IDrawer drawer;

	public float getfParam1() { return fParam1; }
	public void setfParam1(float fParam1) { this.fParam1 = fParam1; }

	@SneakyThrows
	public SceneObject getNewInstance(String name) {
		SceneObject copy = (SceneObject) clone();
		copy.name = name;
		copy.position = position.clone();
		copy.speed = speed.clone();
		copy.rotation = rotation.clone();
		copy.behaviours = new ArrayList<>();
		for (ASceneObjectBehaviour behaviour : behaviours)
			copy.behaviours.add(behaviour.getNewInstance());
		if (configurator != null)
			(copy.configurator = configurator.copy()).configurate(copy, scene);
		return copy;
	}

	public boolean dt(int dt) {
		lifeTime += dt;
		for (ASceneObjectBehaviour behaviour : behaviours)
			if (behaviour.dt(this, lifeTime, dt, dt / 1000f))
				return true;
		return false;
	}

	public float[] getModelMatrix() {
		float[] matrix = new float[16];
		Matrix.setIdentityM(matrix, 0);
		Matrix.translateM(matrix, 0, position[0], position[1], position[2]);
		Matrix.rotateM(matrix, 0, rotation[2], 0, 0, 1);
		Matrix.scaleM(matrix, 0, scaleMultiplier, scaleMultiplier, scaleMultiplier);
		return matrix;
	}
}
