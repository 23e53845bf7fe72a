package com.sellano.beststory.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the bookshelf tabs. A tab builds its view in createView (or inflateView); once the view
 * exists the hooks it overrides run in this order: init, onReady, initContext, setupNotch,
 * initData, initView, initViews, bindListeners, initListener, initEvent, registerReceivers. The
 * tabs name the same steps differently; the order keeps each tab's context and binding set
 * before the hooks that use them.
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container, false);
        return view != null ? view : inflateView(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        onReady();
        initContext();
        setupNotch();
        initData();
        initView();
        initViews();
        bindListeners();
        initListener();
        initEvent();
        registerReceivers();
    }

    public View createView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return null;
    }

    public View inflateView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return null;
    }

    public void init() {
    }

    public void onReady() {
    }

    public void initContext() {
    }

    public void setupNotch() {
    }

    public void initData() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void bindListeners() {
    }

    public void initListener() {
    }

    public void initEvent() {
    }

    public void registerReceivers() {
    }
}
