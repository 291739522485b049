package app.ui

object ContentProcessor {
    fun process(holder: ContentHolder) {
        // Only checks the holder's type; a wrong type throws ClassCastException.
        holder as ActionEvent
    }
}
