// Stand-in for the step-counter library (com.today.step.lib, not served): one day's step count.
package com.today.step.lib;

public class TodayStepData {
    /** The day as "yyyy-MM-dd". */
    private String today;
    long step;

    public TodayStepData(String today, long step) {
        this.today = today;
        this.step = step;
    }

    public String getToday() {
        return today;
    }

    public long getStep() {
        return step;
    }
}
