/*
 * Lazily builds one default Gson on first access, then shares it.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonHolder {
    val instance: Gson by lazy { GsonBuilder().create() }
}
