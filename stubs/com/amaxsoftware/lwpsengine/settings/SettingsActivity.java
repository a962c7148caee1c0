// Stand-in: the settings screen.
package com.amaxsoftware.lwpsengine.settings;

import android.widget.*;

import com.amaxsoftware.lwpsengine.settings.items.CheckBoxItem;

public abstract class SettingsActivity extends com.amaxsoftware.lwpsengine.AdsActivity {
	public abstract SettingsManager getSettingsManager();

	@Override
	protected void addViews(LinearLayout layout) {
		SettingsManager manager = getSettingsManager();
		for (CheckBoxItem item : manager.getItems()) {
			CheckBox box = new CheckBox(this);
			box.setText(item.getTitle());
			box.setChecked(item.getState());
			box.setOnCheckedChangeListener((view, checked) -> manager.store(item, checked));
			layout.addView(box);
		}
	}
}
