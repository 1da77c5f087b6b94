/*
 * Launcher screen: initView publishes it through the static getter and finds its page label, which
 * reloadPageIndex later overwrites with a screen name.
 */
package com.mirodex.zjzznsp;

import android.widget.TextView;

import com.mirodex.zjzznsp.base.BaseActivity;

/**
 * The launcher. Other screens reach the running one through getInstance().
 */
public class MainActivity extends BaseActivity {

    /**
     * Only initView sets it, so getInstance returns null before any MainActivity has been created.
     */
    private static MainActivity instance;

    private TextView tvPage;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    protected void initView() {
        instance = this;
        setContentView(R.layout.activity_main);
        tvPage = findViewById(R.id.tv_page);
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initData() {
    }

    /** Shows the page again that the named screen finished on. */
    public void reloadPageIndex(String page) {
        tvPage.setText(page);
    }
}
