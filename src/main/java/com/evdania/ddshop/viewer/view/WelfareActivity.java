/*
 * Lists PushActivity.welfareList in a recycler view with an empty-state layout, plus a button that
 * opens AddWelfareActivity. The layout manager, adapter and both layouts are static, so
 * updateEmptyView can be called without an instance. initViews applies it once the adapter is set,
 * and it reads the same shared list the adapter was built from. onDestroy lets them go, so no later
 * update reaches a destroyed screen. Font scale is pinned to 1 in the same way as in
 * ViewRecordActivity.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.viewer.adapter.WelfareAdapter;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.quaranor.yuancailiao.R;

import setup.ActivitySetup;

public class WelfareActivity extends Activity {
    
    
    public SuperRecyclerView recyclerView;
    public static LinearLayoutManager layoutManager;
    public static WelfareAdapter adapter;

    public static LinearLayout emptyView;
    public static LinearLayout addButton;

    /**
     * When the list has items, it scrolls to position 0 and hides the empty view; when the list is
     * empty, it shows the empty view.
     */
    public static void updateEmptyView() {
        if(emptyView==null) return;
        if (PushActivity.welfareList.size() > 0) {
            layoutManager.scrollToPosition(0);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews() {
        emptyView = findViewById(R.id.empty_ll);
        // Starts hidden; updateEmptyView, applied once the adapter is set, shows it for an empty list.
        emptyView.setVisibility(View.GONE);
        addButton = findViewById(R.id.add_welfare_ll);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WelfareActivity.this, AddWelfareActivity.class);
                startActivity(intent);
            }
        });
        recyclerView = findViewById(R.id.recyclerView);
        // Each onCreate replaces the static manager and adapter, so updateEmptyView always works
        // on the views of the most recently created instance.
        layoutManager = new MyContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new WelfareAdapter(this, PushActivity.welfareList);
        recyclerView.setAdapter(adapter);
        updateEmptyView();
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        resetFontScale(base);
    }
    public final void resetFontScale(Context c) {
        if(c==null) return;
        Configuration configuration = c.getResources().getConfiguration();
        configuration.fontScale=1;
        applyOverrideConfiguration(configuration);
    }
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale!=1){
            configuration.fontScale=1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivitySetup.beforeCreate(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lv_welfare_activity);
        initViews();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // only this screen's own views; a newer instance keeps its own
        if (emptyView == findViewById(R.id.empty_ll)) {
            layoutManager = null;
            adapter = null;
            emptyView = null;
            addButton = null;
        }
    }
   
}
