// Stand-in for the step-counter library (com.today.step.lib, not served): the step service's interface.
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface u1226 {
    /** Today's steps. */
    int ᥲ() throws RemoteException;

    /** The per-day list as JSON of TodayStepData, newest last. */
    String ጁ() throws RemoteException;

    /** Shows (true) or hides (false) the step notification. */
    void ሦ(boolean show) throws RemoteException;

    /** The binder TodayStepService returns from onBind. */
    abstract class u1972 extends Binder implements u1226 {
        /** The interface of a binder from TodayStepService, null for any other. */
        public static u1226 ൎ(IBinder binder) {
            return binder instanceof u1226 ? (u1226) binder : null;
        }
    }
}
