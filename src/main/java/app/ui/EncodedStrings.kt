/*
 * Groups ten label constants under one object so callers can refer to them by name at compile
 * time.
 */
package app.ui

internal object EncodedStrings {
    const val LABEL_1 = ""
    const val LABEL_2 = ""
    const val LABEL_3 = ""
    const val LABEL_4 = ""
    const val LABEL_5 = ""
    const val LABEL_6 = ""
    const val LABEL_7 = ""
    const val LABEL_8 = ""
    const val LABEL_9 = ""
    const val LABEL_10 = ""
}
