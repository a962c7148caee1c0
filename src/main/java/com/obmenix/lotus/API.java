/*
 * Lazily builds one shared settings manager from the settings.xml asset, then sets free or pro
 * mode and initializes it. The butterfly checkbox type is registered first so the reader can map
 * it. Settings and Renderer both fetch the manager through getSettings. When applied, the checkbox
 * writes its state into Renderer.generateOnTouch, which turns touch spawning on or off.
 */
package com.obmenix.lotus;

import android.content.Context;

import com.amaxsoftware.common.util.AppUtils;
import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.SettingsManager;
import com.amaxsoftware.lwpsengine.settings.SettingsReader;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.IOException;

public class API {

	private static SettingsManager settings;

	public static SettingsManager getSettings(Context context) {
		if (settings == null) {
			try {
				SettingsReader reader = new SettingsReader();
				reader.setAdditionalClassesWithAnnonations(new Class<?>[] {
						ButterfliesGeneratorCheckbox.class });

				settings = reader.getConfiguredSM(context, "settings.xml");
			} catch (IOException e) {
				e.printStackTrace();
			}
			settings.setWorkType(AppUtils.isProVersion(context) ? EWorkType.PRO
					: EWorkType.FREE);

			settings.init();
		}
		return settings;
	}

	@XStreamAlias("ButterfliesGeneratorCheckbox")
	public static class ButterfliesGeneratorCheckbox extends CheckBoxItem {
		@Override
		public void apply(OGEContext context) {
			Renderer.generateOnTouch = getState();
		}
	}
}
