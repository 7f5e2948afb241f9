/*
 * Uses a single text view with the app name, centred at 32sp, as its whole layout, and finishes
 * itself 1500 ms after creation.
 */
package com.garrilix.walk.home.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.walk.R

/** The app's splash shown between pages (KEY_TYPE: what opened it); it closes itself after a moment. */
class InnerSplashActivityNew : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = getString(R.string.app_name)
            gravity = Gravity.CENTER
            textSize = 32f
        })
        // Posting to the decor view runs finish on the UI thread once 1500 ms have passed.
        window.decorView.postDelayed(::finish, 1500)
    }

    companion object {
        const val KEY_TYPE = "type"
    }
}
