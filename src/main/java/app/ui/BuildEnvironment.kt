package app.ui

// Registered by AppModules as a single bound to BuildInfo and AppInfo; nothing calls members of any of them.
interface BuildInfo

interface AppInfo

class BuildEnvironment : BuildInfo, AppInfo
