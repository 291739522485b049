/*
 * Gson type token capturing Map<String, String> for generic deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
