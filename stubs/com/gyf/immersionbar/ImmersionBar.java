// Stand-in for ImmersionBar (com.gyf.immersionbar, not served with these names): a fragment's window bar colours.
package com.gyf.immersionbar;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

public class ImmersionBar {
    private final Window window;
    private int statusBarColor, navigationBarColor;
    private boolean darkFont;

    private ImmersionBar(Window window) {
        this.window = window;
        statusBarColor = window.getStatusBarColor();
        navigationBarColor = window.getNavigationBarColor();
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity().getWindow());
    }

    /** transparentStatusBar */
    public ImmersionBar ች() {
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    /** statusBarDarkFont */
    public ImmersionBar ᘭ(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    /** statusBarColor */
    public ImmersionBar ᢕ(String color) {
        statusBarColor = Color.parseColor(color);
        return this;
    }

    /** navigationBarColor */
    public ImmersionBar ᑦ(String color) {
        navigationBarColor = Color.parseColor(color);
        return this;
    }

    /** init: applies the settings to the window. */
    public void ᔚ() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(darkFont);
    }
}
