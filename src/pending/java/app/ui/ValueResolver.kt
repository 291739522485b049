/*
 * Adapts the flow's requestSender into a function that sends an id and returns the send result.
 */
package app.ui

class ValueResolver(
    private val resolver: PhotoTanLoginFlow,
): (String) -> Any {

    override fun invoke(id: String): Any {
        val action = resolver.requestSender.send(id)
        return action
    }
}
