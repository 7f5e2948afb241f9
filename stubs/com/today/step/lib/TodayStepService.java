// Stand-in for the step-counter library (com.today.step.lib, not served): counts today's steps from the step-counter sensor.
package com.today.step.lib;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.IBinder;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Today's steps are the sensor reading (cumulative since boot) less the day's base. The store keeps
 * the base and the per-day list; the day is the system clock's date.
 */
public class TodayStepService extends Service implements SensorEventListener {
    static final String STORE = "today_step", KEY_BASE = "base", KEY_DAYS = "days";
    private static final String CHANNEL = "today_step";
    private static final int NOTIFICATION_ID = 1;

    private final Gson gson = new Gson();
    private SharedPreferences store;
    private ArrayList<TodayStepData> days;
    private long base;
    private boolean showNotification = true;

    private final ISportStepInterface.Stub binder = new ISportStepInterface.Stub() {
        @Override
        public int getCurrentTimeSportStep() {
            return (int) todaySteps();
        }

        @Override
        public String getTodaySportStepArray() {
            return gson.toJson(days);
        }

        @Override
        public void setShowNotification(boolean show) {
            setNotification(show);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        store = (TodayStepManager.context != null ? TodayStepManager.context : this).getSharedPreferences(STORE, MODE_PRIVATE);
        days = gson.fromJson(store.getString(KEY_DAYS, "[]"), new TypeToken<ArrayList<TodayStepData>>() {}.getType());
        base = store.getLong(KEY_BASE, 0);
        NotificationManagerCompat.from(this).createNotificationChannel(
                new NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW).setName("计步").build());
        SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor counter = sensors.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Without a step-counter sensor this stub never counts any steps, whereas the library
        // falls back to counting steps from the accelerometer.
        if (counter != null) sensors.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) setNotification(intent.getBooleanExtra("enableNotification", true));
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
        NotificationManagerCompat.from(this).cancel(NOTIFICATION_ID);
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        long reading = (long) event.values[0];
        TodayStepData day = today();
        if (day == null) {
            base = reading;
            days.add(day = new TodayStepData(date(), 0));
        } else if (reading - base < day.step) {
            // The counter restarted (reboot): the day's steps so far are kept.
            base = reading - day.step;
        }
        day.step = reading - base;
        store.edit().putLong(KEY_BASE, base).putString(KEY_DAYS, gson.toJson(days)).apply();
        if (showNotification) setNotification(true);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private static String date() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Today's entry, null before the day's first reading. */
    private TodayStepData today() {
        TodayStepData last = days.isEmpty() ? null : days.get(days.size() - 1);
        return last != null && last.getToday().equals(date()) ? last : null;
    }

    private long todaySteps() {
        TodayStepData day = today();
        return day == null ? 0 : day.step;
    }

    private void setNotification(boolean show) {
        showNotification = show;
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        if (!show) {
            manager.cancel(NOTIFICATION_ID);
            return;
        }
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_menu_directions)
                .setContentTitle("今日步数")
                .setContentText(todaySteps() + " 步")
                .setOngoing(true)
                .build());
    }
}
