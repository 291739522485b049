/*
 * Serializes loader to JSON with self's Gson, stores it in cacheStore, then returns context
 * unchanged.
 */
package app.ui

import java.util.concurrent.Callable

class JsonMapSaveTask(
    val self: ContentRepository,
    val loader: Map<*, *>,
    val context: Map<*, *>
) :
    Callable<Any> {
    override fun call(): Any {
        self.cacheStore.set(self.gson.toJson(loader))
        return context
    }
}
