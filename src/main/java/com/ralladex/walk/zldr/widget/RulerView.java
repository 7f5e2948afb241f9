/*
 * The whole state is one pixel offset. value is always min plus the nearest whole number of steps
 * to that offset, and only moveTo and setup recompute it. A drag calls moveTo with the finger's
 * travel. A release then either starts an OverScroller fling, which computeScroll feeds back into
 * moveTo frame by frame, or snaps straight to the nearest tick through settle. onDraw places the
 * ticks from the same offset, so every change to it ends in invalidate.
 */
package com.ralladex.walk.zldr.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

/**
 * A horizontal ruler read at its centre line: a tick every step, a longer labelled tick every 10.
 * Dragging or flinging it changes the value, which snaps to the step and stays in [min, max].
 * Dragging left by 10dp raises the value by one step.
 */
public class RulerView extends View {

    protected static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int TICK_COLOR = Color.parseColor("#999999");
    private static final int INDICATOR_COLOR = Color.parseColor("#41AC8F");

    /**
     * Pixels per dp, used to turn every dp size in this class into pixels.
     */
    protected final float density = getResources().getDisplayMetrics().density;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the ruler starts below the view's top; subclasses draw above it. */
    protected float rulerTop;

    /**
     * Pixels between two ticks, one step apart.
     */
    private final float spacing = 10 * density;
    private final OverScroller scroller;
    private final int minFling;
    private final int maxFling;
    private VelocityTracker velocity;
    private float lastX;

    private OnValueChangeListener listener;
    private float min;
    private float max = 100;
    private float step = 1;
    private float value;
    // Distance in px from min to the point under the centre line
    private float offset;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        minFling = config.getScaledMinimumFlingVelocity();
        maxFling = config.getScaledMaximumFlingVelocity();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the range and the value (snapped to the step) without calling the listener. */
    public void setup(float current, float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
        scroller.forceFinished(true);
        // Example: min 100, max 250, step 1 and current 165.4 at density 2 give a spacing of 20px.
        // The offset is 65.4 × 20 = 1308, inside 0..3000, so index is 65, value is 165, and settle
        // moves the offset to 1300.
        offset = Math.max(0, Math.min((current - min) / step * spacing, count() * spacing));
        value = min + index() * step;
        settle();
    }

    public float getValue() {
        return value;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** Number of steps from min to max. */
    private int count() {
        // The small nudge stops a quotient that float rounding leaves just under a whole number,
        // such as 19.9999, from truncating to one step fewer.
        return (int) ((max - min) / step + 0.001f);
    }

    private int index() {
        // Rounds to the nearest tick, with halves going up: an offset of 30px at 20px spacing is
        // index 2.
        return Math.round(offset / spacing);
    }

    private void moveTo(float to) {
        // Clamped to the ruler's ends, so a drag past them stops at min or max.
        offset = Math.max(0, Math.min(to, count() * spacing));
        float newValue = min + index() * step;
        // Compares values, not offsets, so moving within half a step of the same tick does not
        // call the listener.
        if (newValue != value) {
            value = newValue;
            if (listener != null) listener.onValueChange(value);
        }
        invalidate();
    }

    private void settle() {
        // Snapping leaves index() unchanged, so value stays the same and no listener call is
        // needed.
        offset = index() * spacing;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // One tracker per gesture, released on UP or CANCEL.
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
            // Keeps a scrolling parent from taking over the horizontal drag.
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action != MotionEvent.ACTION_CANCEL) {
            // A finger moving left makes lastX - x positive and raises the offset; at 20px
            // spacing, a 20px drag left is one step up. Every action except DOWN and CANCEL moves;
            // DOWN only records lastX.
            moveTo(offset + lastX - event.getX());
        }
        lastX = event.getX();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            velocity.computeCurrentVelocity(1000, maxFling);
            // Negated because a leftward fling has a negative x velocity but should raise the
            // offset. CANCEL never flings.
            int speed = action == MotionEvent.ACTION_UP ? (int) -velocity.getXVelocity() : 0;
            if (Math.abs(speed) > minFling) {
                // Flings between the same bounds that moveTo clamps to.
                scroller.fling((int) offset, 0, speed, 0, 0, (int) (count() * spacing), 0, 0);
                postInvalidateOnAnimation();
            } else {
                settle();
            }
            // Recycled and dropped, so the next DOWN obtains a fresh tracker.
            velocity.recycle();
            velocity = null;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // False when no fling is running, and the method then does nothing.
        if (!scroller.computeScrollOffset()) return;
        // Every frame moves to the scroller's position, so the listener sees the value pass
        // through the steps between.
        moveTo(scroller.getCurrX());
        // A finished fling seldom stops exactly on a tick, hence the snap.
        if (scroller.isFinished()) {
            settle();
        } else {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height asked for is the ruler's top margin plus 56dp for ticks, labels and
        // indicator; resolveSize lets an exact height from the parent take precedence.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rulerTop + 56 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        paint.setColor(TICK_COLOR);
        paint.setStrokeWidth(density);
        paint.setTextSize(12 * density);
        canvas.drawLine(0, rulerTop, getWidth(), rulerTop, paint);
        // Only ticks within half the width on either side of the centre are drawn. Example: width
        // 1080, offset 1300 and spacing 20 give i from (1300 - 540) / 20 = 38 to 1840 / 20 + 1 =
        // 93, clamped to 0 and count. Tick 65 then lands at x = 540 + 1300 - 1300 = 540, the
        // centre.
        int last = Math.min(count(), (int) ((offset + centre) / spacing) + 1);
        for (int i = Math.max(0, (int) ((offset - centre) / spacing)); i <= last; i++) {
            float x = centre + i * spacing - offset;
            // Major ticks are counted by index from min, so with min 100 and step 0.5 they fall at
            // 100, 105 and 110.
            boolean major = i % 10 == 0;
            canvas.drawLine(x, rulerTop, x, rulerTop + (major ? 24 : 12) * density, paint);
            if (major) canvas.drawText(format(min + i * step), x, rulerTop + 42 * density, paint);
        }
        paint.setColor(INDICATOR_COLOR);
        paint.setStrokeWidth(3 * density);
        // Drawn last, so the indicator sits over the ticks.
        canvas.drawLine(centre, rulerTop, centre, rulerTop + 32 * density, paint);
    }

    /** "165" for whole values, "65.5" otherwise. */
    protected static String format(float value) {
        // The int cast drops any fraction, so only whole values are equal to it; 65.5 differs from
        // 65 and takes the float path.
        return value == (int) value ? String.valueOf((int) value) : String.valueOf(value);
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }
}
