package app.ui

// Class whose monitor ContextInjector holds while it reads and sets the stored context.
class ContextLock
