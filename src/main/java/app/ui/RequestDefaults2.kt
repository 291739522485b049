/*
 * Holds a single integer constant, zero, reached through the companion object.
 */
package app.ui

public class RequestDefaults2 {
  public companion object {
    public const val ZERO: Int = 0
  }
}
