/*
 * Stand-in for Android data binding's runtime (not served by any registry): the component that
 * bindings are given. No binding adapters need one here, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
