package app.ui

/** The activation wizard's view ids: its process bar lies in the step's own layout. */
object ActivationWizard {
    @JvmField
    val PROCESS_BAR_ID = R.id.activation_wizard_process_bar
}
