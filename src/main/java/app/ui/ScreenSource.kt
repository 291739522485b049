package app.ui

// The base of ScreenStateSource2; the sheet base (BaseBottomSheetFragment2) asks a PhotoTanRouter.
interface ScreenSource : PhotoTanRouter
