// Stand-in: a drawer.
package com.amaxsoftware.oge.objects;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.utils.Parameters;

public interface IDrawer {
	default void init(android.content.Context context, OGEContext ogeContext, Parameters params) {
	}

	void draw(SceneObject object);
}
