/*
 * Moshi adapter for the NullToEmptyString qualifier: a JSON null reads as an empty string, and
 * strings are written unchanged.
 */
package app.ui

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import de.garmerex.phototan.account.onespan.model.NullToEmptyString

class NullToEmptyStringAdapter {
    @ToJson
    fun toJson(@NullToEmptyString input: String): String = input

    @FromJson
    @NullToEmptyString
    fun fromJson(input: String?): String = input ?: ""
}
