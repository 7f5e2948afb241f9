/*
 * Adds a line of text above RulerView's ruler that shows its current value, and defines a listener
 * type of its own that it adapts to RulerView's.
 */
package com.ralladex.walk.zldr.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * A RulerView with its current value written above the ruler.
 */
public class RulerTopTextView extends RulerView {

    public RulerTopTextView(Context context) {
        this(context, null);
    }

    public RulerTopTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Leaves 40dp above the ruler for the value text; RulerView's onMeasure adds this to the
        // view's height.
        rulerTop = 40 * density;
    }

    public void setRulerValues(float current, float min, float max, float step) {
        setup(current, min, max, step);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        // An overload, not an override: its own listener type is wrapped into RulerView's by
        // method reference, and null clears the listener.
        super.setOnValueChangeListener(listener == null ? null : listener::onValueChanged);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Colour and size are reset here because RulerView's onDraw leaves the indicator colour
        // and the tick text size on the shared paint. The centred alignment set in RulerView puts
        // the text over the centre line, with its baseline 10dp above the ruler.
        paint.setColor(TEXT_COLOR);
        paint.setTextSize(24 * density);
        canvas.drawText(format(getValue()), getWidth() / 2f, rulerTop - 10 * density, paint);
    }

    public interface OnValueChangeListener {
        void onValueChanged(float value);
    }
}
