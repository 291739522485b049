package app.ui

// Registered by AppModules as a single bound to BuildInfo and AppInfo.
interface BuildInfo

interface AppInfo

class BuildEnvironment : BuildInfo, AppInfo
