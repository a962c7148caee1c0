// Stand-in: removal outside a box.
package com.amaxsoftware.oge.objects.behaviours;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.*;
import com.amaxsoftware.oge.utils.Parameters;

public class RemoveOnOutOfBox extends ASceneObjectBehaviour {
	private final float[] min, max;

	public RemoveOnOutOfBox(Parameters params, OGEContext context, float[] min, float[] max) {
		super(params, context);
		this.min = min;
		this.max = max;
	}

	@Override
	public boolean dt(SceneObject object, long time, int dt, float scaledDt) {
		for (int i = 0; i < 3; i++)
			if (object.getPosition()[i] < min[i] || object.getPosition()[i] > max[i])
				return true;
		return false;
	}
}
