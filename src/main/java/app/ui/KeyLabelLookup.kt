package app.ui

/**
 * The second map step of the activation, the one that goes through the service's [TokenStore]; it seals the
 * key-prefixed token with [TokenStore.readValue], as PrefStore seals values.
 */
class KeyLabelLookup(private val owner: ActivationService) : (String) -> String {
    override fun invoke(label: String): String = owner.cacheStore.readValue(label)!!
}
