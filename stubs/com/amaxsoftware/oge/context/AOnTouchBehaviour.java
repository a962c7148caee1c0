// Stand-in: a touch behaviour.
package com.amaxsoftware.oge.context;

@lombok.AllArgsConstructor
public abstract class AOnTouchBehaviour {
	protected final com.amaxsoftware.oge.utils.Parameters params;

	public abstract void onTouch(android.view.MotionEvent event, com.amaxsoftware.oge.OGEContext context, float[] pointNear, float[] pointFar);
}
