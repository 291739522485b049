package app.ui

// The legal links view model that LegalLinksModule registers, built with a mode and its links provider.
enum class LegalLinksMode { DEFAULT }

interface LegalLinksProvider

abstract class LegalViewModelBase

class LegalViewModel(val mode: LegalLinksMode, val provider: LegalLinksProvider) : LegalViewModelBase()
