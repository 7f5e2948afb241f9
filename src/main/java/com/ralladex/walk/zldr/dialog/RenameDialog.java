/*
 * Shows a popup with a text field for a new nickname. OK stays unclickable until the field holds
 * non-blank text. Pressing OK dismisses the popup, stores the text under "昵称nav" and notifies the
 * listener. The close icon only dismisses, so the stored nickname is unchanged.
 */
package com.ralladex.walk.zldr.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.shape.view.ShapeEditText;
import com.ralladex.walk.R;
import com.ralladex.walk.zldr.widget.RulerView;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.DialogCallback;
import unnamed.SpHelper;

public class RenameDialog extends CenterPopupView {

    DialogCallback listener;

    private void onSaveClick(ShapeEditText editText, View v) {
        dismiss();
        // The text is stored exactly as typed, surrounding spaces included. The trim is used only
        // for the clickable check.
        SpHelper.putString("昵称nav", "" + editText.getText());

        if(null != listener){
            listener.onConfirm();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public RenameDialog(@NonNull Context context, DialogCallback listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dislog_rename;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(view -> onCloseClick(view));

        ShapeEditText editText = findViewById(R.id.changeDateDetail);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // OK is clickable only while the trimmed text is non-empty, and this is re-checked
                // after every edit. It starts unclickable, as the text starts empty.
                if(editText.getText().toString().trim().length() <=0 ){
                    // Text made only of spaces, such as "   ", counts as empty here.
                    findViewById(R.id.okbtn).setClickable(false);
                }else{
                    findViewById(R.id.okbtn).setClickable(true);
                }
            }
        });

        findViewById(R.id.okbtn).setOnClickListener(view -> onSaveClick(editText, view));
        // This must come after setOnClickListener, because that call on an Android View also makes
        // it clickable. In the reverse order the button would start clickable while the field is
        // still empty.
        findViewById(R.id.okbtn).setClickable(false);


        RulerView rulerView = findViewById(R.id.rulerView);

    }

}
