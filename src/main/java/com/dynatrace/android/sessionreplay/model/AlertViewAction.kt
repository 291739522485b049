/*
 * Whether an alert view was shown or hidden, stored by constant name.
 */
package com.dynatrace.android.sessionreplay.model

enum class AlertViewAction {
    SHOWN,
    HIDDEN
}
