/*
 * A compound button's state, stored by constant name.
 */
package com.dynatrace.android.sessionreplay.model

enum class CompoundButtonAction {
    ON,
    OFF,
    UNDEFINED
}
