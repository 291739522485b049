/*
 * Subclassing TypeToken lets Gson capture Any as the target type.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResponseTypeToken : TypeToken<Any>()
