/*
 * Shows the account-cancellation page. A WebView loads the address stored under the "注销" key, and
 * once that page finishes loading the fragment sets clearFlag on its view model. A toggle and a
 * cancel button in the layout reach the view model through ProxyClick. The button opens a
 * confirmation dialog whose confirm callback calls requestClearUser. The fragment observes
 * clearUserResult and, for each emitted value, shows a success dialog whose callback clears the
 * session and logs the app out.
 */
package com.ralladex.walk.zldr.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.hjq.bar.OnTitleBarListener
import com.garrilix.common.app.AppManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.ralladex.walk.R
import com.ralladex.walk.databinding.FragmentLogOutBinding
import com.ralladex.walk.zldr.dialog.LogOutSuccessDialog
import com.ralladex.walk.zldr.dialog.LogOutTipsDialog
import com.ralladex.walk.zldr.viewmodel.LogOutViewModel
import unnamed.AppSessionManager
import unnamed.SpHelper
import unnamed.WebLoadingListener

class LogOutFragment: BaseDbFragment<LogOutViewModel, FragmentLogOutBinding>(), WebLoadingListener {
    override fun layoutId(): Int {
        return R.layout.fragment_log_out
    }

    //清除用户回调
    private fun showLogOutSuccess(result: Any) {
        // The dialog needs an activity, so when the fragment is detached no dialog appears and the
        // session is left untouched.
        activity?.let { activity ->
            LogOutSuccessDialog(activity){
                // This runs inside the dialog's callback, so nothing is cleared until that
                // callback fires, and session data is cleared before logOut is called.
                AppSessionManager.getInstance().clear()
                AppManager.getInstance().logOut()
            }.show()//调用退出成功弹出框
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is bound to viewLifecycleOwner, so it stops with the view and is not
        // stacked again when the view is recreated.
        mViewModel.clearUserResult.observe(viewLifecycleOwner) {
            showLogOutSuccess(it)
        }
    }

    override fun initData() {
        super.initData()
        // The address comes from stored preferences with an empty fallback, and the listener is
        // attached right after loading starts.
        mDatabind.webView.loadUrl(SpHelper.getString("注销",""))
        mDatabind.webView.setWebLoadingListener(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.proxyClick = ProxyClick()
        mDatabind.titleBar.titleBarView.setTitle("注销提醒")
        mDatabind.titleBar.titleBarView.setOnTitleBarListener(object : OnTitleBarListener{
            override fun onLeftClick(v: View?) {
                activity?.finish()
            }
            override fun onTitleClick(v: View?) {

            }
            override fun onRightClick(v: View?) {

            }

        })
    }
    inner class ProxyClick{
        //注销点击
        fun toggleLogOutFlag() {
           // A null value counts as false, so the first tap sets the flag to true and each later
           // tap flips it.
           mViewModel.logOutFlag.value =  mViewModel.logOutFlag.value != true
        }
        //注销按钮，注销提示弹出框
        fun toClearUser() {
            activity?.let {
                LogOutTipsDialog(it, confirmCallback = {
                    //确认注销
                    mViewModel.requestClearUser()
                }).show()
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun onLoadError() {
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        mViewModel.clearFlag.value = true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
