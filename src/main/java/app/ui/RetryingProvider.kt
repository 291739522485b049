package app.ui

// Written from its one caller (ScopeServiceLookup3, the StatefulComponent definition): the component that the
// scope holds under this type; it is a StatefulComponent and adds nothing.
interface RetryingProvider : StatefulComponent
