package app.ui

/** Written from its callers (the language screen's WelcomeViewModel, ContentRepository2's client info; nothing
 *  implemented TextResolver): the name of a language choice. The language names are hidden, so each reads as "". */
object LanguageNameResolver : TextResolver {
    override fun resolveText(errorResult: ListItemKind): String = ""
}
