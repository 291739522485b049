/*
 * Modifier node holding a radio boolean and a change callback.
 */
package com.dynatrace.android.internal.api.compose14.model

internal class DTCompoundRadioNode : DTModifierNode() {
    var compoundValue = false
    var onUpdate: () -> Unit = {}
}
