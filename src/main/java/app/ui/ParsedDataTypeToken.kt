/*
 * Captures the nullable Any type as a Gson TypeToken for deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ParsedDataTypeToken : TypeToken<Any?>()
