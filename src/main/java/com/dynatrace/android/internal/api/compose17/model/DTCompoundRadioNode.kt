package com.dynatrace.android.internal.api.compose17.model

// Node holding the compound value and an update callback
class DTCompoundRadioNode : DTModifierNode() {
    var compoundValue = false
    /**
     * A no-op default lets update() call it without a null check.
     */
    var onUpdate: () -> (Unit) = {}
}
