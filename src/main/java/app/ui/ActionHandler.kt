/*
 * Provides a callback that takes a BaseModel command and ignores it.
 */
package app.ui

object ActionHandler : Function1<BaseModel, Unit> {
    override fun invoke(command: BaseModel) {}
}
