/*
 * Holds one mutable static double that starts at zero.
 */
package app.ui;

public final class DoubleConstants {
  public static double defaultValue = 0.0D;
}
