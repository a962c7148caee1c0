// Stand-in: a checkbox setting.
package com.amaxsoftware.lwpsengine.settings.items;

import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

@lombok.Getter
@lombok.Setter
public abstract class CheckBoxItem {
	@XStreamAsAttribute
	private String key, title;
	@XStreamAsAttribute
	private Boolean state;

	public abstract void apply(com.amaxsoftware.oge.OGEContext context);
}
