package app.ui

// Written from LegalLinksModule, their one caller (ModuleDefinitionsLambda's definition under CompletionSource),
// with nothing more than it calls: the legal links view model, built with a mode and its links provider.
enum class LegalLinksMode { DEFAULT }

interface LegalLinksProvider

abstract class LegalViewModelBase

class LegalViewModel(val mode: LegalLinksMode, val provider: LegalLinksProvider) : LegalViewModelBase()
