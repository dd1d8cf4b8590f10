/*
 * Picks the binding class for an inflated view by its layout id: the post-match screen gets
 * PostMatchBinding and the default toolbar gets ToolbarDefaultBinding.
 */
package androidx.databinding;

import android.view.View;

import app.binding.postmatch.PostMatchBinding;
import app.binding.postmatch.ToolbarDefaultBinding;

import com.mobtown.teamexperts.R;

/** Maps each data-binding layout of the app to its binding class. */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_post_match) {
            return new PostMatchBinding(component, view);
        } else if (layoutId == R.layout.layout_toolbar_default) {
            return new ToolbarDefaultBinding(component, view);
        }
        // Any other layout id has no binding here and yields null.
        return null;
    }
}
