package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Composed-modifier factory that applies ColumnScope.weight to the receiver modifier */
internal fun columnWeightLambda(scope: ColumnScope): @Composable Modifier.() -> Modifier =
    { with(scope) { weight(1f) } }
