package app.ui

import androidx.compose.material3.Shapes

/** The shapes [AppThemeContentLambda] hands to MaterialTheme: the tree gives no own corner values. */
object AppShapes {
    fun shapes(): Shapes = Shapes()
}
