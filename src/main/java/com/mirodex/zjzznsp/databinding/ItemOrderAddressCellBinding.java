/*
 * Binds the item_order_address_cell layout, whose root is a FrameLayout, to typed final fields.
 * Bind checks seven descendant views by id in order and throws on the first missing one. The
 * layoutAddress field is not looked up; it is the root itself, so it and getRoot return one
 * object. Either inflate overload ends in bind.
 */
package com.mirodex.zjzznsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzznsp.R;

/**
 * 发货地址View
 */
public final class ItemOrderAddressCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView deliveryName;

  @NonNull
  public final TextView deliveryPhone;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout layoutAdd;

  /**
   * The root FrameLayout itself, identical to what getRoot returns.
   */
  @NonNull
  public final FrameLayout layoutAddress;

  @NonNull
  public final TextView orderAddress;

  /**
   * Declared as ConstraintLayout, so the view with id rlAddress must be one, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlAddress;

  private ItemOrderAddressCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView addressIcon,
      @NonNull TextView deliveryName, @NonNull TextView deliveryPhone, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutAdd, @NonNull FrameLayout layoutAddress,
      @NonNull TextView orderAddress, @NonNull ConstraintLayout rlAddress) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.deliveryName = deliveryName;
    this.deliveryPhone = deliveryPhone;
    this.ivArrow = ivArrow;
    this.layoutAdd = layoutAdd;
    this.layoutAddress = layoutAddress;
    this.orderAddress = orderAddress;
    this.rlAddress = rlAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAddressCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAddressCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; it is never attached inside inflate, so the
    // root stays the returned view.
    View root = inflater.inflate(R.layout.item_order_address_cell, parent, false);
    // A true attachToParent with a null parent fails, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAddressCellBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below; the id variable keeps the failed lookup's id for
    // the message.
    missingId: {
      id = R.id.address_icon;
      // Searches rootView's descendants only, not rootView, and returns null if no view has this
      // id.
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.delivery_name;
      TextView deliveryName = ViewBindings.findChildViewById(rootView, id);
      if (deliveryName == null) {
        break missingId;
      }

      id = R.id.delivery_phone;
      TextView deliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPhone == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      // The root fills this field, so it is cast rather than searched; findChildViewById never
      // matches the root itself.
      FrameLayout layoutAddress = (FrameLayout) rootView;

      id = R.id.order_address;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      ConstraintLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      // This cast and the one above both require the root to be a FrameLayout; any other type
      // throws a ClassCastException.
      return new ItemOrderAddressCellBinding((FrameLayout) rootView, addressIcon, deliveryName,
          deliveryPhone, ivArrow, layoutAdd, layoutAddress, orderAddress, rlAddress);
    }
    // Gives a readable package:type/entry name for the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
