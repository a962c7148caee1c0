// Stand-in: the scene file reader.
package com.amaxsoftware.oge.configuration;

import static android.opengl.GLES20.*;

import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.Xml;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.*;
import com.amaxsoftware.oge.objects.sprite.Sprite;
import com.amaxsoftware.oge.utils.Parameters;

import org.xmlpull.v1.XmlPullParser;

import lombok.*;

@RequiredArgsConstructor
public class ConfigurationReader {
	private final OGEContext context;

	public void readContextConfigurationFromAssets(String file) { read(file); }
	public void readResourcesConfigurationFromAssets(String file) { read(file); }
	public void readSceneConfigurationFromAssets(String file) { read(file); }

	public void readResourcesScenePair(String prefix) {
		read(prefix + "_res.xml");
		read(prefix + "_scene.xml");
	}

	/** The pair named after the folder. */
	public void readResourcesSceneDir(String dir) {
		readResourcesScenePair(dir + "/" + dir);
	}

	/** Elements: context (the camera), sprite (a prototype, its texture name.png), object, generator. */
	@SneakyThrows
	private void read(String file) {
		XmlPullParser xml = Xml.newPullParser();
		xml.setInput(context.getContext().getAssets().open(file), null);
		while (xml.next() != XmlPullParser.END_DOCUMENT) {
			Parameters params = new Parameters();
			for (int i = 0; i < xml.getAttributeCount(); i++)
				params.put(xml.getAttributeName(i), xml.getAttributeValue(i));
			SceneObject object = context.getResources().getObjectPrototype(params.get("prototype"));
			switch (xml.getEventType() == XmlPullParser.START_TAG ? xml.getName() : "") {
			case "context":
				context.setCamera(params);
				break;
			case "generator":
				context.addGenerator(object, params.getFloat("period", 1000), vector(params.get("min")), vector(params.get("max")));
				break;
			case "object":
				context.getObjects().addObject(place(object.getNewInstance(object.getName()), params));
				break;
			case "sprite":
				int[] texture = new int[1];
				glGenTextures(1, texture, 0);
				glBindTexture(GL_TEXTURE_2D, texture[0]);
				GLUtils.texImage2D(GL_TEXTURE_2D, 0, BitmapFactory.decodeStream(context.getContext().getAssets().open(params.get("name") + ".png")), 0);
				object = place(new Sprite(context, texture[0]), params);
				object.setName(params.get("name"));
				if (params.containsKey("drawer"))
					object.setDrawer((IDrawer) create(params.get("drawer"), null));
				if (params.containsKey("behaviour"))
					object.getBehaviours().add((ASceneObjectBehaviour) create(params.get("behaviour"), params));
				if (params.containsKey("configurator"))
					object.setConfigurator((AObjectConfigurator) create(params.get("configurator"), params));
				context.getResources().put(object.getName(), object);
			}
		}
	}

	private Object create(String name, Parameters params) throws ReflectiveOperationException {
		Class<?> type = Class.forName(context.getContext().getPackageName() + "." + name);
		return params == null ? type.newInstance() : type.getConstructor(Parameters.class, OGEContext.class).newInstance(params, context);
	}

	private static SceneObject place(SceneObject object, Parameters params) {
		if (params.containsKey("position"))
			object.setPosition(vector(params.get("position")));
		if (params.containsKey("speed"))
			object.setSpeed(vector(params.get("speed")));
		object.setScaleMultiplier(params.getFloat("size", object.getScaleMultiplier()));
		return object;
	}

	private static float[] vector(String text) {
		String[] values = text.split(",");
		float[] vector = new float[values.length];
		for (int i = 0; i < values.length; i++)
			vector[i] = Float.parseFloat(values[i]);
		return vector;
	}
}
