// Stand-in for the step-counter library (com.today.step.lib, not served): distance and calories of a step count.
package com.today.step.lib;

public class StepConverter {
    static final double STRIDE_METRES = 0.7;
    static final double KCAL_PER_STEP = 0.04;

    /** Distance in km. */
    public static double getDistanceKm(int steps) {
        return getDistanceMeters(steps) / 1000;
    }

    /** Distance in metres. */
    public static double getDistanceMeters(int steps) {
        return steps * STRIDE_METRES;
    }

    /** Kilocalories. */
    public static double getCalories(int steps) {
        return steps * KCAL_PER_STEP;
    }
}
