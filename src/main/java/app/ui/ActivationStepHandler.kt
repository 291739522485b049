/*
 * Declares three step operations: clearing the step, showing a message, finishing the step.
 */
package app.ui

interface ActivationStepHandler
{
    fun clearStep()
    fun showMessage(message: String)
    fun finishStep()
}
