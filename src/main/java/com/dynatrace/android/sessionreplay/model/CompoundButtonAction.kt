package com.dynatrace.android.sessionreplay.model

enum class CompoundButtonAction {
    CHECKED,
    UNCHECKED
}
