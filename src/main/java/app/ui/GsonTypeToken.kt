/*
 * Subclasses Gson's TypeToken so the generic type Any is captured for reflection.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class GsonTypeToken : TypeToken<Any>()
