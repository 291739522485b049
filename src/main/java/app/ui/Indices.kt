/*
 * Integer codes for an idle and an active state, as compile-time constants.
 */
package app.ui

const val STATE_IDLE = 0
const val STATE_ACTIVE = 1
