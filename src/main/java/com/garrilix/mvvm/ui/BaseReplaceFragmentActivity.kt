/*
 * start parks the fragment in a static map under a fresh integer key and puts only the key in the
 * intent, since a Fragment object cannot travel inside an Intent. onCreate takes the fragment back
 * out and shows it as the whole content. Each key is removed when used, so a fragment is shown
 * only once.
 */
package com.garrilix.mvvm.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * An activity of its own for one fragment: start hands the fragment over and opens it.
 */
class BaseReplaceFragmentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return // the fragment manager restores the page
        // A missing or already used key gives null, and the activity closes.
        val fragment = pending.remove(intent.getIntExtra(KEY_FRAGMENT, -1))
        if (fragment == null) {
            finish()
            return
        }
        // commitNow adds the fragment before onCreate returns.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }

    companion object {
        private const val KEY_FRAGMENT = "fragment"
        private val pending = HashMap<Int, Fragment>()
        private var nextKey = 0

        /** Opens the fragment in a new BaseReplaceFragmentActivity; nothing without an activity. */
        @JvmStatic
        fun start(fragment: Fragment, activity: Activity?) {
            if (activity == null) return
            val key = nextKey++
            pending[key] = fragment
            activity.startActivity(Intent(activity, BaseReplaceFragmentActivity::class.java).putExtra(KEY_FRAGMENT, key))
        }

        @JvmStatic
        fun startFragment(fragment: Fragment, activity: Activity?) = start(fragment, activity)
    }
}
