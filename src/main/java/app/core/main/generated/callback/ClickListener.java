/*
 * Lets one handler serve many views: each listener keeps a source id, and a click calls the
 * handler with that id and the clicked view, so the handler can tell the sources apart.
 */
package app.core.main.generated.callback;

import android.view.View;

/** Hands a click on to its binding with the id that tells the binding which view it came from. */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler mListener;
    private final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onClick(mSourceId, view);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }
}
