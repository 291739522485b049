/*
 * Maps a locale string to a ListItemKind by enum name, falling back to the stored tag and then the
 * device language.
 */
package app.ui

import java.util.Locale

class LocaleResolver(val provider: ObservableState<String>) {

    fun parse(s: String? = null): ListItemKind {
        // An explicit value wins, then the stored tag, then the device language.
        val pk = s.orEmpty().ifEmpty { currentTag.ifEmpty { Locale.getDefault().language.lowercase(Locale.ROOT)} }
        val deviceCountry = Locale.getDefault().country.uppercase(Locale.ROOT)

        // DEFAULT comes back only when every language source and the device country are empty.
        if (pk == "" && deviceCountry == "" && s.isNullOrEmpty()) return ListItemKind.DEFAULT

        return runCatching {
            // A name matching no constant makes valueOf throw, so "xx" becomes FALLBACK.
            ListItemKind.valueOf(pk.uppercase(Locale.ROOT))
        }.getOrDefault(ListItemKind.FALLBACK)
    }

    companion object {
        const val defaultValue: String = ""
        const val fallbackTag: String = ""
    }

    /**
     * Read from provider once at construction.
     */
    var currentTag: String = provider.get()
}
