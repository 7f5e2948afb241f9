/*
 * Pairs one shared callback with a fixed source id, so a single callback can serve many views.
 * Each view gets its own listener, and a click calls back with that id and the clicked view.
 */
package unnamed;

import android.view.View;

/**
 * The click listener data bindings attach to their views; it reports the click with its source id.
 */
public class ClickListener implements View.OnClickListener {
    private final ClickCallback callback;
    /**
     * Set by whoever creates the listener; the callback tells views apart by this value alone.
     */
    private final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
