package app.ui

// Written from its one caller (AppModules), which registers it as a single bound to BuildInfo and AppInfo;
// nothing calls members of any of them.
interface BuildInfo

interface AppInfo

class BuildEnvironment : BuildInfo, AppInfo
