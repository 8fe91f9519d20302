/*
 * Dialog that shows the dialog_result layout and dismisses itself when dialog_button is tapped.
 * The layout and listener are set up in onCreate, which runs when the dialog is first shown.
 */
package com.example.fastloginmodule.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.IphoneLoginModule.R;

/**
 * Dialog for the result of a login (layout dialog_result); its button closes it.
 */
public class ResultDialog extends Dialog {

    public ResultDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_result);
        findViewById(R.id.dialog_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
