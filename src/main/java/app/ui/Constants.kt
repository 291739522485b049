/*
 * Holds two integer defaults in a companion object, both zero.
 */
package app.ui

public class Constants {
  public companion object {
    public const val DEFAULT_VALUE: Int = 0
    const val DEFAULT_ID = 0
  }
}
