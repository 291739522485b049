/*
 * Subclasses Gson's TypeToken so that the type Map<String, out Any> stays available at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class MapTypeToken2 : TypeToken<Map<String, out Any>>()
