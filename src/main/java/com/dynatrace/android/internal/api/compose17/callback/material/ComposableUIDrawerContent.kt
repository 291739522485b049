package com.dynatrace.android.internal.api.compose17.callback.material

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer

/** A material drawer's content lambda in its compiled form (scope, composer, changed flags). */
internal typealias ComposableUIDrawerContent = (BoxWithConstraintsScope, Composer, Int) -> Unit
