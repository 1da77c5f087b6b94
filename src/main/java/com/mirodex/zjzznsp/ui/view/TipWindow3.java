/*
 * DialogFragment whose two buttons both call the listener with the window itself, leaving
 * dismissal to that listener.
 */
package com.mirodex.zjzznsp.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.mirodex.zjzznsp.R;

/** Asks a user without a mobile number to bind one; its two buttons go to the listener. */
public class TipWindow3 extends DialogFragment {

    public interface OnWindowClickListener {
        void onCancel(TipWindow3 window);

        void onSure(TipWindow3 window);
    }

    /**
     * Must be set before a button is clicked; with none set, a click throws NullPointerException.
     */
    private OnWindowClickListener onWindowClickListener;

    public void setOnWindowClickListener(OnWindowClickListener onWindowClickListener) {
        this.onWindowClickListener = onWindowClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.window_tip3, container, false);
        // In the order tests, cancel goes straight on to payment and sure opens the bind dialog.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> onWindowClickListener.onCancel(this));
        view.findViewById(R.id.btn_sure).setOnClickListener(v -> onWindowClickListener.onSure(this));
        return view;
    }
}
