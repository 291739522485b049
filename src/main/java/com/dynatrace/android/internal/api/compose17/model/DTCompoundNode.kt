package com.dynatrace.android.internal.api.compose17.model

// Node of a compound button's tracking modifier; it carries the id
class DTCompoundNode : DTModifierNode()
