// Stand-in: the wallpaper service.
package com.amaxsoftware.lwpsengine;

import android.opengl.GLU;
import android.os.*;
import android.service.wallpaper.WallpaperService;
import android.view.*;

import com.amaxsoftware.oge.OGEContext;

public abstract class OGEWallpaper extends WallpaperService {
	public abstract WallpaperRenderer getNewRenderer(OGEWallpaper wallpaper);

	@Override
	public Engine onCreateEngine() { return new OGEEngine(); }

	public class OGEEngine extends Engine {
		@lombok.Getter
		private final WallpaperRenderer renderer = getNewRenderer(OGEWallpaper.this);
		private final Handler handler = new Handler(Looper.getMainLooper());
		private int[] viewport;

		{
			setTouchEventsEnabled(true);
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder holder) {
			renderer.initialize(renderer.ogeContext = new OGEContext(renderer.getContext()));
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			renderer.ogeContext.setViewport(width, height);
			viewport = new int[] { 0, 0, width, height };
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacksAndMessages(null);
			if (visible)
				frame();
		}

		private void frame() {
			renderer.update();
			renderer.ogeContext.step(16);
			handler.postDelayed(this::frame, 16);
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			OGEContext scene = renderer.ogeContext;
			float[][] ray = new float[2][4];
			for (int plane = 0; plane < 2; plane++) {
				GLU.gluUnProject(event.getX(), viewport[3] - event.getY(), plane, scene.getViewMatrix(), 0, scene.getProjectionMatrix(), 0, viewport, 0, ray[plane], 0);
				for (int i = 0; i < 3; i++)
					ray[plane][i] /= ray[plane][3];
			}
			scene.getSceneOnTouchBehaviours().forEach(behaviour -> behaviour.onTouch(event, scene, ray[0], ray[1]));
		}
	}
}
