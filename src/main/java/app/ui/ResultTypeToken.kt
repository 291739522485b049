/*
 * Gson TypeToken subclass that captures the type Any for reflective type lookup.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken : TypeToken<Any>()
