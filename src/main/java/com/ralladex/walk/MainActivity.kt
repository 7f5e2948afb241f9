/*
 * Inflates the navigation layout with a NavigationViewModel bound to it, and gives each of the
 * three tabs a click that calls select with its index. select keeps one fragment per tab under the
 * tag tab plus its index, so each page is created once and restored pages are found again after
 * recreation. Tab 0 is shown on start.
 */
package com.ralladex.walk

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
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

    /**
     * Makes a new page on each call; select calls it only when no fragment with that tab's tag
     * exists.
     */
    private fun page(index: Int): Fragment = when (index) {
        0 -> ToolMainHealthFragment()
        1 -> ToolMainFoundFragment()
        else -> ToolMainUserFragment()
    }

    /**
     * Shows the tab's page, made on first use. As in a pager, the others stay started behind it with
     * their views gone (not hidden fragments), so they still follow the app's events.
     */
    fun select(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs().forEachIndexed { i, tab ->
            tab.isSelected = i == index
            // Unselected tabs that were never opened stay uncreated: for example, select(1) right
            // after start finds tab0, adds tab1 and skips tab2.
            val page = supportFragmentManager.findFragmentByTag("tab$i")
                ?: if (i == index) page(i).also { transaction.add(R.id.navContainer, it, "tab$i") } else null
            // setMaxLifecycle caps each page's state: the chosen page may reach RESUMED, and the
            // others are held at STARTED.
            page?.let { transaction.setMaxLifecycle(it, if (i == index) Lifecycle.State.RESUMED else Lifecycle.State.STARTED) }
        }
        // commitNow runs the transaction at once, so a newly added page's view exists for the
        // visibility loop below.
        transaction.commitNow()
        tabs().indices.forEach { i ->
            supportFragmentManager.findFragmentByTag("tab$i")?.view?.visibility = if (i == index) View.VISIBLE else View.GONE
        }
    }
}
