// Stand-in for WheelView (chen.you.wheel, not served): vertical picker showing the selected label and two neighbours each side.
package chen.you.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

public class WheelView extends View {

    /** The labels to pick from. */
    public abstract static class Adapter {
        protected abstract int getItemCount();

        protected abstract String getItem(int index);
    }

    /** Called with the new index on every change of selection. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheelView, int index);
    }

    private static final int SIDE = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight;
    private VelocityTracker tracker;
    private Adapter adapter;
    private OnItemSelectedListener listener;
    private int current;
    private float offset, lastY;
    private int flingY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, metrics));
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        current = Math.max(0, Math.min(current, getItemCount() - 1));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public String getLabel(int index) {
        return adapter.getItem(index);
    }

    public int getCurrentItem() {
        return current;
    }

    /** Clamps to [0, count-1]; the listener hears of it only when the selection changes. */
    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        offset = 0;
        select(Math.max(0, Math.min(index, getItemCount() - 1)));
        invalidate();
    }

    private void select(int index) {
        if (index == current) return;
        current = index;
        if (listener != null) listener.onItemSelected(this, index);
    }

    /** Moves the labels by dy px; each half item crossed steps the selection by one. */
    private void moveBy(float dy) {
        offset += dy;
        while (offset > itemHeight / 2f && current > 0) {
            offset -= itemHeight;
            select(current - 1);
        }
        while (offset < -itemHeight / 2f && current < getItemCount() - 1) {
            offset += itemHeight;
            select(current + 1);
        }
        if (offset > 0 && current == 0 || offset < 0 && current >= getItemCount() - 1) offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((2 * SIDE + 1) * itemHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getHeight() / 2f;
        float baseline = -(paint.descent() + paint.ascent()) / 2;
        for (int i = Math.max(0, current - SIDE - 1); i <= current + SIDE + 1 && i < getItemCount(); i++) {
            float y = centre + offset + (i - current) * itemHeight;
            float distance = Math.abs(y - centre) / itemHeight;
            paint.setColor(distance < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            paint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (SIDE + 1))));
            canvas.drawText(getLabel(i), getWidth() / 2f, y + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                flingY = 0;
                int range = itemHeight * getItemCount();
                scroller.fling(0, 0, 0, (int) tracker.getYVelocity(), 0, 0, -range, range);
                tracker.recycle();
                tracker = null;
                offset = 0;
                invalidate();
                break;
        }
        lastY = event.getY();
        return true;
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) return;
        moveBy(scroller.getCurrY() - flingY);
        flingY = scroller.getCurrY();
        if (scroller.isFinished()) offset = 0;
        postInvalidateOnAnimation();
    }
}
