package app.ui

data class TokenHolder(val name: String, val token: NoticeBanner)
