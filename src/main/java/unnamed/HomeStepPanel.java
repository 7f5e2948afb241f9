/*
 * Builds and runs a home screen panel: it inflates a layout holding a pull-to-refresh list, a
 * floating widget, a red-envelope entry and a feedback icon, and fills the list from data the
 * presenter hands to onDataLoaded or onLoadFailed. It binds to a step-counting service and polls
 * it every 3 seconds, writing the total into the header item at list index 0 and into preferences.
 * Four java.util.Timer countdowns tick step, header, video and task values, each hopping to the
 * main thread before changing list items in place and notifying the adapter by index. EventBus
 * events, delivered on the main thread, drive reward-video progress, gold refresh, extra-video
 * clicks and the sign-in popup. init must run before anything else, and onDestroy undoes its
 * registration, binding and timers. The presenter fields targetUserChecked and targetWithdrawState
 * are shared with it so that the target-user check runs once after the first load.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.app.AppManager;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.RewardVideoParam;
import com.garrilix.common.bean.SignInDataHomeBean;
import com.garrilix.common.bean.walk.ATMTaskInfo;
import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeLotteryTask;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeSignTask;
import com.garrilix.common.bean.walk.HomeSingleImageTask;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.common.bean.walk.HomeToolImageTask;
import com.garrilix.common.bean.walk.HomeUpdateFloatViewEvent;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.bean.walk.TabConfigEvent;
import com.garrilix.common.bean.walk.VideoTaskInfo;
import com.garrilix.common.dialog.ADTransitionDialog;
import com.garrilix.common.event.ContinueEvent;
import com.garrilix.common.event.EventCode;
import com.garrilix.common.event.HomeDailyTaskEvent;
import com.garrilix.common.event.HomeExtraVideoTaskClickEvent;
import com.garrilix.common.event.SignInEvent;
import com.garrilix.common.event.VersionUpdateEvent;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.dialog.TargetWithdrawDialog;
import com.garrilix.walk.dialog.WithdrawExtraDialogFragment;
import com.common.withdraw.dialog.WithdrawSuccessNewDialog;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;
import com.garrilix.walk.widget.FloatingWidget;
import com.garrilix.walk.widget.PullRefreshLayout;
import com.garrilix.walk.widget.XLinearLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.today.step.lib.ISportStepInterface;
import com.today.step.lib.TodayStepManager;
import com.today.step.lib.TodayStepService;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeStepPanel implements HomeTaskListener, PullRefreshLayout.OnRefreshListener ,HomeErrorListener, HomeStepHandler.MessageListener{

    /**
     * Returns null until init has inflated the layout.
     */
    public View getRootView(){return rootView;}

    /**
     * Returns without showing anything when the configured getSytxcs value is 0. The cast means
     * the hosting activity must be a HomeActivity.
     */
    public void showWithdrawExtraDialog() {
        if(AppConfig.config.getSytxcs() == 0){
            return;
        }
        WithdrawExtraDialogFragment.newInstance().showDialog(((HomeActivity)activity).getSupportFragmentManager());
    }

    public void onReset() {
    }

    private final Activity activity;
    private LinearLayout animationLayout;
    private TextView emptyView;
    /**
     * Created in init. setupRecyclerView and every postDelayed call go through it, so they depend
     * on init having run.
     */
    private RelativeLayout rootView;
    /**
     * Stays null until the service connects. The step poll skips its read while it is null.
     */
    private  ISportStepInterface stepService;
    /**
     * Kept so that onDestroy can unbind the same connection instance. It stays null if
     * startStepService never ran.
     */
    private ServiceConnection stepConnection;
    private PullRefreshLayout refreshLayout;
    private  XLinearLayoutManager layoutManager;
    private ActivityResultLauncher<Intent> launcher;
    private  RecyclerView recyclerView;
    private ImageView feedbackView;
    /**
     * Each timer pairs with a started flag below. The stop methods null the timer but leave the
     * flag set, so each start method creates its timer at most once per panel.
     */
    private  Timer videoTimer;
    private  Timer bonusTimer;
    private  Timer stepTimer;
    private  Timer taskTimer;
    private boolean bonusTimerStarted;
    private  boolean videoCountdownStarted;
    private  boolean stepTimerStarted;
    /**
     * Set by onLoadFailed and cleared by onDataLoaded or by resumePendingRefresh, which reloads
     * when it finds the flag set.
     */
    private boolean pendingRefresh;

    /**
     * Header item from the last load whose item 0 was a HomeMainUserInfo. It is null before that,
     * so tryShowSignInDialog and the feedback click expect a successful load first.
     */
    private  HomeMainUserInfo userInfo;
    private HomePresenter presenter;
    private  HomeCallback callback;
    private FloatingWidget floatingWidget;
    private ProgressBar loadingBar;
    private String tag = "HomeStepView";
    private final HomeStepHandler stepHandler = new HomeStepHandler(this);
    private MultiTypeAdapter adapter;
    /**
     * The same list instance is passed to adapter.setItems, so the timers and event handlers
     * mutate its items in place and notify rows by their index here.
     */
    private List<Object> dataList = new ArrayList<>();
    private  int stepSum;
    private boolean taskTimerStarted;
    /**
     * Only stores its collaborators. Views, EventBus registration and the step service come later
     * from init.
     */
    public HomeStepPanel(Activity activity, HomePresenter presenter, HomeCallback callback,ActivityResultLauncher<Intent> launcher) {
        this.activity = activity;
        this.presenter = presenter;
        this.callback = callback;
        this.launcher=launcher;
    }
    public void onStop() {
    }

    public void onLowMemory() {
    }
    /**
     * Set by HomeDailyTaskEvent and read when a reward video at position 1067 continues, to
     * compute the progress toast.
     */
    private HomeTask.DataBean.ListBean currentTask = null;

    /**
     * Proceeds only while HomeActivity.dialogState is 0, then forwards to the callback as a
     * sign-task click with no task.
     */
    private void onSignPopupDismissed() {
        if (HomeActivity.dialogState != 0) return;
        onSignTaskClick(null);
    }
    /**
     * The shown and closed callbacks both schedule the same dialogState check 200 ms later.
     * Returning null satisfies the Kotlin Unit return type.
     */
    private Unit onSignPopupShown(Integer code) {
        rootView.postDelayed(this::onSignPopupDismissed, 200);
        return null;
    }
    private Unit onSignPopupClosed(Integer code){
        rootView.postDelayed(this::onSignPopupDismissed, 200);
        return null;
    }

    /**
     * Shows a transition popup whose completion callback plays a reward video only for the "coin"
     * type. Its position POSITION_EXTRA_COIN is what onContinueEvent routes to
     * presenter.onExtraVideoRewarded.
     */
    private void showCoinAwardDialog(String awardType) {
        XPopup.Builder builder = new XPopup.Builder(activity);
        BasePopupView dialog = new ADTransitionDialog(activity,activity.getString(com.garrilix.walk.R.string.sending_award_for_you), new OnAwardCallback<Unit>() {
            @Override
            public Unit invoke() {
                if ("coin".equals(awardType)) {
                    RewardVideoParam param = new RewardVideoParam();
                    param.setPosition(EventCode.POSITION_EXTRA_COIN);
                    param.setType(5000);
                    RewardVideoHelper.playRewardVideo(activity, param);
                }
                return null;
            }
        });
        builder.asCustom(dialog);
        dialog.show();
    }

    private void showEmptyView() {
        if (emptyView != null) emptyView.setVisibility(View.VISIBLE);
    }
    /**
     * Acts only when item 0 is the header. It then notifies row 0 and persists the total under
     * KEY_XXL_STEP. Before the first load the list is empty and nothing happens, which is why
     * onDataLoaded calls this again after filling the list.
     */
    private  void updateStepSum() {
        LogUtils.d(tag, "----initStep----updateStepSum stepSum = " + stepSum);
        if (dataList != null && !dataList.isEmpty()) {
            if (dataList.get(0)instanceof HomeMainUserInfo) {
                HomeMainUserInfo headerInfo = (HomeMainUserInfo) dataList.get(0);
                if (headerInfo != null) {
                    headerInfo.setStepSum(stepSum);
                    if (adapter != null)adapter.notifyItemChanged(0);
                    SpHelper.putInt("KEY_XXL_STEP", stepSum);
                }
            }
        }
    }
    /**
     * The adapter picks a binder by each item's class, so every item type the presenter returns
     * needs a registration here. The header binder receives this panel as its listener, along with
     * the launcher.
     */
    private void setupRecyclerView() {
        adapter = new MultiTypeAdapter();
        adapter.register(HomeMainUserInfo.class, new HomeHeaderBinder(this,activity,launcher));
        adapter.register(HomeLotteryTask.class, new HomeLotteryTaskBinder());
        adapter.register(HomeSingleImageTask.class, new HomeSingleImageTaskBinder());
        adapter.register(HomeImageTask.class, new HomeImageTaskBinder());
        adapter.register(HomeToolImageTask.class, new HomeToolImageTaskBinder(this::onToolImageClick));
        adapter.register(HomeMeDivider.class, new HomeMeDividerBinder());
        adapter.register(HomeTaskCategoryTitle.class, new HomeTaskCategoryTitleBinder());

        adapter.register(VideoTaskInfo.class, new VideoTaskInfoBinder());
        adapter.register(ATMTaskInfo.class, new ATMTaskInfoBinder());
        // The task binder is built with position POSITION_HOME_TASK and 0.
        adapter.register(HomeTask.DataBean.ListBean.class, new HomeTaskItemBinder(EventCode.POSITION_HOME_TASK,0));

        recyclerView = rootView.findViewById(com.garrilix.walk.R.id.recycler_view);
        emptyView = rootView.findViewById(com.garrilix.walk.R.id.empty_view);
        loadingBar = rootView.findViewById(com.garrilix.walk.R.id.loading_bar);
        refreshLayout = rootView.findViewById(com.garrilix.walk.R.id.pull_refresh_layout);
        animationLayout=rootView.findViewById(com.garrilix.walk.R.id.animationLay);
        feedbackView=rootView.findViewById(com.garrilix.walk.R.id.feedback_iv);
        layoutManager = new XLinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, the per-second notifyItemChanged calls from the timers redraw
        // rows without the default change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the empty view retries only while UserLoginHelper allows it.
                if(UserLoginHelper.isAllowed()){
                    retryLoad();
                }
            }
        });
        refreshLayout.setOnRefreshListener(this);
        floatingWidget = rootView.findViewById(com.garrilix.walk.R.id.floatingWidget);
        floatingWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)callback.onFloatingWidgetClick();
            }
        });

        animationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(activity==null)return;
                Intent intent =new Intent(activity, CashRedEnvelopeActivity.class);
                activity.startActivity(intent);
            }
        });
        feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!UserLoginHelper.isAllowed())return;
                Intent intent = new Intent(activity, WebViewActivity.class);
                Bundle bundle = new Bundle();
                // The feedback icon is made visible in onDataLoaded only when kf_url is non-empty,
                // and that happens after userInfo is assigned, so userInfo is set whenever the
                // icon can be tapped.
                bundle.putString("Url",userInfo.getData().getKf_url());
                bundle.putString("Task","H5");
                bundle.putString("Title","意见反馈");
                bundle.putBoolean("isShowClose",true);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }
    private void hideLoadingBar() {
        if (loadingBar != null) loadingBar.setVisibility(View.GONE);
    }

    /**
     * Loads with argument 2, the same value retryLoad uses. onRefresh passes 1 instead.
     */
    private void loadTaskData() {
        if (presenter == null) return;
        presenter.loadHomeData(2);
    }
    /**
     * Shows the withdraw-success dialog for the amount. Its close callback posts
     * VersionUpdateEvent(true).
     */
    private Unit showWithdrawSuccess(String amount) {
        WithdrawSuccessNewDialog.showDialog(activity, amount,
                4, 0,b -> {
                    LogUtils.d("升级版本6666", "");
                    EventBus.getDefault().post(new VersionUpdateEvent(true));
                    return null;
                });
        return null;
    }
    private void hideEmptyView() {
        if (emptyView != null) emptyView.setVisibility(View.GONE);
    }
    /**
     * Position 1067 is the value onContinueEvent matches in order to count daily-task video
     * progress.
     */
    private Unit playRewardVideo() {
        RewardVideoParam param = new RewardVideoParam();
        param.setPosition(1067);
        param.setType(5000);
        RewardVideoHelper.playRewardVideo(activity, param);
        return null;
    }
    /**
     * True when the activity is null, finishing or destroyed. The event handlers use this to skip
     * work for a dead screen.
     */
    private  boolean isActivityInvalid() {
        if (activity == null)return true;
        if (activity instanceof Activity) {
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
    /**
     * Starts and then binds the service. A failure to start is swallowed, so binding is still
     * attempted. The notification flag comes from a preference that defaults to true. On connect,
     * the first read adds AppManager.extraSteps, updates the header and starts the 3 s poll. A
     * later reconnect calls startStepTimer again, but its flag prevents a second timer.
     */
    private void startStepService() {
        TodayStepManager.init(AppManager.application);
        Intent intent = new Intent(activity, TodayStepService.class);
        boolean enableNotification = SpHelper.getBoolean("显示通知栏步数",true);
        intent.putExtra("enableNotification", enableNotification);
        try {
            activity.startService(intent);
        } catch (Exception ignored) {}
        activity.bindService(intent, stepConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                stepService = ISportStepInterface.Stub.asInterface(iBinder);
                try {
                    stepSum = stepService.getCurrentTimeSportStep() + AppManager.extraSteps;
                    updateStepSum();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                LogUtils.d(tag, "----initStep----onServiceConnected 服务已启动");
                startStepTimer();
            }
            @Override
            public void onServiceDisconnected(ComponentName componentName) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void handleMsg(Message msg) {
        if (activity != null && stepHandler == null) return;
    }

    /**
     * At position 1067 with need 5 and finish 3, the new count is 4 and the toast says 1 video
     * remains. With finish 5, the count 6 is clamped to 5, which means finished, so
     * InnerSplashActivityNew opens with type 10. currentTask itself is not changed; the list shows
     * the new count only after the loadTaskData reload, which runs whether or not a task was set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueEvent(ContinueEvent event) {
        if (event == null || isActivityInvalid())return;
        if (event.getPosition() == 1067) {
            if (currentTask != null) {
                int needNum = currentTask.getNeed_num();
                int finishNum = currentTask.getFinish_num();
                int newFinishNum = finishNum + 1;
                if (newFinishNum > needNum) newFinishNum = needNum;
                if (needNum > 0 && newFinishNum > 0) {
                    String toastMsg = needNum == newFinishNum ? "任务已完成，可以去提现啦~" : "再看" + (needNum - newFinishNum) + "个视频可提现";
                    ToastHelper.show(toastMsg);
                    boolean isTaskFinished = needNum == newFinishNum;
                    if (isTaskFinished) {
                        Intent splashIntent = new Intent(activity, InnerSplashActivityNew.class);
                        splashIntent.putExtra(InnerSplashActivityNew.KEY_TYPE, 10);
                        activity.startActivity(splashIntent);
                    }
                }
            }
            loadTaskData();
        } else if (event.getPosition() == EventCode.POSITION_EXTRA_COIN) {
            presenter.onExtraVideoRewarded();
        }
    }

    /**
     * Takes the gold value from the KEY_USER_GOLD preference, not from the event, parses it and
     * redraws the header row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoldUpdateEvent(GoldUpdateEvent event) {
        if (event == null || dataList == null || dataList.isEmpty()) return;
        if (dataList.get(0) instanceof HomeMainUserInfo) {
            HomeMainUserInfo headerInfo = (HomeMainUserInfo) dataList.get(0);
            HomeMainUserDataBean mainData = headerInfo.getData();
            if (mainData != null) {
                mainData.setGold(IntParser.parse(SpHelper.getString("KEY_USER_GOLD", "0")));
                if(adapter!=null)adapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Stores the task even when no video follows. Only a task URL containing "xinrentixian" opens
     * the transition dialog that leads into the 1067 reward video.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDailyTaskEvent(HomeDailyTaskEvent event) {
        if (event == null)return;
        if (isActivityInvalid())return;
        currentTask = event.getTask();
        if (currentTask == null)return;
        if (currentTask.getUrl().contains("xinrentixian")) {
            ADTransitionDialog.showDialog(activity, "", () -> playRewardVideo());
        }
    }

    /**
     * With current 3 and total 3, the task counts as done and the extra withdraw dialog opens
     * under the same getSytxcs rule as showWithdrawExtraDialog. With current 2 and total 3, the
     * coin reward video flow starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeExtraVideoTaskClickEvent(HomeExtraVideoTaskClickEvent event) {
        if (event == null)return;
        if (isActivityInvalid())return;
        if(!UserLoginHelper.isAllowed()){
            return;
        }
        boolean bonusVideoTaskFinished = event.current >= event.total;
        if (bonusVideoTaskFinished) {
            if(AppConfig.config.getSytxcs()==0){
                return;
            }
            WithdrawExtraDialogFragment.newInstance().showDialog(((HomeActivity)activity).getSupportFragmentManager());
        } else {
            showCoinAwardDialog("coin");
        }
    }

    /**
     * Posts TabConfigEvent first, then reloads with argument 1. The result comes back through
     * onDataLoaded or onLoadFailed, and both stop the refresh spinner.
     */
    @Override
    public void onRefresh() {
        if (presenter == null)return;
        EventBus.getDefault().post(new TabConfigEvent());
        presenter.loadHomeData(1);
    }

    /**
     * Acts only for refresh events. If no sign-in dialog was shown, it still schedules the same
     * 200 ms dialogState check that the dialog callbacks use, so the sign-task callback can run
     * either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(SignInEvent event) {
        LogUtils.d("升级版本156567", "");
        if (event != null && event.isRefresh()) {
            boolean showed = tryShowSignInDialog();
            if(!showed){
                LogUtils.d("升级版本15777", "");
                rootView.postDelayed(this::onSignPopupDismissed, 200);
            }
        }
    }

    public void onToolImageClick() {
        if (callback != null)callback.onToolImageClick();
    }
    /**
     * The first run is immediate and later runs follow every 3000 ms. Each tick posts to the main
     * thread, so stepSum and the adapter are touched only there, and the header is redrawn only
     * when the value changed.
     */
    public void startStepTimer(){
        if (stepTimerStarted) return;
        LogUtils.d(tag, "countdown== startStepTime");
        stepTimerStarted = true;
        stepTimer = new Timer();
        stepTimer.schedule(new TimerTask() {
            @Override
            public void run() {  // 3秒
                MainThreadRunner.post(new UiRunnable() {
                    @Override
                    public void run() {

                        if (stepService != null) {
                            // A failed read keeps the steps shown.
                            int value = stepSum;
                            try {
                                value = stepService.getCurrentTimeSportStep() + AppManager.extraSteps;
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                            LogUtils.d(tag, "----initStep----poll step = " + value);
                            if (stepSum != value) {
                                stepSum = value;
                                updateStepSum();
                            }
                        }
                    }
                });
            }
        }, 0, 3000);

    }
    /**
     * Passes false as the second showGoldDialog argument, where onSignReward passes true.
     */
    public void onFlowReward(FlowRewardBean flowRewardBean) {
        if (callback != null)callback.showGoldDialog(flowRewardBean.getGold(), false);
    }


    @Override
    public void onHeaderTaskClick(MainHeaderTaskBean mainHeaderTaskBean) {
        if (callback!= null)callback.onHeaderTaskClick(mainHeaderTaskBean);
    }

    /**
     * Cancels, purges and drops the timer but leaves taskTimerStarted set.
     */
    public void stopTaskTimer() {
        if (taskTimer != null){
            taskTimer.cancel();
            taskTimer.purge();
            taskTimer = null;
        }

    }

    @Override
    public void onSignTaskClick(HomeSignTask signTask) {
        if (callback != null)callback.onSignTaskClick();
    }


    @Override
    public void onSignGold(GoldBean goldBean, String signDay) {
        if (callback!= null&&goldBean!=null)callback.updateGold(""+goldBean.getGold());
    }

    @Override
    public void onHeaderClick() {
        if (callback != null)callback.onHeaderClick();
    }

    /**
     * Every 1100 ms, decrements each header task's times and the header's yundongRedTime while
     * they are above 1, so they stop at 1, not 0. For example, 3 becomes 2, then 1, and stays
     * there. The timer keeps running after all values reach 1.
     */
    public void startBonusTimer() {
        if (bonusTimerStarted) return;
        LogUtils.d(tag, "countdown== startBonusTime");
        bonusTimerStarted = true;
        bonusTimer = new Timer();
        bonusTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThreadRunner.post(new UiRunnable() {
                    @Override
                    public void run() {
                        if(adapter==null||dataList==null||dataList.isEmpty())return;
                        boolean rowChanged = false;
                        for (int i = 0; i < dataList.size(); i++) {
                            Object item = dataList.get(i);
                            if(item==null)continue;
                            if(item instanceof HomeMainUserInfo){
                                HomeMainUserInfo headerInfo = (HomeMainUserInfo) item;
                                List<MainHeaderTaskBean> data = headerInfo.getTaskBeanList();
                                if(data!=null) {
                                    for (int taskIndex = 0; taskIndex < data.size(); taskIndex++) {

                                        MainHeaderTaskBean taskInfo = data.get(taskIndex);
                                        if(taskInfo!=null){
                                            int time = taskInfo.getTimes();
                                            if (time > 1) {
                                                time--;
                                                taskInfo.setTimes(time);
                                                rowChanged = true;
                                            }
                                        }
                                    }
                                }
                                if(headerInfo.getData()!=null) {
                                    if(headerInfo.getData().getYundongRedTime()>1) {
                                        int time = headerInfo.getData().getYundongRedTime();
                                        if (time > 1) {
                                            time--;
                                            headerInfo.getData().setYundongRedTime(time);
                                            rowChanged = true;
                                        }
                                    }
                                }
                                // rowChanged is not reset between items, so once any value ticks,
                                // every later header row is redrawn too.
                                if(rowChanged){
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1100);
    }
    
    /**
     * Replaces the header's task list, redraws row 0 and starts the bonus timer once any task has
     * more than 1 time left. The return ends the scan at the first such task. It needs the adapter
     * that init creates.
     */
    public void updateHeaderTasks(List<MainHeaderTaskBean> tasks) {
        if(tasks==null||userInfo==null)return;
        userInfo.setTaskBeanList(tasks);
        adapter.notifyItemChanged(0);
        for (int i = 0; i < tasks.size(); i++) {
            MainHeaderTaskBean taskInfo = tasks.get(i);
            if(taskInfo==null)continue;
            if (taskInfo.getTimes() > 1) {
                startBonusTimer();
                return;
            }
        }
    }

    @Override
    public void onErrorMessage(String errMsg) {
        LogUtils.e(tag, "errMsg = " + errMsg);

    }
    /**
     * Every 1100 ms, decrements each VideoTaskInfo remain_time down to 0 and redraws that row.
     * onDataLoaded starts it only when a video task has more than 1 left.
     */
    public void startVideoCountdown() {
        if (videoCountdownStarted) return;
        LogUtils.d(tag, "countdown== startTime");
        videoCountdownStarted = true;
        videoTimer = new Timer();
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThreadRunner.post(new UiRunnable() {
                    @Override
                    public void run() {
                        if(adapter==null||dataList==null||dataList.isEmpty())return;
                        for (int i = 0; i < dataList.size(); i++) {
                            Object item = dataList.get(i);
                            if(item==null)continue;
                            if(item instanceof VideoTaskInfo){
                                VideoTaskInfo taskInfo = (VideoTaskInfo) item;
                                int remain_time = taskInfo.getData().getRemain_time();
                                if (remain_time > 0) {
                                    remain_time--;
                                    taskInfo.getData().setRemain_time(remain_time);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1100);
    }


    /**
     * Hides both the loading bar and the empty view, then reloads with argument 2. The result
     * again arrives through onDataLoaded or onLoadFailed.
     */
    public void retryLoad() {
        hideLoadingBar();
        hideEmptyView();
        if (presenter == null) return;
        presenter.loadHomeData(2);
    }

    public void notifyCallback() {
        if (callback != null)callback.notifyHome();
    }
    public void onPause() {
    }

    /**
     * Undoes init's EventBus registration and step service binding and cancels all four timers.
     * Pending handler messages are dropped first.
     */
    public void onDestroy() {
        if (stepHandler != null) {
            stepHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        // This only unbinds. The service that startStepService started with startService is not
        // stopped here.
        if (stepConnection != null) activity.unbindService(stepConnection);
        stopVideoTimer();
        stopBonusTimer();
        stopStepTimer();
        stopTaskTimer();
    }

    /**
     * Setting pendingRefresh lets resumePendingRefresh reload later. dialogState is reset to 0,
     * which the sign popup check requires. The empty view appears only when the adapter holds no
     * items, so content from an earlier load stays visible.
     */
    public void onLoadFailed(String desc) {
        LogUtils.d(tag, desc);
        pendingRefresh = true;
        hideLoadingBar();
        HomeActivity.dialogState = 0;
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
        if (adapter != null) {
            if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        }
    }

    public void stopBonusTimer() {
        if (bonusTimer != null) {
            bonusTimer.cancel();
            bonusTimer.purge();
            bonusTimer = null;
        }
    }

    /**
     * State 1 means a target-user result is pending. Posting the event and then setting -1 makes
     * this fire once.
     */
    public void postUpgradeIfPending() {
        if (presenter.targetWithdrawState == 1) {
            LogUtils.d("升级版本999", "");
            EventBus.getDefault().post(new VersionUpdateEvent(true));
            presenter.targetWithdrawState = -1;
        }
    }

    /**
     * When is_rta_target is set and the state is 1, the target dialog opens. A withdrawal shows
     * the success dialog, whose close posts the upgrade event, and the other callback posts the
     * event directly. Otherwise state 1 posts the event at once. Either way the state becomes -1
     * right away.
     */
    public void checkTargetWithdraw(){
        if (AppConfig.config.isIs_rta_target()) {
            if (presenter.targetWithdrawState == 1) {
                TargetWithdrawDialog.showDialog(activity,
                        amount -> showWithdrawSuccess(amount),
                        () -> {
                            LogUtils.d("升级版本7777", "");
                            EventBus.getDefault().post(new VersionUpdateEvent(true));
                            return null;
                        });
                presenter.targetWithdrawState = -1;
            }
        } else {
            if (presenter.targetWithdrawState == 1) {
                LogUtils.d("升级版本888", "");
                EventBus.getDefault().post(new VersionUpdateEvent(true));
                presenter.targetWithdrawState = -1;
            }
        }
    }

    public void stopStepTimer(){
        if (stepTimer != null) {
            stepTimer.cancel();
            stepTimer.purge();
            stepTimer = null;
        }
    }



    public void stopVideoTimer(){
        if (videoTimer != null) {
            videoTimer.cancel();
            videoTimer.purge();
            videoTimer = null;
        }
    }

    /**
     * Every 1100 ms, decrements each task item's countdown down to 0 and redraws its row.
     */
    public void startTaskTimer() {
        if (taskTimerStarted) return;
        LogUtils.d(tag, "startTaskTime == startTime");
        taskTimerStarted = true;
        taskTimer = new Timer();
        taskTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThreadRunner.post(new UiRunnable() {
                    @Override
                    public void run() {
                        if(adapter==null||dataList==null||dataList.isEmpty())return;
                        for (int i = 0; i < dataList.size(); i++) {
                            Object item = dataList.get(i);
                            if(item==null)continue;
                            if(item instanceof HomeTask.DataBean.ListBean){
                                HomeTask.DataBean.ListBean taskData = (HomeTask.DataBean.ListBean) item;
                                int countdown = taskData.getCountdown();
                                if (countdown > 0) {
                                    countdown--;
                                    taskData.setCountdown(countdown);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });
            }
        }, 0, 1100);
    }
    public void onDetach() {
    }
    /**
     * Requires sign data, sign-in not finished, today's daily_gold entry not marked signed with 1,
     * and sign_pop_switch on. With qdtctc_cp_num 3, the stored count goes from 0 to 1, then 2, and
     * on the third qualifying call 2+1 equals 3, so the dialog shows and the count resets to 0. A
     * changed qdtctc_cp_num is stored and restarts the count from 0. A value of 0 never shows the
     * dialog.
     */
    private boolean tryShowSignInDialog() {
        boolean showed = false;
        HomeMainUserDataBean data = userInfo.getData();
        SignInDataHomeBean sign_data = null;
        int qdtctc_cp_num = 0;
        if (data != null) {
            sign_data = data.getSign_data();
            qdtctc_cp_num = data.getQdtctc_cp_num();
        }
        boolean isSigned = sign_data != null && sign_data.getDaily_gold().stream()
                .anyMatch(e -> e.is_today() && e.is_signed() == 1);
        if (sign_data != null && !sign_data.getSigned_finish() && !isSigned && data.isSign_pop_switch()) {
            int showSignInDialogCount = SpHelper.getInt("KEY_AUTO_SHOW_SIGN_IN_DIALOG_COUNT", 0);
            int beforeQdtctcCpNum = SpHelper.getInt("KEY_BEFORE_QQDTCTCCPNUM", 0);
            if(beforeQdtctcCpNum!=qdtctc_cp_num){
                SpHelper.putInt("KEY_BEFORE_QQDTCTCCPNUM", qdtctc_cp_num);
                showSignInDialogCount=0;
            }
            if (qdtctc_cp_num > 0 && showSignInDialogCount + 1 == qdtctc_cp_num) {
                SpHelper.putInt("KEY_AUTO_SHOW_SIGN_IN_DIALOG_COUNT", 0);
                // Uses position 1015. The first callback does nothing, and the closed and shown
                // callbacks both lead to onSignPopupDismissed after 200 ms.
                RewardVideoHelper.showSignInDialog(activity, 1015, code -> null, code -> onSignPopupClosed(code), code -> onSignPopupShown(code));
                showed = true;
            } else {
                SpHelper.putInt("KEY_AUTO_SHOW_SIGN_IN_DIALOG_COUNT", (showSignInDialogCount + 1));
            }
        }
        return showed;
    }

    public void onSignReward(SignRewardBean signRewardBean) {
        LogUtils.d("NewUserToAds ","---签到获得奖励，金币弹窗---");
        if (callback != null)callback.showGoldDialog(signRewardBean.getGold(), true);
    }
    /**
     * Reloads only once per failure, because the flag is cleared before loading.
     */
    public void resumePendingRefresh() {
        if (pendingRefresh) {
            pendingRefresh = false;
            loadTaskData();
        }
    }

    public HomeMainUserInfo getUserInfo(){return userInfo;}


    /**
     * Item 0 must be a HomeMainUserInfo with data, or the empty view is shown. Empty data keeps
     * existing items and shows the empty view only if nothing is displayed. The floating widget
     * loads pfhbIcon with Glide or stops when that icon is empty. Only the first VideoTaskInfo is
     * checked because of the unconditional break. The task timer starts for the first task whose
     * countdown is above 1.
     */
    public void onDataLoaded(List<Object> data) {
        hideLoadingBar();
        pendingRefresh = false;
        if (refreshLayout != null) refreshLayout.setRefreshing(false);
        if (adapter != null) {
            if (data == null || data.isEmpty()) {
                if (adapter.getItems().isEmpty()) {
                    showEmptyView();
                }
                return;
            }
            if (data.get(0) != null) {
                if (data.get(0) instanceof HomeMainUserInfo) {
                    userInfo = (HomeMainUserInfo) data.get(0);
                    if (userInfo == null) {
                        showEmptyView();
                        return;
                    }
                    HomeMainUserDataBean mainData = userInfo.getData();
                    if (mainData == null) {
                        showEmptyView();
                        return;
                    }
                    feedbackView.setVisibility(TextUtils.isEmpty(userInfo.getData().getKf_url())?View.GONE:View.VISIBLE);
                    AppConfig.config.setBind_zfb(mainData.isBind_zfb());
                    if (floatingWidget != null) {
                        if (!isActivityInvalid()) {
                            String floatUrl = mainData.getPfhbIcon();
                            LogUtils.e(tag, "floatUrl = " + floatUrl);
                            if (TextUtils.isEmpty(floatUrl)) {
                                floatingWidget.stopFloat();
                                LogUtils.e(tag, "floatingWidget stop ");
                            } else {
                                floatingWidget.showFloat();
                                Glide.with(AppManager.application)
                                        .load(floatUrl)
                                        .error(com.garrilix.walk.R.mipmap.home_icon_piao)
                                        .into(floatingWidget);
                                floatingWidget.bindActivity(activity);
                                floatingWidget.setOffset(8);
                                floatingWidget.startFloat();
                                LogUtils.e(tag, "floatingWidget start ");
                            }
                        }
                    }
                    for (int i = 1; i < data.size(); i++) {
                        Object o = data.get(i);
                        if(!(o instanceof VideoTaskInfo))continue;
                        VideoTaskInfo taskInfo = (VideoTaskInfo) o;
                        if (taskInfo.getData() != null && taskInfo.getData().getRemain_time() > 1) {
                            startVideoCountdown();
                        }
                        break;
                    }
                    for (int i = 1; i < data.size(); i++) {
                        Object o = data.get(i);
                        if(!(o instanceof HomeTask.DataBean.ListBean))continue;
                        HomeTask.DataBean.ListBean taskInfo = (HomeTask.DataBean.ListBean) o;
                        if (taskInfo.getCountdown()>1) {
                            startTaskTimer();
                            break;
                        }
                    }
                    if (animationLayout != null) {
                        if (mainData != null) {
                            if (mainData.isBaiYuanFinish()) {
                                animationLayout.setVisibility(View.GONE);
                            } else {
                                animationLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    hideEmptyView();
                    // The new items are copied into the list the adapter already holds.
                    // updateStepSum runs afterwards so the fresh header shows the current steps.
                    dataList.clear();
                    dataList.addAll(data);
                    updateStepSum();
                    adapter.setItems(dataList);
                    adapter.notifyDataSetChanged();
                    if(userInfo!=null&&userInfo.getData()!=null) {
                        if(userInfo.getData().getYundongRedTime()>1){
                            startBonusTimer();
                        }
                    }
                } else {
                    showEmptyView();
                }
            } else {
                showEmptyView();
            }
            // Posted on every path that reaches here, but not after the early returns for empty
            // data, a null header or missing header data.
            EventBus.getDefault().post(new HomeUpdateFloatViewEvent());
        }
        // Runs once per presenter, even when the adapter is null. If Rta_is_tx is set or the
        // zfb_rta switch is off, the upgrade event is posted now. Otherwise state 1 marks a
        // pending check and requestTargetUser starts it, and checkTargetWithdraw or
        // postUpgradeIfPending later consume that state.
        if(!presenter.targetUserChecked){
            presenter.targetUserChecked = true;
            LogUtils.d("调用目标用户","");
            if (AppConfig.config.isRta_is_tx() || !AppConfig.config.isZfb_rta_switch()) {
                LogUtils.d("升级版本555","");
                EventBus.getDefault().post(new VersionUpdateEvent(true));
            } else {
                presenter.targetWithdrawState = 1;
                presenter.requestTargetUser();
            }
        }
    }

    /**
     * Order matters. EventBus registration comes first, then the layout is inflated with no
     * parent, then setupRecyclerView finds the views inside it. Loading and the step service come
     * last, because both write into views and the adapter created above.
     */
    public void init(Bundle savedInstanceState) {
        if (activity == null) return;
        EventBus.getDefault().register(this);
        rootView = (RelativeLayout) LayoutInflater.from(activity).inflate(com.garrilix.walk.R.layout.home_step_view, null);
        setupRecyclerView();
        SpHelper.getInt("KEY_TO_MAIN_ACTIVITY", 1);
        UserLoginHelper.refresh();
        loadTaskData();
        startStepService();
    }

}
