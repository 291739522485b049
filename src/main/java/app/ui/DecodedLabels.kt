package app.ui

// A text setting of the build that repositories and use cases read (its value is hidden; a plain fixed value here).
object DecodedLabels {
    @JvmStatic val instance: DecodedLabels get() = this

    fun getText(): String = ""
}
