// Stand-in: the settings and their states.
package com.amaxsoftware.lwpsengine.settings;

import com.amaxsoftware.lwpsengine.EWorkType;
import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;
import com.amaxsoftware.oge.OGEContext;
import com.thoughtworks.xstream.annotations.*;

import java.util.List;

@lombok.Getter
@XStreamAlias("settings")
public class SettingsManager {
	@XStreamImplicit
	private List<CheckBoxItem> items;
	@lombok.Setter
	private transient EWorkType workType;
	transient android.content.SharedPreferences preferences;

	public void init() {
		items.forEach(item -> item.setState(preferences.getBoolean(item.getKey(), item.getState())));
	}

	public void store(CheckBoxItem item, boolean state) {
		item.setState(state);
		preferences.edit().putBoolean(item.getKey(), state).apply();
	}

	public void apply(OGEContext context) {
		items.forEach(item -> item.apply(context));
	}
}
