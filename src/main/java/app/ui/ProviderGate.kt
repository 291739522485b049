package app.ui

import de.garmerex.phototan.infrastructure.common.provider.Provider

// The CMS switch that ScopeResolver, StoreFactory, RepositoryFactory5 and ScopeServiceResolver ask Koin for, each as
// one of these checks. Its switch is the CMS's availability under its tags (hidden, so ""), which
// ContentRepository3.isAvailable answers. PurposeLoader2 asks it as its PurposeListener,
// and MarketingScreenProvider asks it as its Dispatcher, beside ActionGate. The app-to-app
// availability check (AvailabilityChecker4) asks it as its Dispatcher3, and the rating prompt's
// policy (RatingPromptPolicy, whose day windows come from the CMS) as its configuration Dispatcher6. KoinResolver,
// ServiceFactory9, ServiceResolver and KoinServiceResolver ask it as their ProviderHolder (the app-to-app push TAN
// policy among them).
class ProviderGate(private val provider: Provider<ContentRepository3>) : Dispatchable4, ActionGate, ConditionChecker, SwitchDispatcher, PurposeListener, Dispatcher, Dispatcher3, Dispatcher6, ProviderHolder {
    override fun isAvailable(): Boolean = provider.get().isAvailable("", "")

    override fun isEnabled(): Boolean = isAvailable()

    override fun isValid(): Boolean = isAvailable()

    override fun isActive5(): Boolean = isAvailable()

    override fun isListening(): Boolean = isAvailable()

    override val isReady5: Boolean get() = isAvailable()

    override val isReady7: Boolean get() = isAvailable()

    override fun isReady8(): Boolean = isAvailable()

    override val isActive3: Boolean get() = isAvailable()

    override val isReady3: Boolean get() = isAvailable()

    override val isActive6: Boolean get() = isAvailable()

    override fun isReady2(): Boolean = isAvailable()

    override fun dispatch(id: Int, vararg args: Any?): Any? = null
}
