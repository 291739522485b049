/*
 * Exposes NewsContentRepository.blankTexts as the list of default names.
 */
package app.ui

class StringListProvider {
    fun getDefaultNames(): List<String> = NewsContentRepository.blankTexts
}
