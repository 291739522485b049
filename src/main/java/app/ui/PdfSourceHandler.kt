/*
 * Contract for taking a chosen file's URI string and reporting the selected source.
 */
package app.ui

public interface PdfSourceHandler {

    public fun onFileSelected(uriString: String?)

    public fun dispatch(resourceId: Int, vararg args: Any?): Any?

    public fun selectedSource(): String
}
