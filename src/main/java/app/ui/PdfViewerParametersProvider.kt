/*
 * Supplies Koin parameters lazily: each invoke wraps the fragment's navArgs, read at that moment,
 * in a new ParametersHolder.
 */
package app.ui

import de.garmerex.phototan.pdfviewer.ui.PdfViewerFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class PdfViewerParametersProvider(private val fragment: PdfViewerFragment) :
    () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(fragment.navArgs)
}
