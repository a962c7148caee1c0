// Stand-in: the renderer base.
package com.amaxsoftware.lwpsengine;

import android.content.Context;

import com.amaxsoftware.oge.OGEContext;

@lombok.Getter
public abstract class WallpaperRenderer {
	private final Context context;
	OGEContext ogeContext;

	public WallpaperRenderer(Context context, OGEWallpaper wallpaper) { this.context = context; }
	public abstract void initialize(OGEContext ogeContext);
	public abstract void update();
}
