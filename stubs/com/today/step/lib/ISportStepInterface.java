// Stand-in for the step-counter library (com.today.step.lib, not served): the step service's interface.
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface ISportStepInterface {
    /** Today's steps. */
    int getCurrentTimeSportStep() throws RemoteException;

    /** The per-day list as JSON of TodayStepData, newest last. */
    String getTodaySportStepArray() throws RemoteException;

    /** Shows (true) or hides (false) the step notification. */
    void setShowNotification(boolean show) throws RemoteException;

    /** The binder TodayStepService returns from onBind. */
    abstract class Stub extends Binder implements ISportStepInterface {
        /** The interface of a binder from TodayStepService, null for any other. */
        public static ISportStepInterface asInterface(IBinder binder) {
            return binder instanceof ISportStepInterface ? (ISportStepInterface) binder : null;
        }
    }
}
