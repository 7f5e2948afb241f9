/*
 * App-wide settings kept as plain fields with getters and setters and no checks. Nothing here
 * saves them, so they live only in memory for the process.
 */
package unnamed;

/**
 * Settings the server hands the app; the values below are a new user's.
 */
public class AppConfig {
    /**
     * One shared, mutable instance. Readers see the defaults below until a setter changes them,
     * and assigning a new AppConfig swaps every value at once.
     */
    public static AppConfig config = new AppConfig();

    /** Extra withdrawals left (the video withdraw task). */
    private int sytxcs = 3;
    /**
     * Starts false, like the three flags below, and only its setter changes it.
     */
    private boolean bind_zfb;
    /** Seconds before the withdraw task plays its video by itself (0: never). */
    private int ksptxtc_qwcan_djs = 5;
    /** Seconds before the withdraw task shows its close button (0: at once). */
    private int ksptxtc_gban_djs = 3;
    private boolean is_rta_target;
    private boolean rta_is_tx;
    private boolean zfb_rta_switch;

    public int getSytxcs() {
        return sytxcs;
    }

    public void setSytxcs(int sytxcs) {
        this.sytxcs = sytxcs;
    }

    public boolean isBind_zfb() {
        return bind_zfb;
    }

    public void setBind_zfb(boolean bind_zfb) {
        this.bind_zfb = bind_zfb;
    }

    public int getKsptxtc_qwcan_djs() {
        return ksptxtc_qwcan_djs;
    }

    /**
     * No range check is made: any int, negative included, is stored as given.
     */
    public void setKsptxtc_qwcan_djs(int seconds) {
        ksptxtc_qwcan_djs = seconds;
    }

    public int getKsptxtc_gban_djs() {
        return ksptxtc_gban_djs;
    }

    public void setKsptxtc_gban_djs(int seconds) {
        ksptxtc_gban_djs = seconds;
    }

    public boolean isIs_rta_target() {
        return is_rta_target;
    }

    public void setIs_rta_target(boolean value) {
        is_rta_target = value;
    }

    public boolean isRta_is_tx() {
        return rta_is_tx;
    }

    public void setRta_is_tx(boolean value) {
        rta_is_tx = value;
    }

    public boolean isZfb_rta_switch() {
        return zfb_rta_switch;
    }

    public void setZfb_rta_switch(boolean value) {
        zfb_rta_switch = value;
    }
}
