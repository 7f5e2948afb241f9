// Stand-in for XPopup (com.lxj.xpopup, not served): popup view shown in its own Dialog, with its own lifecycle.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** The window the popup is shown in; created by the first show(). */
    public Dialog dialog;
    public boolean dismissOnBackPressed = true, dismissOnTouchOutside = true;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected View popupContentView;
    protected View popupImplView;
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
    }

    /**
     * First call: creates the Dialog and content, onCreate(), shows the Dialog, onShow(); lifecycle
     * CREATED, STARTED, RESUMED; updateContentHeight() is posted to run after the first layout. Later
     * calls do nothing.
     */
    public BasePopupView show() {
        // A dismissed popup is DESTROYED and never shows again here; the library can show it again
        // unless set to destroy on dismiss.
        if (registry.getCurrentState() != Lifecycle.State.INITIALIZED) return this;
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setOnCancelListener(d -> dismiss());
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) dismiss();
        });
        initPopupContent();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onCreate();
        dialog.show();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        post(this::updateContentHeight);
        onShow();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        return this;
    }

    /** Closes and destroys a shown popup; does nothing otherwise. */
    public void dismiss() {
        Lifecycle.State state = registry.getCurrentState();
        if (state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.DESTROYED) return;
        // Closes at once with no dismiss animation, unlike the library.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        dialog.dismiss();
        onDismiss();
        onDestroy();
    }

    /** Builds popupContentView and popupImplView inside this view. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    /** Size hook, run after the first layout of a shown popup. */
    protected void updateContentHeight() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
