/*
 * Drives the Lotus live wallpaper under Robolectric through the engine's own entry points. Each
 * test builds a fresh engine on a 400×800 surface, advances time by idling the main looper, and
 * then checks scene objects, touch spawns, and the launcher and settings screens. Frames run only
 * while the test idles that looper, because the engine reposts each frame 16 ms later on it. Scene
 * objects are looked up by name prefix.
 */
package com.obmenix.lotus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.*;
import android.widget.*;

import com.amaxsoftware.lwpsengine.*;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LotusTest {
	OGEWallpaper.OGEEngine engine;
	OGEContext scene;

	@Before
	public void start() {
		// Static settings and the last generation time survive between tests in one JVM, so both
		// are reset before each new engine is built.
		ReflectionHelpers.setStaticField(API.class, "settings", null);
		Renderer.lastGenerationTime = 0;
		engine = (OGEWallpaper.OGEEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
		// The engine here never reads the holder, so null is enough.
		engine.onSurfaceCreated(null);
		engine.onSurfaceChanged(null, 0, 400, 800);
		// Runs the first frame at once and queues the next one 16 ms later on the main looper.
		engine.onVisibilityChanged(true);
		scene = engine.getRenderer().getOgeContext();
	}

	void frames(long ms) {
		// Advances the paused main looper by ms, running every frame that falls due in that time.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	SceneObject find(String prefix, int count) {
		// Asserts that exactly count objects have names starting with prefix, and returns the
		// first, or null when none are expected.
		Object[] found = scene.getObjects().stream().filter(o -> o.getName().startsWith(prefix)).toArray();
		assertEquals(count, found.length);
		return count > 0 ? (SceneObject) found[0] : null;
	}

	/** Touches the top left pixel. */
	SceneObject touch(int touchItems) {
		// Action 0 is a press at pixel (0, 0), the top left; the caller states how many touchItem
		// objects should then exist.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, 0, 0, 0, 0));
		return find("touchItem.", touchItems);
	}

	ViewGroup screen(Class<? extends android.app.Activity> type) {
		// The first child of the content view is the screen's own layout: its views in order, then
		// any ad banner.
		return (ViewGroup) ((ViewGroup) Robolectric.setupActivity(type).findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void startBuildsTheScene() {
		assertTrue(find("water", 1).getDrawer() instanceof WaterDrawer);
		find("lotus", 3);
		find("glowworm", 1);
		find("firefly", 1);
		for (int i = 1; i <= 6; i++)
			assertNotNull(scene.getResources().getObjectPrototype("butterfly." + i));
	}

	@Test
	public void framesBobFlowersAndDrawWater() {
		SceneObject water = find("water", 1), lotus = find("lotus", 3);
		IDrawer drawer = water.getDrawer();
		int[] draws = { 0 };
		water.setDrawer(object -> {
			draws[0]++;
			drawer.draw(object);
		});
		frames(1000);
		// The counting drawer was swapped in after the start frame, so only looper frames count:
		// they fall at 16, 32 … 992 ms, which is 62 within 1000 ms.
		assertEquals(62, draws[0]);
		// The flower bobs 5 units about y = −60, with a 4000 ms period.
		assertEquals(-60 - 5 * Math.sin(Math.PI * lotus.getLifeTime() / 2000), lotus.getPosition()[1], 1e-3);
	}

	@Test
	public void butterfliesRiseFromBelowAndLeaveTheirBox() {
		frames(3000);
		SceneObject butterfly = find("butterfly.1", 1);
		assertTrue(Math.abs(butterfly.getPosition()[0]) <= 150 && butterfly.getPosition()[1] == -300);
		// The upward speed must be at least 120·cos 30° ≈ 103.9.
		assertTrue(butterfly.getSpeed()[1] >= 120 * Math.cos(Math.PI / 6));
		frames(7000);
		assertFalse(scene.getObjects().contains(butterfly));
	}

	@Test
	public void touchSpawnsOneGrowingButterflyUnderItThatLeavesThe800Box() {
		touch(1);
		// A second touch straight after the first still leaves a single touchItem.
		SceneObject butterfly = touch(1);
		// With a 60° vertical view, depth 250 spans ±144.34 in y, and the 0.5 aspect halves that
		// to ±72.17 in x, so the top-left pixel lands at (−72.17, 144.34, −250).
		float edge = 250 * (float) Math.tan(Math.PI / 6);
		assertArrayEquals(new float[] { -edge / 2, edge, -250 }, butterfly.getPosition(), 1e-2f);
		double heading = Math.toRadians(-butterfly.getRotation()[2]);
		// The speed has length 250 along the heading, where a z rotation of 0 points straight up
		// (+y).
		assertArrayEquals(new float[] { 250 * (float) Math.sin(heading), 250 * (float) Math.cos(heading), 0 }, butterfly.getSpeed(), 1e-2f);
		frames(2600);
		assertEquals(100, butterfly.getScaleMultiplier(), 0);
		find("touchItem.", 1);
		frames(2600);
		find("touchItem.", 0);
	}

	@Test
	public void launcherOpensSettingsAndShowsTheBanner() {
		ViewGroup screen = screen(Launcher.class);
		assertEquals("Settings", ((Button) screen.getChildAt(0)).getText());
		screen.getChildAt(0).performClick();
		assertEquals(Settings.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Ad YOUR_AD_UNIT_ID_1", ((TextView) screen.getChildAt(1)).getText());
	}

	@Test
	public void untickingStopsTouchSpawningAndIsLoadedNextTime() {
		CheckBox box = (CheckBox) screen(Settings.class).getChildAt(0);
		assertEquals("Butterflies on touch", box.getText());
		assertTrue(box.isChecked());
		box.performClick();
		// Lets the frame due at 16 ms run before the static flag is read.
		frames(20);
		assertFalse(Renderer.generateOnTouch);
		touch(0);
		// Rebuilds the engine with the static settings cleared, so the unticked state can only
		// come back from stored preferences.
		start();
		assertFalse(((CheckBox) screen(Settings.class).getChildAt(0)).isChecked());
	}

	@Test
	public void getSettingsSharesOneFreeManager() {
		assertSame(API.getSettings(RuntimeEnvironment.getApplication()), API.getSettings(scene.getContext()));
		// Once created, the same manager is returned even for a null context.
		assertEquals(EWorkType.FREE, API.getSettings(null).getWorkType());
	}
}
