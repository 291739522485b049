/*
 * Truncates a numeric response to Int, then halves it with integer division, so 7.9 becomes 7,
 * then 3.
 */
package app.ui

internal val HalveIntMapper: (Any?) -> Int = { rawResponse ->
    ((rawResponse as Number).toInt()).div(2).toInt()
}
