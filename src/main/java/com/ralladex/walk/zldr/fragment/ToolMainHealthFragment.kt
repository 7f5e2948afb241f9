/*
 * Shows a health screen that combines a live step count from a bound step-counting service with
 * question and epidemic figures fetched through the view model. initData starts and binds the
 * service. Once it connects, a coroutine polls the step total every five seconds, saves it to
 * SpHelper and pushes derived distance and calories into view model fields that the data-bound
 * layout reads. createObserver copies question and epidemic results into view model fields and
 * SpHelper, where the click handler later reads the report URL. stepConnection ties the binding to
 * the view, so onDestroyView releases it.
 */
package com.ralladex.walk.zldr.fragment

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.garrilix.common.app.AppManager
import com.garrilix.common.app.appEvents
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.ralladex.walk.R
import com.ralladex.walk.databinding.ToolFragmentMainHealthBinding
import com.ralladex.walk.zldr.viewmodel.ToolMainHealthViewModel
import com.today.step.lib.TodayStepService
import com.today.step.lib.ISportStepInterface
import com.today.step.lib.TodayStepManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.DecimalFormatter
import unnamed.ImageLoader
import unnamed.RunUtil
import unnamed.SpHelper
import unnamed.StatusBarUtil
import unnamed.StatusBarUtils

/**
 * @description 健康数据
 */
class ToolMainHealthFragment : BaseDbFragment<ToolMainHealthViewModel, ToolFragmentMainHealthBinding>() {

    /**
     * Set only inside onServiceConnected and null until then, so any call made through it before
     * the connection does nothing.
     */
    private var stepService: ISportStepInterface? = null

    /**
     * The latest total, which is the service's step count plus AppManager.extraSteps. It stays 0
     * until the first successful poll.
     */
    private var step: Int = 0

    private var stepListJson: String = ""

    /** The step service binding made with this view; released when the view is destroyed. */
    private var stepConnection: ServiceConnection? = null

    /**
     * Derives distance and calories from step, then sends the same count and formatted distance to
     * requestRecordNumber, so the request matches what the views show.
     */
    private fun refreshStepViews() {
        val distance = DecimalFormatter.formatNumTwoAuto(RunUtil.distanceByStep(step))
        mViewModel.recordCount.value = step.toString()
        mViewModel.dailyTip.value = distance
        mViewModel.statusText.value = DecimalFormatter.formatNumTwo(RunUtil.caloriesByStep(step))
        mViewModel.requestRecordNumber(
            step.toString(),
            distance
        )
    }

    private fun startStepService() {
        TodayStepManager.init(AppManager.application)

        val serviceIntent = Intent(mActivity, TodayStepService::class.java)
        // Starting the service as well as binding it keeps it alive after onDestroyView unbinds.
        // If starting fails, the exception is swallowed and binding still goes ahead.
        try {
            mActivity.startService(serviceIntent)
        } catch (e: Exception) {

        }

        mActivity.bindService(
            serviceIntent,
            object : ServiceConnection {
                override fun onServiceDisconnected(name: ComponentName) {
                }

                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    stepService = ISportStepInterface.Stub.asInterface(service)
                    // Polling begins only when the stored flag under this key is true, and the
                    // flag defaults to true when it was never saved.
                    if (SpHelper.getBoolean("手机计步", true)) {
                        lifecycleScope.launch {
                            // Repeating Int.MAX_VALUE times with a five-second delay acts as an
                            // endless loop. Because it runs in the fragment's lifecycleScope, it
                            // ends when the fragment is destroyed.
                            repeat(Int.MAX_VALUE) {
                                try {
                                    step =
                                        stepService?.getCurrentTimeSportStep()!! + AppManager.extraSteps
                                    stepListJson = stepService?.getTodaySportStepArray()!!
                                    // Each pass overwrites the day's total and the service's
                                    // step-list JSON under fixed keys.
                                    SpHelper.putInt("KEY_DAY_STEP", step)
                                    SpHelper.putString(
                                        "KEY_DAY_INFO_STEP_LIST",
                                        stepListJson
                                    )
                                    refreshStepViews()
                                } catch (e: RemoteException) {
                                    e.printStackTrace()
                                }
                                delay(5000)
                                if (!SpHelper.getBoolean("手机计步", true)) {
                                    lifecycleScope.cancel()
                                }
                            }
                        }
                    }
                }
            }.also { stepConnection = it },
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds only the connection this view created, then clears it so that a later
        // onDestroyView does not unbind the same connection twice.
        stepConnection?.let { mActivity.unbindService(it) }
        stepConnection = null
    }

    override fun createObserver() {
        super.createObserver()
        // The value is forwarded only while the fragment is shown. Events that arrive before the
        // service connects are dropped because stepService is still null.
        appEvents().stepVisibility.observeInFragment(this) { show ->
            if (!isFragmentHidden()) {
                stepService?.setShowNotification(show)
            }
        }
        // Ignores the event payload and reloads the avatar from the stored URL. It passes 16 here,
        // where initData passes 14.
        appEvents().userHead.observeInFragment(this) { _ ->
            if (!TextUtils.isEmpty(SpHelper.getString("USER_HEAD_URL"))) {
                ImageLoader.loadCircleImage(
                    activity,
                    SpHelper.getString("USER_HEAD_URL"),
                    mDatabind.ivToolUserHead,
                    16
                )
            }
        }
        // Shows the question text and saves the whole result as JSON under a fixed key.
        mViewModel.questionResult.observe(viewLifecycleOwner) { result ->
            mViewModel.questionTip.value = result.question.question
            val json = Gson().toJson(result)
            Log.e("json", json)
            SpHelper.putString("问答数据", json)
        }

        mViewModel.epidemicResult.observe(viewLifecycleOwner) { result ->
            //加载疫情图
            ImageLoader.loadEpidemicImage(activity, result.yqImg, mDatabind.ivMainHealthData)
            // Saves both URLs for later use, and openEpidemicReport reads EPIDEMIC_DATA_WEB.
            // inProgress becomes true only when isView equals "1".
            SpHelper.putString("BMI_RESULT_WEB", result.webUrl)
            SpHelper.putString("EPIDEMIC_DATA_WEB", result.yiQingUrl)
            mViewModel.nowConfirmCount.value = result.chinaTotal.nowConfirm.toString()
            mViewModel.noInfectCount.value = result.chinaTotal.noInfect.toString()
            mViewModel.importedCaseCount.value = result.chinaTotal.importedCase.toString()
            mViewModel.confirmCount.value = result.chinaTotal.confirm.toString()
            mViewModel.healCount.value = result.chinaTotal.heal.toString()
            mViewModel.deadCount.value = result.chinaTotal.dead.toString()
            mViewModel.inProgress.value = result.isView == "1"
        }
    }

    override fun initData() {
        // Binding starts here rather than in initView, so stepConnection exists before
        // onDestroyView can release it.
        startStepService()//步数
        mViewModel.requestHealthEpidemicData()

        if (!TextUtils.isEmpty(SpHelper.getString("USER_HEAD_URL"))) {
            ImageLoader.loadCircleImage(
                activity,
                SpHelper.getString("USER_HEAD_URL"),
                mDatabind.ivToolUserHead,
                14
            )
        }
    }

    /**
     * Hands the click handler and view model to the layout. The status-bar padding step is skipped
     * when the fragment has no activity.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.fragment = ClickHandler()
        mDatabind.viewModel = mViewModel

        var act = activity
        if (act != null) {
            StatusBarUtils.setStatusBarTransparent(act)
            StatusBarUtil.setTranslucentPadding(
                mDatabind.flTranslucent,
                StatusBarUtils.getStatusBarHeight(act)
            )
        }
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_main_health
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(activity)
        // Each resume requests the question again, so the questionResult observer runs again and
        // overwrites the stored JSON.
        mViewModel.requestHealthQuestion()
        if (SpHelper.getString("USER_HEAD_URL") != "") {
            ImageLoader.loadImage(activity, SpHelper.getString("USER_HEAD_URL"), mDatabind.ivToolUserHead)
        }
    }

    //点击事件
    inner class ClickHandler() {
        /**
         * Each handler shows a new fragment instance inside the shared replace-fragment activity.
         */
        fun openDayStep() {
            BaseReplaceFragmentActivity.start(ToolDayStepFragment(), activity)
        }

        fun openHealthQa() {
            BaseReplaceFragmentActivity.start(ToolHealthQAFragment(), activity)
        }

        /**
         * Opens the same fragment as openHealthQa.
         */
        fun openHealthQaTab() {
            BaseReplaceFragmentActivity.start(ToolHealthQAFragment(), activity)
        }

        fun openEpidemicReport() {
            // Does nothing until an epidemic result has stored a non-empty report URL.
            if (!TextUtils.isEmpty(SpHelper.getString("EPIDEMIC_DATA_WEB"))) {
                WebViewActivity.start(
                    activity,
                    SpHelper.getString("EPIDEMIC_DATA_WEB"),
                    "疫情实时大数据报告",
                    true
                )
            }
        }
    }

}
