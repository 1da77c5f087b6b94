/*
 * Subclasses supply only the three hooks; onCreate calls them after the framework's own setup.
 */
package com.mirodex.zjzznsp.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mirodex.zjzznsp.utils.StatusBar;

/**
 * Every screen gets the light status bar, then builds its views, its click handlers and its data,
 * in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the hooks run so they can use it as a Context.
        mContext = this;
        StatusBar.lightStatusBar(this, true);
        // initView must call setContentView, because the two later hooks find their views in that
        // layout.
        initView();
        initClick();
        initData();
    }

    protected abstract void initView();

    protected abstract void initClick();

    protected abstract void initData();
}
