package app.ui

/** Base contract of the screens' routers; declared nowhere, no member called. */
interface RouterContract
