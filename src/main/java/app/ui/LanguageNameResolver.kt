package app.ui

/** The name of a language choice. The language names are hidden, so each reads as "". */
object LanguageNameResolver : TextResolver {
    override fun resolveText(errorResult: ListItemKind): String = ""
}
