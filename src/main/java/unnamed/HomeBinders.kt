/*
 * Row binders for the home list's MultiType adapter. Most rows share item_home_row through
 * HomeRow.set, which shows title, description, icon and action text and sets the tap. Task rows
 * show a count and either an mm:ss countdown from clock or an action text. Once the countdown is
 * over, their taps post events on the default EventBus. The header binder fills its own layout and
 * sends its taps to a HomeStepPanel. Because holders are reused between rows, every bind sets each
 * text, visibility and listener again.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.ATMTaskInfo
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMainUserInfo
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeRowBean
import com.garrilix.common.bean.walk.HomeSingleImageTask
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.common.event.HomeDailyTaskEvent
import com.garrilix.common.event.HomeExtraVideoTaskClickEvent
import com.garrilix.walk.R
import me.drakeet.multitype.ItemViewBinder
import org.greenrobot.eventbus.EventBus

/** Seconds as mm:ss. */
fun clock(seconds: Int) = "%02d:%02d".format(seconds / 60, seconds % 60)

/**
 * Holder for item_home_row; all of its content comes from set.
 */
class HomeRow(view: View) : RecyclerView.ViewHolder(view) {
    /** Shows the texts and icon given (empty ones hidden); a tap runs [click]. */
    fun set(title: String, desc: String = "", icon: String = "", action: String = "", click: (() -> Unit)? = null) {
        // Each text view is hidden when its text is empty, so a row reused from one that had
        // action text loses it.
        listOf(R.id.row_title to title, R.id.row_desc to desc, R.id.row_action to action).forEach { (id, text) ->
            itemView.findViewById<TextView>(id).apply { this.text = text; visibility = if (text.isEmpty()) View.GONE else View.VISIBLE }
        }
        val image = itemView.findViewById<ImageView>(R.id.row_icon)
        // Hidden when there is no icon, though loadImage is still called with the empty value.
        image.visibility = if (icon.isEmpty()) View.GONE else View.VISIBLE
        ImageLoader.loadImage(itemView.context, icon, image)
        // A null click sets a null listener, clearing any listener left from the row's previous
        // item.
        itemView.setOnClickListener(click?.let { { _: View -> it() } })
    }
}

/** A home list row on the shared row layout. */
abstract class HomeRowBinder<T : Any> : ItemViewBinder<T, HomeRow>() {
    /**
     * Passing false leaves attaching the view to the RecyclerView.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        HomeRow(inflater.inflate(R.layout.item_home_row, parent, false))
}

/** A row showing its bean's title, text and icon. */
open class HomeBeanBinder<T : HomeRowBean> : HomeRowBinder<T>() {
    /**
     * No action text and no tap.
     */
    override fun onBindViewHolder(holder: HomeRow, item: T) = holder.set(item.title, item.desc, item.icon)
}

/**
 * These five bean types each use the plain bean row.
 */
class HomeLotteryTaskBinder : HomeBeanBinder<HomeLotteryTask>()
class HomeImageTaskBinder : HomeBeanBinder<HomeImageTask>()
class HomeSingleImageTaskBinder : HomeBeanBinder<HomeSingleImageTask>()
class HomeTaskCategoryTitleBinder : HomeBeanBinder<HomeTaskCategoryTitle>()
class ATMTaskInfoBinder : HomeBeanBinder<ATMTaskInfo>()

class HomeToolImageTaskBinder(private val onClick: Runnable) : HomeRowBinder<HomeToolImageTask>() {
    /**
     * Fixed action text; every tap runs onClick.
     */
    override fun onBindViewHolder(holder: HomeRow, item: HomeToolImageTask) =
        holder.set(item.title, item.desc, item.icon, "去使用") { onClick.run() }
}

class HomeMeDividerBinder : ItemViewBinder<HomeMeDivider, RecyclerView.ViewHolder>() {
    /**
     * A bare full-width view, 24 pixels (not dp) tall and light grey, with nothing to bind.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = object : RecyclerView.ViewHolder(
        View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 24); setBackgroundColor(0xFFEEEEEE.toInt()) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: HomeMeDivider) {}
}

/** The extra-video row: a tap, once its countdown is over, asks for the next video. */
class VideoTaskInfoBinder : HomeRowBinder<VideoTaskInfo>() {
    override fun onBindViewHolder(holder: HomeRow, item: VideoTaskInfo) {
        val data = item.data ?: return
        // Example: a remain_time of 125 shows "02:05", while 0 or less shows the watch text. The
        // tap checks data.remain_time when it happens, not the value the label was built from.
        holder.set("${data.title} (${data.current}/${data.total})", action = if (data.remain_time > 0) clock(data.remain_time) else "去观看") {
            if (data.remain_time <= 0) EventBus.getDefault().post(HomeExtraVideoTaskClickEvent(data.current, data.total))
        }
    }
}

/** A daily task row: a tap, once its countdown is over, starts the task. */
@Suppress("UNUSED_PARAMETER")
class HomeTaskItemBinder(position: Int, type: Int) : HomeRowBinder<HomeTask.DataBean.ListBean>() {
    override fun onBindViewHolder(holder: HomeRow, item: HomeTask.DataBean.ListBean) {
        // Example: finish_num 2, need_num 3 and countdown 90 show "01:30". Countdown 0 shows the
        // do-it text. finish_num 3 shows the done text, and the tap does nothing.
        val done = item.finish_num >= item.need_num
        val action = if (done) "已完成" else if (item.countdown > 0) clock(item.countdown) else "去完成"
        holder.set("${item.title} (${item.finish_num}/${item.need_num})", item.desc, item.icon, action) {
            // done is fixed at bind time, while countdown is read at tap time.
            if (!done && item.countdown <= 0) EventBus.getDefault().post(HomeDailyTaskEvent(item))
        }
    }
}

/** The header: today's steps, gold, sign-in days, the walking red envelope and the header tasks with their countdowns. */
@Suppress("UNUSED_PARAMETER")
class HomeHeaderBinder(private val panel: HomeStepPanel, activity: Activity, launcher: ActivityResultLauncher<Intent>) :
    ItemViewBinder<HomeMainUserInfo, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_home_header, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: HomeMainUserInfo) = with(holder.itemView) {
        val data = item.data ?: return
        // Returns the view, so a click listener can be chained onto it.
        fun show(id: Int, text: String) = findViewById<TextView>(id).also { it.text = text }
        show(R.id.header_steps, "${item.stepSum}")
        show(R.id.header_gold, "金币 ${data.gold}")
        // Days are the daily_gold entries with is_signed == 1, and a missing sign_data or list
        // counts as 0. This line's tap passes null to onSignTaskClick.
        show(R.id.header_sign, "已签到${data.sign_data?.daily_gold.orEmpty().count { it.is_signed == 1 }}天")
            .setOnClickListener { panel.onSignTaskClick(null) }
        // clock lets minutes go past 59: 3725 seconds shows "62:05".
        show(R.id.header_bonus, "运动红包 ${clock(data.yundongRedTime)}")
        // Tap for the whole header; the sign line's own listener handles taps on that line
        // instead.
        setOnClickListener { panel.onHeaderClick() }
        val tasks = findViewById<LinearLayout>(R.id.header_tasks)
        // Cleared first, so a rebind does not add the task views a second time.
        tasks.removeAllViews()
        // Each countdown is formatted once here and changes on screen only when the header is
        // bound again.
        item.taskBeanList.orEmpty().forEach { task ->
            tasks.addView(TextView(context).apply {
                text = "${task.title} ${clock(task.times)}"
                // Right padding of 32 pixels, not dp.
                setPadding(0, 0, 32, 0)
                setOnClickListener { panel.onHeaderTaskClick(task) }
            })
        }
    }
}
