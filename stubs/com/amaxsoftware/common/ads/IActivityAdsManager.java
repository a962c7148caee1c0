// Stand-in: the ads interface.
package com.amaxsoftware.common.ads;

public interface IActivityAdsManager {
	void showAds(android.view.ViewGroup layout);
}
