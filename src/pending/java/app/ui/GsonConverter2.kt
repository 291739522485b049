/*
 * Parses JSON from a Reader into the given class, creating a new Gson instance on each call.
 */
package app.ui

import com.google.gson.Gson
import java.io.Reader

class GsonConverter2<Type>(private val type: Class<Type>) : ResponseParser2<Type> {

    override fun parseReader(reader: Reader): Type {
        return Gson().fromJson(reader, type)
    }

}
