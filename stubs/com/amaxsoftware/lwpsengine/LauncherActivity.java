// Stand-in: the launcher screen.
package com.amaxsoftware.lwpsengine;

import android.content.Intent;
import android.widget.*;

public abstract class LauncherActivity extends AdsActivity {
	public abstract Class<?> getSettingsActivityClass();

	@Override
	protected void addViews(LinearLayout layout) {
		Button settings = new Button(this);
		settings.setText("Settings");
		settings.setOnClickListener(view -> startActivity(new Intent(this, getSettingsActivityClass())));
		layout.addView(settings);
	}
}
