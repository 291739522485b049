package app.ui

class Constants {
    companion object {
        const val DEFAULT_ID = 0
    }
}
