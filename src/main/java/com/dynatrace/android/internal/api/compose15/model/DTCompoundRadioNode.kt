/*
 * Modifier node holding a radio toggle state and an update callback.
 */
package com.dynatrace.android.internal.api.compose15.model

internal class DTCompoundRadioNode : DTModifierNode() {
    var compoundValue : Boolean = false
    var onUpdate : () -> Unit = {}
}
