/*
 * Follows the chain of base contexts through ContextWrapper until it reaches an AppCompatActivity,
 * and returns null when the chain ends without one.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.koin

import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity

fun Context.findActivity(): AppCompatActivity? {
    return when (this) {
        is AppCompatActivity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
