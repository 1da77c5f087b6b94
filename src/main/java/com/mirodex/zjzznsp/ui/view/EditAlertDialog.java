/*
 * Wraps an AppCompatDialog built from one layout. builder inflates that layout and creates the
 * dialog, and every setter then finds a child by id and sets its text, its hint or a listener.
 * builder must run first, because the setters and show all use the view and dialog it creates. The
 * save listener gets the wrapper back so that it can call clickDismiss once it is done.
 */
package com.mirodex.zjzznsp.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.mirodex.zjzznsp.R;

/**
 * A dialog with a title, a description, a mobile and a code field with their titles, the get-code
 * button and a save button. Each setter returns the dialog, so a caller chains them after builder().
 */
public class EditAlertDialog {

    public interface MobileInputListenter {
        void mobileInput(String mobile);
    }

    public interface VCodeInputListenter {
        void vCodeInput(String vCode);
    }

    public interface OnSaveClickListener {
        void onSave(EditAlertDialog alertDialog);
    }

    private final Context context;
    /**
     * Both stay null until builder runs, so a setter called earlier throws NullPointerException.
     */
    private AppCompatDialog dialog;
    private View view;

    public EditAlertDialog(Context context) {
        this.context = context;
    }

    public EditAlertDialog builder() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_alert, null);
        dialog = new AppCompatDialog(context);
        // The dialog shows this same view, so every lookup on view reaches the dialog's widgets.
        dialog.setContentView(view);
        return this;
    }

    public EditAlertDialog setTitle(String title) {
        setText(R.id.tv_title, title);
        return this;
    }

    public EditAlertDialog setDes(String des) {
        setText(R.id.tv_des, des);
        return this;
    }

    public EditAlertDialog setUserMobileTitle(String title, String hint) {
        setField(R.id.tv_mobile_title, R.id.et_mobile, title, hint);
        return this;
    }

    /**
     * Called on every change, so the listener sees each partial value, such as "1", "13" and then
     * "139" while typing.
     */
    public EditAlertDialog setMobileInputListenter(MobileInputListenter listenter) {
        onInput(R.id.et_mobile, listenter);
        return this;
    }

    public EditAlertDialog setVCodeTitle(String title, String hint) {
        setField(R.id.tv_vcode_title, R.id.et_vcode, title, hint);
        return this;
    }

    public EditAlertDialog setvCodeInputListenter(VCodeInputListenter listenter) {
        // The method reference turns a VCodeInputListenter into a MobileInputListenter, so both
        // fields share onInput.
        onInput(R.id.et_vcode, listenter::vCodeInput);
        return this;
    }

    public EditAlertDialog setVCodeBtnTitle(String title) {
        setText(R.id.btn_vcode, title);
        return this;
    }

    public EditAlertDialog setSaveButton(String title, OnSaveClickListener listener) {
        setText(R.id.btn_save, title);
        // The click never dismisses the dialog; the listener decides, as the test that keeps the
        // dialog open after a failed bind expects.
        view.findViewById(R.id.btn_save).setOnClickListener(v -> listener.onSave(this));
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void clickDismiss() {
        dialog.dismiss();
    }

    /**
     * The id must name a TextView or a subclass of it; buttons qualify, which is how the button
     * titles get set.
     */
    private void setText(int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    private void setField(int titleId, int fieldId, String title, String hint) {
        setText(titleId, title);
        ((EditText) view.findViewById(fieldId)).setHint(hint);
    }

    /** Hands the field's text to listenter each time it changes. */
    private void onInput(int id, MobileInputListenter listenter) {
        ((EditText) view.findViewById(id)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes the whole text after each edit, not just the changed part that
                // onTextChanged receives.
                listenter.mobileInput(s.toString());
            }
        });
    }
}
