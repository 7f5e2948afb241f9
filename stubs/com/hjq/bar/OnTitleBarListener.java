// Stand-in for TitleBar (com.hjq.bar, not served): clicks on the title bar's three parts.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    /** Left (back) clicked. */
    void onLeftClick(View v);

    /** Title clicked. */
    void onTitleClick(View v);

    /** Right view clicked. */
    void onRightClick(View v);
}
