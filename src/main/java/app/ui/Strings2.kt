/*
 * Holds one integer constant and ten string constants; as const values they are inlined at compile
 * time wherever they are used.
 */
package app.ui

object Strings2 {

    const val zero: Int = 0

    const val text1: String = ""

    const val text2: String = ""

    const val text3: String = ""

    const val text4: String = ""

    const val text5: String = ""

    const val text6: String = ""

    const val text7: String = ""

    const val text8: String = ""

    const val text9: String = ""

    const val text10: String = ""
}
