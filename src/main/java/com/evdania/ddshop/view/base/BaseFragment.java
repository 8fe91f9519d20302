/*
 * Base for fragments whose subclasses supply a layout id and two setup hooks. onCreateView
 * inflates the layout, binds the annotated fields to that view with ButterKnife, then runs
 * initView and initListener, so both hooks see bound views. The unbinder kept from that binding is
 * released in onDestroyView.
 */
package com.evdania.ddshop.view.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds the @BindView fields with ButterKnife, then calls initView and
 * initListener in that order.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so they must not be used once the view is
        // destroyed.
        mUnbinder.unbind();
    }
}
