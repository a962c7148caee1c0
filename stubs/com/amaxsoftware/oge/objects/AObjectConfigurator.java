// Stand-in: a configurator of copies.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

import lombok.*;

@Getter
@AllArgsConstructor
public abstract class AObjectConfigurator {
	private final Parameters params;
	private final OGEContext context;

	public abstract void configurate(SceneObject object, OGEContext context);
	public abstract AObjectConfigurator copy();
}
