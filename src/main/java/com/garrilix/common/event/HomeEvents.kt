package com.garrilix.common.event

import com.garrilix.common.bean.walk.HomeTask

/** A daily task row was tapped. */
class HomeDailyTaskEvent(val task: HomeTask.DataBean.ListBean)

/** The extra-video row was tapped: [current] of [total] videos taken. */
class HomeExtraVideoTaskClickEvent(@JvmField val current: Int, @JvmField val total: Int)

/** The app may look for a new version now. */
class VersionUpdateEvent(val check: Boolean)
