/*
 * Captures the generic type Map<String, String> so that Gson can deserialize into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class StringMapTypeToken3 : TypeToken<Map<String, String>>()
