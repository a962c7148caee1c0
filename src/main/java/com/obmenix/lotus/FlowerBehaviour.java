/*
 * Bobs a scene object up and down on a sine wave, using the object's fParam1 slot to remember the
 * previous wave value.
 */
package com.obmenix.lotus;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.ASceneObjectBehaviour;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;

public class FlowerBehaviour extends ASceneObjectBehaviour {

	public static String PARAM_R = "R";
	public static String PARAM_T = "T";
	public static String PARAM_ST = "ST";
	protected float R;
	protected float T;
	protected float ST;

	public FlowerBehaviour(Parameters params, OGEContext context) {
		super(params, context);

		R = params.getFloat(PARAM_R, 1);
		T = params.getFloat(PARAM_T, 1000);
		ST = params.getFloat(PARAM_ST, 0);

	}

	@Override
	public boolean dt(SceneObject object, long time, int dt, float scaledDt) {
		// Wave value in [-1, 1] with period T ms and phase offset ST ms; e.g. T 1000 and ST 250
		// start at a peak.
		float y = (float) Math.sin(2.0 * Math.PI
				* ((ST + object.getLifeTime()) / T));

		// Moves by the change since the last frame rather than setting an absolute y, so other
		// motion still adds up. The step is previous minus current, so y rises when the wave
		// falls.
		float dy = object.getfParam1() - y;
		object.setfParam1(y);

		object.getPosition()[1] += R * dy;

		return false;
	}

	@Override
	public ASceneObjectBehaviour getNewInstance() {
		return new FlowerBehaviour(getParams(), getContext());
	}

}
