/*
 * Stand-in for Android data binding's runtime (not served by any registry): sets an activity's
 * content or binds an inflated view through the app's DataBinderMapperImpl, which maps each
 * layout to its binding class.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapperImpl sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only the first child, whereas the library also binds layouts that add several root
        // views.
        return bind(null, content.getChildAt(0), layoutId);
    }
}
