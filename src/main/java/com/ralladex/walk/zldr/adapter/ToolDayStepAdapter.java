/*
 * Binds each day's step record to a list row. The row shows the day's date, converted from one
 * pattern to another, and a line giving steps, kilometres and kilocalories, all derived from the
 * step count. Rows alternate between a light grey background and a transparent one.
 */
package com.ralladex.walk.zldr.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralladex.walk.R;
import com.today.step.lib.TodayStepData;
import com.today.step.lib.StepConverter;

import unnamed.DateFormatUtils;
import unnamed.DecimalFormatter;

public class ToolDayStepAdapter extends BaseQuickAdapter<TodayStepData, BaseViewHolder> {

    public ToolDayStepAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TodayStepData item) {
        if(item == null){
            return;
        }
        String longDateStr = DateFormatUtils.formatDate(
                DateFormatUtils.parseDate(item.getToday(), DateFormatUtils.SOURCE_PATTERN),
                DateFormatUtils.TARGET_PATTERN);
        holder.setText(R.id.itemTimeTv, longDateStr);

        // Both conversions use the step count cast to int, so they work from a whole-step value.
        // &#160; places two non-breaking spaces between each of the three parts.
        int step = (int) item.getStep();
        ((TextView) holder.getView(R.id.itemTextTv)).setText(
                Html.fromHtml(step + "步&#160;&#160;" +
                        DecimalFormatter.formatDistance(StepConverter.getDistanceKm(step)) + "公里&#160;&#160;" +
                        DecimalFormatter.formatCalories(StepConverter.getCalories(step)) + "千卡"));
        // Positions 0, 2, 4 and so on get #F5F5F5, and positions 1, 3, 5 and so on stay
        // transparent.
        holder.setBackgroundColor(R.id.itemLay, getItemPosition(item) % 2 == 0 ? Color.parseColor("#F5F5F5") : Color.TRANSPARENT);
    }

}
