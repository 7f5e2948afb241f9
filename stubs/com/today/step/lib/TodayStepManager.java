// Stand-in for the step-counter library (com.today.step.lib, not served): the library's init.
package com.today.step.lib;

import android.app.Application;
import android.content.Context;

public class TodayStepManager {
    static Context context;

    /** Keeps the app context, where TodayStepService stores its data. */
    public static void init(Application application) {
        context = application;
    }
}
