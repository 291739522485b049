package app.ui

// Written from its callers: the base of ScreenStateSource2; the sheet base (BaseBottomSheetFragment2) asks a PhotoTanRouter.
interface ScreenSource : PhotoTanRouter
