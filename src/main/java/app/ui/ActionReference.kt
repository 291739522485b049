/*
 * Wraps a view model so that calling this object with no arguments rotates right.
 */
package app.ui

class ActionReference(handler:PdfViewerViewModelApi):()->Unit{
private var pdfViewModel:PdfViewerViewModelApi=handler

override fun invoke() {
pdfViewModel.onRotateRight()
}}
