package app.ui

/** ActivationViewModel2's flags are the app's ObservableState stores (GatewayFactory hands them over). */
typealias BooleanStateHolder2<T> = ObservableState<T>
