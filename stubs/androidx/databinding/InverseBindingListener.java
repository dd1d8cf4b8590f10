/*
 * Stand-in for Android data binding's runtime (not served by any registry): told when a view's
 * value changes, so that a two-way binding writes it back into the model.
 */
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
