// Stand-in: the work type.
package com.amaxsoftware.lwpsengine;

public enum EWorkType {
	FREE, PRO
}
