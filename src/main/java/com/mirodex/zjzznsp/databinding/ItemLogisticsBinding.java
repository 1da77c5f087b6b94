/*
 * Binds the item_logistics layout, whose root is a LinearLayoutCompat, to final fields. Bind looks
 * up ivState, tvPrice and tvTitle by id and throws on the first one that is missing. The public
 * rootView field and the private rootView_ behind getRoot end up holding the same root view.
 */
package com.mirodex.zjzznsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzznsp.R;

/**
 * 物流item
 */
public final class ItemLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView_;

  @NonNull
  public final ImageView ivState;

  /**
   * Same object that getRoot returns, taken from the root itself rather than found among its
   * children.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemLogisticsBinding(@NonNull LinearLayoutCompat rootView_, @NonNull ImageView ivState,
      @NonNull LinearLayoutCompat rootView, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView_ = rootView_;
    this.ivState = ivState;
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching, which needs a non-null parent, happens only through
    // addView below.
    View root = inflater.inflate(R.layout.item_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogisticsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // This field is filled by the root itself, so it is cast instead of looked up, because
      // findChildViewById searches only below the root.
      LinearLayoutCompat rootView_ = (LinearLayoutCompat) rootView;

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two root arguments arrive in swapped order, but both are the same view, so getRoot and
      // the public rootView field agree.
      return new ItemLogisticsBinding((LinearLayoutCompat) rootView, ivState, rootView_, tvPrice,
          tvTitle);
    }
    // The id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
