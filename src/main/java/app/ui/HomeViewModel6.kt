package app.ui

// The home view model that KoinModuleRegistrar6 (the body of AppModules10) registers, its router holding what
// the caller hands it (all null there).
abstract class HomeViewModel2

class HomeViewModel6(val router: HomeRouter2) : HomeViewModel2()

class HomeRouter2(val to: Any?, val deviceHostService: Any?, val router: Any?)
