// Stand-in: a screen with the ad banner.
package com.amaxsoftware.lwpsengine;

import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class AdsActivity extends android.app.Activity {
	protected abstract com.amaxsoftware.common.ads.IActivityAdsManager createAdsManager();

	protected abstract boolean displayAds();

	protected abstract void addViews(LinearLayout layout);

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		addViews(layout);
		if (displayAds())
			createAdsManager().showAds(layout);
		setContentView(layout);
	}
}
