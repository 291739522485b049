/*
 * Resolves a key through the use case's settings lookup and returns the result.
 */
package app.ui

class StringResolver(val service: PushTanChallengeUseCase) : (String) -> Any? {
    override fun invoke(key: String): Any? {
        return service.settings.lookup(key)
    }
}
