package app.ui

/** Base contract of the screens' routers. */
interface RouterContract
