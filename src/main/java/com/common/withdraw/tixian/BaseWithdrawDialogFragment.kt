/*
 * Runs a withdraw page as a dialog fragment. onCreate sets a title-less style and the cancel rule,
 * and onCreateView makes the window transparent and full-width and inflates the subclass's layout
 * into mDatabind. onViewCreated then fills mViewModel before the subclass hooks run, so every hook
 * can use both fields.
 */
package com.common.withdraw.tixian

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.garrilix.mvvm.base.viewModelOf
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A withdraw page shown as a dialog, with a data-binding layout and a view model of the type its
 * subclass names; after its view is made: initView, createObserver, initData.
 */
abstract class BaseWithdrawDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : DialogFragment() {

    /**
     * This is filled in onViewCreated; because it is lateinit, reading it before then throws.
     */
    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    abstract fun layoutId(): Int

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun createObserver() {}

    /** Whether back or a tap outside closes the page. */
    open fun isCancelableOnBackPress() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        // The override is read once here, before any view exists, so it must not rely on state set
        // later.
        isCancelable = isCancelableOnBackPress()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // attachToRoot is false because the dialog adds the returned root itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = viewModelOf(BaseWithdrawDialogFragment::class.java)
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /** Ends the page. */
    fun finishWithdraw() = dismissAllowingStateLoss()

    /**
     * dismissAllowingStateLoss does not throw when the state has already been saved.
     */
    override fun onCancel(dialog: DialogInterface) = finishWithdraw()

    /** The page ends by finishWithdraw() or a cancel: a window the page hides itself (while it withdraws) leaves it running. */
    override fun onDismiss(dialog: DialogInterface) {}
}
