/*
 * Holds UI text as a literal string, a string resource with format arguments, or a plurals
 * resource, so it can be built outside composition and resolved later by asString. Each variant
 * has a list-based Saver. The outer Saver stores the variant's qualified class name next to that
 * variant's saved payload, and dispatches on the name when restoring.
 */
package de.garmerex.app.infrastructure.uicomponents.compose.helper

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

sealed class UiText {

    /**
     * normal string which has no localization
     */
    data class DynamicString(val string: String?) : UiText() {

        companion object {
            /**
             * Saves a one-element list; a null string round-trips because restore casts to
             * String?.
             */
            internal val Saver: Saver<DynamicString, Any> = listSaver(
                save = { arrayListOf(it.string) },
                restore = { DynamicString(it[0] as String?) }
            )
        }
    }

    /**
     * obtain string from a string resource id e.g. R.string.my_string
     */
    class Resource(@StringRes val resId: Int, vararg val args: Any) : UiText() {

        /**
         * Arrays compare by identity, so args are compared by content; two Resources built with
         * equal values are equal.
         */
        override fun equals(other: Any?): Boolean {
            return if (other is Resource) {
                other.resId == resId && other.args.contentEquals(args)
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            // Combines resId and the content hash of args, keeping hashCode consistent with
            // equals.
            var result = resId
            result = 31 * result + args.contentHashCode()
            return result
        }

        companion object {
            /**
             * Saves [resId, args array]; restore spreads the array back into the vararg, so
             * Resource(id, 3) comes back with args [3].
             */
            internal val Saver: Saver<Resource, Any> = listSaver(
                save = { arrayListOf(it.resId, it.args) },
                restore = {
                    val args = it[1] as Array<out Any>
                    Resource(it[0] as Int, *args)
                }
            )
        }
    }

    /**
     * obtain string from a plurals resource ids e.g. R.plurals.amount
     */
    class Plural(@PluralsRes val resId: Int, val quantity: Int, vararg val args: Any) : UiText() {

        companion object {
            /**
             * Payload order is resId, quantity, args, and restore reads the same indices.
             */
            internal val Saver: Saver<Plural, Any> = listSaver(
                save = { arrayListOf(it.resId, it.quantity, it.args) },
                restore = { Plural(it[0] as Int, it[1] as Int, *(it[2] as Array<out Any>)) }
            )
        }
    }

    /**
     * Only DynamicString can yield null; the resource lookups need a composition.
     */
    @Composable
    fun asString(): String? = when (this) {
        is DynamicString -> string
        is Resource -> stringResource(resId, *args)
        is Plural -> pluralStringResource(resId, quantity, *args)
    }

    companion object {
        /**
         * Saved form is [class name, payload]; an unrecognised name restores to null.
         */
        internal val Saver: Saver<UiText, Any> = listSaver(
            save = {
                listOf(
                    it::class.qualifiedName,
                    when (it) {
                        is DynamicString -> with(DynamicString.Saver) { save(it) }
                        is Plural -> with(Plural.Saver) { save(it) }
                        is Resource -> with(Resource.Saver) { save(it) }
                    }
                )
            },
            restore = {
                when (it[0] as String) {
                    DynamicString::class.qualifiedName -> DynamicString.Saver.restore(it[1]!!)
                    Plural::class.qualifiedName -> Plural.Saver.restore(it[1]!!)
                    Resource::class.qualifiedName -> Resource.Saver.restore(it[1]!!)
                    else -> null
                }
            }
        )
    }
}
