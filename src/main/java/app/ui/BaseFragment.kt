package app.ui

/** The fragment base that BaseComposeFragment and the screens name: ViewModelFragment. */
typealias BaseFragment<VM> = ViewModelFragment<VM>
