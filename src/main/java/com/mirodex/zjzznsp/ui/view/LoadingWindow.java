/*
 * DialogFragment that shows a loading layout with a tip line; the tip must be set before the view
 * is created.
 */
package com.mirodex.zjzznsp.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mirodex.zjzznsp.R;

/** A spinner with a tip under it, shown while a request runs. */
public class LoadingWindow extends DialogFragment {

    /**
     * Read once in onCreateView, so setting it later does not change a view already shown.
     */
    private String tip;

    public static LoadingWindow getInstance() {
        return new LoadingWindow();
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.window_loading, container, false);
        ((TextView) view.findViewById(R.id.tv_tip)).setText(tip);
        return view;
    }
}
