/*
 * Holds two static, non-final int resource identifiers that any caller can read or reassign.
 */
package app.ui;

public final class ResourceIds8 {
   public static int primaryResId = 2131427410;
   public static int secondaryResId = 2131427332;
}
