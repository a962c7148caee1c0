// Stand-in: the settings reader.
package com.amaxsoftware.lwpsengine.settings;

import android.content.Context;

import com.thoughtworks.xstream.XStream;

public class SettingsReader {
	private final XStream xstream = new XStream();

	public void setAdditionalClassesWithAnnonations(Class<?>[] classes) { xstream.processAnnotations(classes); }

	public SettingsManager getConfiguredSM(Context context, String file) throws java.io.IOException {
		xstream.allowTypesByWildcard(new String[] { "com.amaxsoftware.**", "com.obmenix.**" });
		xstream.processAnnotations(SettingsManager.class);
		SettingsManager manager = (SettingsManager) xstream.fromXML(context.getAssets().open(file));
		manager.preferences = context.getSharedPreferences("settings", 0);
		return manager;
	}
}
