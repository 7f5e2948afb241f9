// Stand-in for TitleBar (com.hjq.bar, not served): back button "<", centred title (app:title) and a right view.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView leftView, titleView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = addPart("<", Gravity.START | Gravity.CENTER_VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{androidx.appcompat.R.attr.title});
        titleView = addPart(a.getText(0), Gravity.CENTER);
        a.recycle();
        // The right view stays empty here; the library fills it from attributes such as
        // app:rightTitle.
        addPart(null, Gravity.END | Gravity.CENTER_VERTICAL);
    }

    private TextView addPart(CharSequence text, int gravity) {
        TextView view = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(17);
        view.setText(text);
        view.setOnClickListener(v -> {
            if (listener == null) return;
            if (v == leftView) listener.onLeftClick(v);
            else if (v == titleView) listener.onTitleClick(v);
            else listener.onRightClick(v);
        });
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }
}
