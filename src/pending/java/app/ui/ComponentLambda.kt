package app.ui

class ComponentLambda(private val loader: TanLoader) : Function0<Any?> {

    override fun invoke(): Any? {
        return this.loader.loadTanSingleAlt()
    }
}
