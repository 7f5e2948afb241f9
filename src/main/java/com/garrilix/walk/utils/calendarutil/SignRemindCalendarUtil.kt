/*
 * Puts recurring reminders into the device calendar once the app holds both calendar permissions.
 * checkCalendarPermissions checks READ and WRITE_CALENDAR, then does the calendar work off the
 * main thread through RxJava on the io scheduler. It either inserts morning and evening events for
 * seven consecutive dates or rechecks the reminders already in the calendar. Results return on the
 * main thread as the callBack lambda, an EventBus SignCalendarRemindEvent or a toast. The
 * companion provides a presence check and a date-to-epoch conversion.
 */
package com.garrilix.walk.utils.calendarutil

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.garrilix.common.bean.SignCalendarRemindEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import unnamed.DateFormatUtils

class SignRemindCalendarUtil {
    /**
     * The caller sets this before checkCalendarPermissions. It receives 0 when either calendar
     * permission is missing and 1 once saveRemindEvents has verified both titles. By default it
     * does nothing.
     */
    var callBack: (Int) -> Unit = {}

    @SuppressLint("CheckResult")
    fun checkCalendarPermissions(activity: Activity, isSign: Boolean) {
        // A RuntimeException from either permission check ends the method early, with no callBack
        // call and no toast.
        val checkWritePermission = try {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_CALENDAR
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        val checkReadPermission = try {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CALENDAR
            )
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        // Both permissions must be granted. If either is not, callBack(0) hands control back to
        // the caller.
        if (checkWritePermission == PackageManager.PERMISSION_GRANTED
            && checkReadPermission == PackageManager.PERMISSION_GRANTED
        ) {
            // 开启子线程准备这两个事件
            Observable.create<Boolean> {
                // Both branches act only when isRemindAdded reports false. Emitting false leads
                // the subscriber below to show the permission toast. The helpers start their own
                // Observables, so an emitted true only means that work began, not that it
                // succeeded.
                if (isSign) {
                    if (!CalendarHelper.isRemindAdded(activity)) {
                        saveRemindEvents(activity)
                        it.onNext(true)
                    } else {
                        it.onNext(false)
                    }
                } else {
                    if (!CalendarHelper.isRemindAdded(activity)) {
                        checkRemindInBackground(activity)
                        it.onNext(true)
                    } else {
                        it.onNext(false)
                    }
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (!it) {
                        showCalendarPermissionTip(activity)
                    }
                }
        } else {
            callBack(0)
        }
    }

    @SuppressLint("CheckResult")
    private fun checkRemindInBackground(context: Context?) {
        // A null context returns without emitting anything, calling callBack or showing a toast.
        if (context == null) return
        Observable.create<Boolean> {
            CalendarHelper.prepareReminder(context, "【走路达人】🧧可以登录提现啦~最高5元，看你能提多少")
            CalendarHelper.prepareReminder(context, "【走路达人】⚠️紧急提醒，您有金额未提现，将在24时失效！")
            // Emits true only when isRemindAdded still reports false and the first title is found.
            // True posts SignCalendarRemindEvent(false); false shows the toast.
            it.onNext(!CalendarHelper.isRemindAdded(context.applicationContext) && CalendarHelper.hasReminder(context.applicationContext, "【走路达人】🧧可以登录提现啦~最高5元，看你能提多少"))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { saved ->
                if (saved) {
                    EventBus.getDefault().post(SignCalendarRemindEvent(false))
                } else {
                    showCalendarPermissionTip(context)
                }

            }
    }

    private fun showCalendarPermissionTip(context: Context) {
        ToastUtils.show(context, "请前往设置打开日历权限，否则将无法设置签到提现提醒。")
    }

    /**
     * 保存两个签到提醒事件
     */
    @SuppressLint("CheckResult")
    private fun saveRemindEvents(context: Context) {
        // Runs on the io thread. prepareReminder is called for both titles before any event is
        // inserted.
        Observable.create<Boolean> {
            CalendarHelper.prepareReminder(context, "【走路达人】🧧可以登录提现啦~最高5元，看你能提多少")
            CalendarHelper.prepareReminder(context, "【走路达人】⚠️紧急提醒，您有金额未提现，将在24时失效！")

            // 今日的日期，格式为yyyyMMdd
            val today = DateFormatUtils.format(System.currentTimeMillis(), "yyyyMMdd")
            // Each entry is today's yyyyMMdd value as an integer plus i, turned back into a
            // string. For example, a value ending in 05 with i = 2 gives one ending in 07.
            val datesToRemind = arrayOfNulls<String>(7)
            for (i in 0 until 7) {
                datesToRemind[i] = (today.toInt() + i).toString()
            }
            var failedCount = 0
            for (i in datesToRemind.indices) {
                // Each string is cut by position: characters 0–4 give the year, 4–6 the month and
                // 6–8 the day. The month is lowered by one for Calendar.
                val year = datesToRemind[i]?.substring(0, 4)!!.toInt()
                // 月份是从0开始的
                val month = datesToRemind[i]?.substring(4, 6)!!.toInt() - 1
                val day = datesToRemind[i]?.substring(6, 8)!!.toInt()
                val morningMillis = toTimeMillis(year, month, day, 9, 30)
                // Each day gets one event at 9:30 and one at 20:30.
                val eveningMillis =
                    toTimeMillis(year, month, day, 20, 30)
                // The loop makes two inserts per date, fourteen in all. Their return values are
                // ignored, so success is judged only by the checkReminder calls after the loop.
                CalendarHelper.insertReminder(
                    context,
                    "【走路达人】🧧可以登录提现啦~最高5元，看你能提多少",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html",
                    morningMillis,
                    0
                )
                CalendarHelper.insertReminder(
                    context,
                    "【走路达人】⚠️紧急提醒，您有金额未提现，将在24时失效！",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html",
                    eveningMillis,
                    0
                )
            }
            // failedCount is only raised here, so it is 0 or 1, and it is 1 when either
            // checkReminder call returns false.
            if (!CalendarHelper.checkReminder(
                    context.applicationContext,
                    "【走路达人】🧧可以登录提现啦~最高5元，看你能提多少",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html"
                )
                || !CalendarHelper.checkReminder(
                    context.applicationContext,
                    "【走路达人】⚠️紧急提醒，您有金额未提现，将在24时失效！",
                    "您有金额未提现，将在24时失效！赶快点击链接进入App提现 https://app.example/index.html"
                )
            ) {
                failedCount++
            }
            // True reaches the main-thread subscriber as callBack(1); false shows the permission
            // toast.
            it.onNext(failedCount == 0)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // 插入事件结果
                if (it) {
                    callBack(1)
                } else {
                    showCalendarPermissionTip(context)
                }
            }
    }

    companion object {
        /**
         * 两个提醒都不在日历中时返回true
         */
        fun hasNoPendingRemind(context: Context): Boolean {
            // Returns false as soon as either title is found in the calendar.
            return !CalendarHelper.hasReminder(context.applicationContext, "【走路达人】🧧可以登录提现啦~最高5元，看你能提多少")
                    && !CalendarHelper.hasReminder(context.applicationContext, "【走路达人】⚠️紧急提醒，您有金额未提现，将在24时失效！")
        }

        /**
         * 日期转换成时间戳
         */
        fun toTimeMillis(
            year: Int,
            month: Int,
            day: Int,
            hourOfDay: Int,
            minute: Int
        ): Long {
            // Starts from the current instant in the default time zone and overwrites its date and
            // time fields. Zeroing seconds and milliseconds makes equal inputs give the same
            // result whenever the method is called. For example, (y, 0, 15, 20, 30) gives January
            // 15 at 20:30:00.000 local time.
            val newCalendar = Calendar.getInstance()
            newCalendar[Calendar.YEAR] = year
            newCalendar[Calendar.MONTH] = month // january is 0
            newCalendar[Calendar.DAY_OF_MONTH] = day
            newCalendar[Calendar.HOUR_OF_DAY] = hourOfDay
            newCalendar[Calendar.MINUTE] = minute
            newCalendar[Calendar.SECOND] = 0
            newCalendar[Calendar.MILLISECOND] = 0
            return newCalendar.timeInMillis
        }
    }
}
