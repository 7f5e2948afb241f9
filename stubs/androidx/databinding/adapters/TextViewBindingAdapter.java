// Stand-in for androidx.databinding.adapters (not served): the text setter generated bindings call.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text unless it is already shown, so a rebind does not reset the cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        // Styled text that differs only in its spans is skipped here, whereas the library would
        // still set it.
        if (text != null && TextUtils.equals(text, old)) return;
        view.setText(text);
    }
}
