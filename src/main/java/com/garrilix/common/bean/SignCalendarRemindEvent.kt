package com.garrilix.common.bean

/** EventBus event: whether the sign-in calendar reminders are set. */
class SignCalendarRemindEvent(val isRemind: Boolean)
