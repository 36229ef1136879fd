package androidx.databinding;

/**
 * The component that generated bindings hand their binding adapters from. This app has no binding
 * adapters, so it is empty; no served jar holds it.
 */
public interface DataBindingComponent {
}
