package app.ui

import kotlin.String

data class PdfScreenParams (
    val pdfUrl: String,
    val closeButtonDescription: String
)
