package app.ui

// The component that the scope holds under this type; it is a StatefulComponent and adds nothing.
interface RetryingProvider : StatefulComponent
