package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

// Written from its callers (ScopeResolver, StoreFactory, RepositoryFactory5, ScopeServiceResolver): each asks Koin for it
// as one of these checks. Its switch is the CMS's availability under its tags (hidden, so ""): the one caller that
// ContentRepository3.isAvailable lacks in the tree.
class ProviderGate(private val provider: Provider<ContentRepository3>) : Dispatchable4, ActionGate, ConditionChecker, SwitchDispatcher {
    override fun isAvailable(): Boolean = provider.get().isAvailable("", "")

    override fun isEnabled(): Boolean = isAvailable()

    override fun isValid(): Boolean = isAvailable()

    override fun isActive5(): Boolean = isAvailable()

    override fun dispatch(id: Int, vararg args: Any?): Any? = null
}
