package androidx.databinding;

/**
 * What the data-binding processor generates for an app with no binding adapters that take a
 * component: an empty interface that the bindings pass around.
 */
public interface DataBindingComponent {
}
