// Stand-in for XPopup (com.lxj.xpopup, not served): popup whose impl layout sits centred in its window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Width in px; 0 wraps the content. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height in px; 0 wraps the content. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Widest the content may be, in px; 0 = no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** The inflated impl layout (popupImplView). */
    public View getContentView() {
        return popupImplView;
    }

    @Override
    protected void initPopupContent() {
        FrameLayout container = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int max = CenterPopupView.this.getMaxWidth();
                if (max > 0 && (MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                        || MeasureSpec.getSize(widthSpec) > max)) {
                    widthSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        container.setClickable(true);
        addView(container, new LayoutParams(size(getPopupWidth()), size(getPopupHeight()), Gravity.CENTER));
        popupContentView = container;
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
        container.addView(popupImplView);
    }

    private static int size(int px) {
        return px > 0 ? px : LayoutParams.WRAP_CONTENT;
    }
}
