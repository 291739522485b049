package app.ui

data class Selection(val source: NoticeBanner, val target: LegalLinks) {
    companion object {
        const val DEFAULT_FLAG: Int = 0

        // DebuggerGuard's probe; it reports nothing (like Probe).
        @JvmStatic fun isReady(): Boolean = false
    }
}
