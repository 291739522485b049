package app.ui

// Binding names that the feature fragments import and no file declares: each is the binding of the same views and
// view model under the name the data-binding classes carry here.

typealias FragmentActivationIdAliasErrorBinding = PageBinding
typealias LayoutHeadlineBinding = HeadlineBinding
typealias FragmentDigitalFirstActivationFullScreenErrorBinding = ComposeImageBinding2
