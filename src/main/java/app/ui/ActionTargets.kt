package app.ui

// The snack bar's action targets (a Destination's target).
object PrimaryAction : NavConstants2()

object SecondaryAction : NavConstants2()

class CustomAction(val iconRes: Int, val onClick: () -> Unit) : NavConstants2()
