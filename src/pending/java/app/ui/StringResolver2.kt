/*
 * Hands the string to the resolver's delegate and returns the text it resolves.
 */
package app.ui

class StringResolver2(private val resolver: StringResolverHost) : (String) -> Any? {
    override fun invoke(withAuthItem: String) = resolver.delegate.resolveText(withAuthItem)
}
