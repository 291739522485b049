/*
 * Singleton extending ConstantsBase that adds a zero default limit constant.
 */
package app.ui

public object NoneState : ConstantsBase() {
  public const val DEFAULT_LIMIT: Int = 0
}
