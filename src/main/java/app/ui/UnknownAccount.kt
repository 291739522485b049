/*
 * A singleton placeholder account that equals only itself and has a fixed hash.
 */
package app.ui

object UnknownAccount: ConstantsHolder8() {
    override fun toString(): String = ""
    override fun equals(other: Any?): Boolean {
        return this === other || other is UnknownAccount
    }
    override fun hashCode(): Int = -261701649
}
