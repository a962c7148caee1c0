/*
 * Loads the wallpaper scene from XML assets and spawns butterflies where the user touches.
 * initialize reads the context, resources and scene, then the fireflies and butterflies sets, and
 * registers a touch handler. update reapplies the shared settings, which is how the static
 * generateOnTouch flag changes. The flag, the last spawn time and the spawn counter are static, so
 * all Renderer instances share them.
 */
package com.obmenix.lotus;

import android.content.Context;
import android.view.MotionEvent;

import com.amaxsoftware.lwpsengine.OGEWallpaper;
import com.amaxsoftware.lwpsengine.WallpaperRenderer;
import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.configuration.ConfigurationReader;
import com.amaxsoftware.oge.context.AOnTouchBehaviour;
import com.amaxsoftware.oge.objects.ASceneObjectBehaviour;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.objects.behaviours.Move;
import com.amaxsoftware.oge.objects.behaviours.RemoveOnOutOfBox;
import com.amaxsoftware.oge.utils.CollisionDetector;

public class Renderer extends WallpaperRenderer {

	protected static final int MAX_SPEED = 250;
	/**
	 * Both the full scale and, times 2.5, the grow-in time in ms.
	 */
	protected static final int MAX_SIZE = 100;
	public static boolean generateOnTouch = true;
	protected static long lastGenerationTime = 0L;
	/**
	 * Touches within 75 ms of the last spawn are ignored.
	 */
	protected static long minGenerationPeriod = 75L;
	/**
	 * Incremented on each spawn so every instance gets a distinct name.
	 */
	protected static int touchItemsCount = 0;

	public Renderer(Context context, OGEWallpaper wallpaper) {
		super(context, wallpaper);
	}

	@Override
	public void initialize(final OGEContext ogeContext) {
		ConfigurationReader configurationReader = new ConfigurationReader(
				ogeContext);

		configurationReader.readContextConfigurationFromAssets("context.xml");
		/*
		 * Read resources and scene configuration from xml.
		 */
		configurationReader.readResourcesConfigurationFromAssets("resources.xml");
		configurationReader.readSceneConfigurationFromAssets("scene.xml");

		configurationReader
				.readResourcesConfigurationFromAssets("glowworms/glowworms_res.xml");
		configurationReader.readResourcesScenePair("glowworms/fireflies");
		
		configurationReader.readResourcesSceneDir("butterflies");

		/*
		 * Spawn a randomly chosen butterfly at the touched point, rate-limited.
		 */
		ogeContext.getSceneOnTouchBehaviours().add(new AOnTouchBehaviour(null) {
			@Override
			public void onTouch(MotionEvent event, OGEContext context,
					float[] pointNear, float[] pointFar) {

				OGEContext oge = Renderer.this.getOgeContext();
				if (generateOnTouch
						&& System.currentTimeMillis() - lastGenerationTime > minGenerationPeriod) {
					lastGenerationTime = System.currentTimeMillis();

					// Intersects the touch ray with the plane z = -250, so the butterfly appears
					// under the finger at that depth.
					float[] point = CollisionDetector.getCollisionPointWithZPlane(pointNear, pointFar, -250);

					// nextInt(6) + 1 gives 1 to 6, choosing one of the prototypes butterfly.1 to
					// butterfly.6.
					SceneObject object = oge
							.getResources()
							.getObjectPrototype(
									"butterfly."
											+ (oge.getRandom()
													.nextInt(6) + 1))
							.getNewInstance("touchItem." + touchItemsCount++);

					object.setPosition(point);
					object.setZIndex(45);

					object.getBehaviours().add(new Move(null, oge));
					// The box runs from -800 to 800 on each axis.
					object.getBehaviours()
							.add(new RemoveOnOutOfBox(null, oge,
									new float[] { -800, -800, -800 },
									new float[] { 800, 800, 800 }));

					oge.getObjects().addObject(object);
					object.setScaleMultiplier(MAX_SIZE);

					// Random heading in [0, 2π). As in ButterflyConfigurator, x uses sin and y
					// uses cos, and the z rotation is the negated angle in degrees.
					double angle = 2 * Math.PI
							* oge.getRandom().nextFloat();
					object.setSpeed(new float[] {
							(float) (MAX_SPEED * Math.sin(angle)),
							(float) (MAX_SPEED * Math.cos(angle)), 0 });
					object.setRotation(new float[] { 0, 0,
							(float) (-(180f * angle) / Math.PI) });

					object.getBehaviours().add(
							new ASceneObjectBehaviour(null, oge) {
								@Override
								public ASceneObjectBehaviour getNewInstance() {
									return null;
								}

								@Override
								public boolean dt(SceneObject object, long time, int dt,
										float scaleDt) {
									// Grow from zero to full size during the first 250 ms.
									if (object.getLifeTime() > MAX_SIZE * 2.5f) {
										object.setScaleMultiplier(MAX_SIZE);
									} else {
										// Linear ramp: at a lifetime of 125 ms the multiplier is
										// 125 / 250 * 100 = 50.
										object.setScaleMultiplier(object
												.getLifeTime()
												/ (2.5f * MAX_SIZE)
												* MAX_SIZE);
									}

									return false;
								}
							});
				}
			}
		});
	}

	@Override
	public void update() {
		// Applies every setting to the scene context; this is where the checkbox state reaches
		// generateOnTouch.
		API.getSettings(getContext()).apply(getOgeContext());
	}

}
