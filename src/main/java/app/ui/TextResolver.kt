/*
 * Contract turning a ListItemKind into displayable text; implementations choose the wording.
 */
package app.ui

interface TextResolver {

    fun resolveText(errorResult: ListItemKind): String
}
