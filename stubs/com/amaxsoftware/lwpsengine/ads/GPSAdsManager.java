// Ad service stand-in: a plain banner.
package com.amaxsoftware.lwpsengine.ads;

import android.view.ViewGroup;
import android.widget.TextView;

@lombok.AllArgsConstructor
public class GPSAdsManager implements com.amaxsoftware.common.ads.IActivityAdsManager {
	private final String bannerId, interstitialId;

	@Override
	public void showAds(ViewGroup layout) {
		TextView banner = new TextView(layout.getContext());
		banner.setText("Ad " + bannerId);
		layout.addView(banner);
	}
}
