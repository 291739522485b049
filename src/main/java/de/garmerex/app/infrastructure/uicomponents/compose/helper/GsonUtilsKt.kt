/*
 * Extension helpers turn values into JSON and back through the shared Gson instance.
 */
@file:JvmName("GsonUtilsKt")

package de.garmerex.app.infrastructure.uicomponents.compose.helper

import com.google.gson.JsonSyntaxException

fun getGsonInstance() = GsonHolder.instance

inline fun <reified T : Any> T.toJson(): String = getGsonInstance().toJson(this, T::class.java)

/**
 * Malformed JSON yields null; other Gson exceptions still propagate.
 */
inline fun <reified T : Any> String.fromJson(): T? = try {
    getGsonInstance().fromJson(this, T::class.java)
} catch (e: JsonSyntaxException) {
    null
}
