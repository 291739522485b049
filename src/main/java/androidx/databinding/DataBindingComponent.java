package androidx.databinding;

/**
 * What data binding's code generation writes for an app: the component that hands instance binding
 * adapters to the bindings. The app's adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
