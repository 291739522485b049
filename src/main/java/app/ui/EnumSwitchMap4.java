/*
 * Maps each Variant ordinal to a switch label from 1 to 3. A NoSuchFieldError for a constant
 * missing at runtime is ignored, and ordinals with no entry stay 0.
 */
package app.ui;

public class EnumSwitchMap4 {
	public static final int[] $SwitchMap$yy$Variant = new int[Variant.allValues().length];

	static {
		try {
			$SwitchMap$yy$Variant[Variant.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$yy$Variant[Variant.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			$SwitchMap$yy$Variant[Variant.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
	}
}
