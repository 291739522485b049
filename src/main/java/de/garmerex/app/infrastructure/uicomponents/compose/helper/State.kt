/*
 * Flips a Boolean MutableState in place and returns the new value.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.compose.runtime.MutableState

fun MutableState<Boolean>.toggle(): Boolean {
    this.value = !this.value
    return this.value
}
