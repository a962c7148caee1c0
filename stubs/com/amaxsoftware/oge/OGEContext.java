// Stand-in: the scene.
package com.amaxsoftware.oge;

import android.opengl.Matrix;

import com.amaxsoftware.oge.context.AOnTouchBehaviour;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.behaviours.*;
import com.amaxsoftware.oge.utils.Parameters;

import java.util.*;
import java.util.function.IntConsumer;

import lombok.*;

@Getter
@RequiredArgsConstructor
public class OGEContext {
	private final android.content.Context context;
	private final Random random = new Random();
	private final Resources resources = new Resources();
	private final Objects objects = new Objects();
	private final List<AOnTouchBehaviour> sceneOnTouchBehaviours = new ArrayList<>();
	private final List<IntConsumer> generators = new ArrayList<>();
	private final float[] viewMatrix = new float[16], projectionMatrix = new float[16];
	@Setter
	private Parameters camera;

	{
		Matrix.setIdentityM(viewMatrix, 0);
	}

	public void setViewport(int width, int height) {
		Matrix.perspectiveM(projectionMatrix, 0, camera.getFloat("fov", 60), (float) width / height, camera.getFloat("near", 1), camera.getFloat("far", 1000));
	}

	public void addGenerator(SceneObject prototype, float period, float[] min, float[] max) {
		float[] elapsed = { 0 };
		generators.add(dt -> {
			for (elapsed[0] += dt; elapsed[0] >= period; elapsed[0] -= period) {
				SceneObject object = prototype.getNewInstance(prototype.getName());
				object.getBehaviours().add(new Move(null, this));
				object.getBehaviours().add(new RemoveOnOutOfBox(null, this, min, max));
				objects.add(object);
			}
		});
	}

	public void step(int dt) {
		objects.removeIf(object -> object.dt(dt));
		generators.forEach(generator -> generator.accept(dt));
		for (SceneObject object : objects)
			if (object.getDrawer() != null)
				object.getDrawer().draw(object);
	}

	public static class Resources extends HashMap<String, SceneObject> {
		public SceneObject getObjectPrototype(String name) { return get(name); }
	}

	public static class Objects extends ArrayList<SceneObject> {
		public void addObject(SceneObject object) { add(object); }
	}
}
