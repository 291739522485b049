/*
 * Groups named Int constants; as const vals they are inlined at each use.
 */
package app.ui

internal object TokenIds {
  const val ZERO_FIRST = 0
  const val ONE = 1
  const val TWO = 2
  const val THREE = 3
  const val FOUR = 4
  const val FIVE = 5
  const val SIX = 6
  const val SEVEN = 7
  const val ZERO_SECOND = 0
  const val NINE = 9
}
