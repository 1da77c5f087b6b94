/*
 * Binds the views of the item_dianzi_order layout, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads create the view tree and delegate to bind. Bind resolves sixteen
 * children by id, one after another, and only then calls the private constructor. Construction is
 * all or nothing: the first child absent from the tree aborts it with an exception that names the
 * missing id, so no field of a returned binding is null.
 */
package com.mirodex.zjzznsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirodex.zjzznsp.R;
import com.mirodex.zjzznsp.ui.view.RelativeImageView;

public final class ItemDianziOrderBinding implements ViewBinding {
  /**
   * Private root view; getRoot is the only way callers reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigIcon;

  /**
   * Declared as the app's RelativeImageView, so the layout must use that class or a subclass for
   * this id, or bind fails with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final RelativeImageView bigIcon1;

  @NonNull
  public final TextView goodsDetail;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView hdPixelSize;

  @NonNull
  public final TextView hdPixelSize1;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView ldPixelSize;

  @NonNull
  public final TextView ldPixelSize1;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView punchSize;

  @NonNull
  public final TextView punchSize1;

  /**
   * Declared as LinearLayout, so the view with id test1 must be a LinearLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout test1;

  @NonNull
  public final TextView test2;

  /**
   * Only bind calls this constructor, after it has confirmed that none of the seventeen views is
   * null.
   */
  private ItemDianziOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView bigIcon,
      @NonNull RelativeImageView bigIcon1, @NonNull TextView goodsDetail,
      @NonNull TextView goodsName, @NonNull TextView hdPixelSize, @NonNull TextView hdPixelSize1,
      @NonNull ImageView ivPhoto, @NonNull TextView ldPixelSize, @NonNull TextView ldPixelSize1,
      @NonNull TextView orderPrice, @NonNull TextView orderState, @NonNull TextView orderTitle,
      @NonNull TextView punchSize, @NonNull TextView punchSize1, @NonNull LinearLayout test1,
      @NonNull TextView test2) {
    this.rootView = rootView;
    this.bigIcon = bigIcon;
    this.bigIcon1 = bigIcon1;
    this.goodsDetail = goodsDetail;
    this.goodsName = goodsName;
    this.hdPixelSize = hdPixelSize;
    this.hdPixelSize1 = hdPixelSize1;
    this.ivPhoto = ivPhoto;
    this.ldPixelSize = ldPixelSize;
    this.ldPixelSize1 = ldPixelSize1;
    this.orderPrice = orderPrice;
    this.orderState = orderState;
    this.orderTitle = orderTitle;
    this.punchSize = punchSize;
    this.punchSize1 = punchSize1;
    this.test1 = test1;
    this.test2 = test2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDianziOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root has no parent layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDianziOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can produce layout params for the root. Attaching is always
    // false here so that root is the inflated item itself and not the parent.
    View root = inflater.inflate(R.layout.item_dianzi_order, parent, false);
    // Attaching needs a non-null parent, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDianziOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds that view's id for the
    // error message.
    int id;
    // Any null lookup jumps out of this labeled block, skipping the constructor call and landing
    // on the throw below.
    missingId: {
      id = R.id.big_icon;
      // The lookup covers descendants of rootView only, not rootView itself, and returns null when
      // no match exists.
      ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.big_icon1;
      RelativeImageView bigIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon1 == null) {
        break missingId;
      }

      id = R.id.goods_detail;
      TextView goodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetail == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.hd_pixel_size;
      TextView hdPixelSize = ViewBindings.findChildViewById(rootView, id);
      if (hdPixelSize == null) {
        break missingId;
      }

      id = R.id.hd_pixel_size1;
      TextView hdPixelSize1 = ViewBindings.findChildViewById(rootView, id);
      if (hdPixelSize1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ld_pixel_size;
      TextView ldPixelSize = ViewBindings.findChildViewById(rootView, id);
      if (ldPixelSize == null) {
        break missingId;
      }

      id = R.id.ld_pixel_size1;
      TextView ldPixelSize1 = ViewBindings.findChildViewById(rootView, id);
      if (ldPixelSize1 == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.punch_size;
      TextView punchSize = ViewBindings.findChildViewById(rootView, id);
      if (punchSize == null) {
        break missingId;
      }

      id = R.id.punch_size1;
      TextView punchSize1 = ViewBindings.findChildViewById(rootView, id);
      if (punchSize1 == null) {
        break missingId;
      }

      id = R.id.test1;
      LinearLayout test1 = ViewBindings.findChildViewById(rootView, id);
      if (test1 == null) {
        break missingId;
      }

      id = R.id.test2;
      TextView test2 = ViewBindings.findChildViewById(rootView, id);
      if (test2 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout's root is a LinearLayout.
      return new ItemDianziOrderBinding((LinearLayout) rootView, bigIcon, bigIcon1, goodsDetail,
          goodsName, hdPixelSize, hdPixelSize1, ivPhoto, ldPixelSize, ldPixelSize1, orderPrice,
          orderState, orderTitle, punchSize, punchSize1, test1, test2);
    }
    // Resolves the numeric id to a name like package:type/entry for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller never receives a partly
    // bound item.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
