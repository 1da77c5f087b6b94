/*
 * Image view subclass that only has the XML-inflation constructor and adds no behaviour.
 */
package com.mirodex.zjzznsp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RelativeImageView extends AppCompatImageView {

    public RelativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
