/*
 * Two calls a dialog makes: one when confirmed, one when cancelled.
 */
package unnamed;

/**
 * What a dialog reports: confirmed or cancelled.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
