/*
 * Places each configured butterfly at a random horizontal offset and turns its flight heading to
 * match that offset.
 */
package com.obmenix.lotus;

import com.amaxsoftware.oge.OGEContext;
import com.amaxsoftware.oge.objects.AObjectConfigurator;
import com.amaxsoftware.oge.objects.SceneObject;
import com.amaxsoftware.oge.utils.Parameters;
import com.amaxsoftware.oge.utils.Vectors;

public class ButterflyConfigurator extends AObjectConfigurator {
	protected static final float WIDTH = 300;
	protected static final float ANGLE = (float) (Math.PI/3.0f);

	public ButterflyConfigurator(Parameters params, OGEContext context) {
		super(params, context);
	}

	@Override
	public void configurate(SceneObject object, OGEContext context) {
		// shift lies in [-0.5, 0.5), so x falls in [-150, 150) and the heading tilts up to ±30
		// degrees; e.g. shift 0.25 gives x 75 and angle π/12.
		float shift = context.getRandom().nextFloat()-0.5f;
		float angle = shift*ANGLE;
		
		object.getPosition()[0] = shift*WIDTH;
		float len = Vectors.getLength(object.getSpeed());
		// Keeps the current speed magnitude but points it along the angle, so angle 0 flies along
		// +y.
		object.setSpeed(new float[] { (float) (len*Math.sin(angle)), (float) (len*Math.cos(angle)), 0});
		object.setRotation(new float[] { 0, 0, (float) (-(180f*angle)/Math.PI) } );

	}
	
	@Override
	public AObjectConfigurator copy() {
		return new ButterflyConfigurator(getParams(), getContext());
	}

}
