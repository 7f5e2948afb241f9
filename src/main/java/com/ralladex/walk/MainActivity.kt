package com.ralladex.walk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralladex.walk.databinding.NavigationToolLayoutBinding
import com.ralladex.walk.zldr.fragment.ToolMainFoundFragment
import com.ralladex.walk.zldr.fragment.ToolMainHealthFragment
import com.ralladex.walk.zldr.fragment.ToolMainUserFragment
import com.ralladex.walk.zldr.viewmodel.NavigationViewModel

/**
 * The app's start: three tabs, 健康, 发现 and 我的, each showing its page.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: NavigationToolLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.navigation_tool_layout)
        binding.lifecycleOwner = this
        binding.setViewModel(ViewModelProvider(this).get(NavigationViewModel::class.java))
        tabs().forEachIndexed { index, tab -> tab.setOnClickListener { select(index) } }
        select(0)
    }

    private fun tabs() = listOf(binding.tabHealth, binding.tabFound, binding.tabUser)

    private fun page(index: Int): Fragment = when (index) {
        0 -> ToolMainHealthFragment()
        1 -> ToolMainFoundFragment()
        else -> ToolMainUserFragment()
    }

    /** Shows the tab's page, made on first use, and hides the others. */
    fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs().forEachIndexed { i, tab ->
            tab.isSelected = i == index
            val shown = supportFragmentManager.findFragmentByTag("tab$i")
            when {
                i != index -> shown?.let { transaction.hide(it) }
                shown == null -> transaction.add(R.id.navContainer, page(i), "tab$i")
                else -> transaction.show(shown)
            }
        }
        transaction.commitNow()
    }
}
