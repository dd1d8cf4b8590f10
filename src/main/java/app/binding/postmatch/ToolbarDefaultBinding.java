/*
 * Binds one TextView of the toolbar to a title string that is set through setTitle. setTitle and
 * invalidateAll mark dirty bits and ask for a rebind. executeBindings later takes the bits under
 * the lock, clears them, and writes the title when either bit is set.
 */
package app.binding.postmatch;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binds the default toolbar: its title text, set by the screen that includes it. */
public class ToolbarDefaultBinding extends ViewDataBinding {

    private final TextView titleTextView;
    private String mTitle;
    // 0x1 title, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ToolbarDefaultBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's tagged views into a two-slot array; slot 1 holds the
        // title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ToolbarDefaultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The tags that mapBindings read are cleared, and setRootTag then stores this binding on
        // the root view.
        root.setTag(null);
        this.titleTextView = (TextView) bindings[1];
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the full-rebind bit already covers the title
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable can be set by id; the title changes only through setTitle.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits, so either a full rebind or a title change writes the text. Several
        // setTitle calls before one rebind write only the last title.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleTextView, mTitle);
        }
    }
}
