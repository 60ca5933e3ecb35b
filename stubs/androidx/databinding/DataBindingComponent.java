/*
 * Stands in for the AndroidX data-binding runtime: the component that generated bindings pass
 * along. This app declares no binding adapters, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
