package app.ui

/** Base contract of the screens' routers; declared nowhere, no member called (written from PhotoTanRouter). */
interface RouterContract
