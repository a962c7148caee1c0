// Stand-in: an object behaviour.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

import lombok.*;

@Getter
@AllArgsConstructor
public abstract class ASceneObjectBehaviour {
	private final Parameters params;
	private final OGEContext context;

	public abstract boolean dt(SceneObject object, long time, int dt, float scaledDt);
	public ASceneObjectBehaviour getNewInstance() { return this; }
}
