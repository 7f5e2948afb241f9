/*
 * Inflates the layout from layoutId with data binding, ties it to the view lifecycle, and fetches
 * the view model named by the subclass's first type argument through viewModelOf. mActivity,
 * mDatabind and mViewModel are set in onAttach, onCreateView and onViewCreated respectively, so
 * subclasses must not read them any earlier.
 */
package com.garrilix.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Fragment with a data-binding layout and a view model of the type its subclass names. After the
 * view is created it runs initView, createObserver and initData, in that order.
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    lateinit var mActivity: AppCompatActivity

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun createObserver() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException when the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Uses viewLifecycleOwner, not the fragment, so bound LiveData stops when the view is
        // destroyed even while the fragment lives on.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is fetched before initView so that all three hooks can use it.
        mViewModel = viewModelOf(BaseDbFragment::class.java)
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    /** True once the page can no longer be drawn on: detached, finishing, or its view gone. */
    fun isFragmentInvalid(): Boolean {
        val host = activity
        return !isAdded || host == null || host.isFinishing || host.isDestroyed || view == null
    }

    fun isFragmentHidden(): Boolean = isHidden
}

/**
 * The owner's view model of the type that its class names as [base]'s first type argument
 * (e.g. ToolDayStepViewModel for a BaseDbFragment<ToolDayStepViewModel, …>).
 */
@Suppress("UNCHECKED_CAST")
fun <VM : ViewModel> ViewModelStoreOwner.viewModelOf(base: Class<*>): VM {
    var type = javaClass.genericSuperclass
    while (type !is ParameterizedType || type.rawType != base) {
        // Each step moves to the raw class's generic superclass. Example: for Page : Mid() and Mid
        // : BaseDbFragment<Vm, Db>, the loop goes from Mid, a plain class, to BaseDbFragment<Vm,
        // Db>, stops there, and yields Vm.
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    // ViewModelProvider(this) scopes the model to this owner, so a fragment gets its own model
    // rather than its activity's.
    return ViewModelProvider(this)[type.actualTypeArguments[0] as Class<VM>]
}
