// Ad service stand-in: a plain banner.
package com.amaxsoftware.lwpsengine.ads;

import android.view.ViewGroup;
import android.widget.TextView;

public class GPSAdsManager implements com.amaxsoftware.common.ads.IActivityAdsManager {
	private final String bannerId;

	public GPSAdsManager(String bannerId, String interstitialId) { this.bannerId = bannerId; }

	@Override
	public void showAds(ViewGroup layout) {
		TextView banner = new TextView(layout.getContext());
		banner.setText("Ad " + bannerId);
		layout.addView(banner);
	}
}
