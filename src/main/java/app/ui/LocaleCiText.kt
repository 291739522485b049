/*
 * Holds a German-locale flag and a string-mapping function for CI text.
 */
package app.ui

class LocaleCiText(

    private val isGermanLocale: Boolean,

    private val textForCi: (String) -> String

)
