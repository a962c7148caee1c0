// Stand-in: movement.
package com.amaxsoftware.oge.objects.behaviours;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.*;
import com.amaxsoftware.oge.utils.Parameters;

public class Move extends ASceneObjectBehaviour {
	public Move(Parameters params, OGEContext context) { super(params, context); }

	@Override
	public boolean dt(SceneObject object, long time, int dt, float scaledDt) {
		for (int i = 0; i < 3; i++)
			object.getPosition()[i] += object.getSpeed()[i] * scaledDt;
		return false;
	}
}
