/*
 * Gives Gson the full generic type of a string-keyed map, so parsed JSON keeps the Map<String,
 * Any?> shape.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class MapTypeToken : TypeToken<Map<String, Any?>>()
