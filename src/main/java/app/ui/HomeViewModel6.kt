package app.ui

// Written from its one caller (KoinModuleRegistrar6, the body of AppModules10), the only place these names
// stand: the home view model it registers, its router holding what the caller hands it (all null there).
abstract class HomeViewModel2

class HomeViewModel6(val router: HomeRouter2) : HomeViewModel2()

class HomeRouter2(val to: Any?, val deviceHostService: Any?, val router: Any?)
