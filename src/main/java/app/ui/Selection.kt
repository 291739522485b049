package app.ui

data class Selection(val source: NoticeBanner, val target: LegalLinks) {
    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
