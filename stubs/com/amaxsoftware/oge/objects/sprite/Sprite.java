// Stand-in: a textured scene object.
package com.amaxsoftware.oge.objects.sprite;

@lombok.Getter
public class Sprite extends com.amaxsoftware.oge.objects.SceneObject {
	private final int texture;

	public Sprite(com.amaxsoftware.oge.OGEContext scene, int texture) {
		super(scene);
		this.texture = texture;
	}
}
