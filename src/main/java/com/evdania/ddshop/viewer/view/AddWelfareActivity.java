/*
 * Reads a welfare text from a form and rejects blank input with a toast. Otherwise it appends the
 * text to the static list in PushActivity, refreshes WelfareActivity's empty view and adapter, and
 * closes. The list is changed before both refreshes, so each of them sees the new item.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.quaranor.yuancailiao.R;

/**
 * Form that adds one welfare to PushActivity.welfareList and refreshes the list screen.
 */
public class AddWelfareActivity extends Activity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_welfare_activity);
        final EditText welfareEt = findViewById(R.id.welfare_et);
        findViewById(R.id.submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input of only spaces counts as empty and is rejected.
                String welfare = welfareEt.getText().toString().trim();
                if (TextUtils.isEmpty(welfare)) {
                    Toast.makeText(AddWelfareActivity.this, "请输入福利内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                PushActivity.welfareList.add(welfare);
                WelfareActivity.updateEmptyView();
                // The static adapter can be null, and then only the shared list changes, with no
                // refresh sent.
                if (WelfareActivity.adapter != null) {
                    WelfareActivity.adapter.notifyDataSetChanged();
                }
                finish();
            }
        });
    }
}
