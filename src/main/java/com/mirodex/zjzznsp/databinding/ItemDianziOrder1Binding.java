/*
 * Binds the views of the item_dianzi_order1 layout, whose root is a LinearLayout, to typed final
 * fields so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. Bind looks up fifteen children by id in a fixed order and passes
 * them, with the root, to the private constructor. A binding built this way never holds a null
 * field, because the first child that cannot be found stops construction with an exception naming
 * its resource id.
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

public final class ItemDianziOrder1Binding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private and callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bigIcon;

  /**
   * Typed as the app's RelativeImageView, so the view with this id must be that class or a
   * subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeImageView bigIcon1;

  @NonNull
  public final LinearLayout dTest;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemDianziOrder1Binding(@NonNull LinearLayout rootView, @NonNull ImageView bigIcon,
      @NonNull RelativeImageView bigIcon1, @NonNull LinearLayout dTest,
      @NonNull TextView goodsDetail, @NonNull TextView goodsName, @NonNull TextView hdPixelSize,
      @NonNull TextView hdPixelSize1, @NonNull ImageView ivPhoto, @NonNull TextView ldPixelSize,
      @NonNull TextView ldPixelSize1, @NonNull TextView orderPrice, @NonNull TextView orderState,
      @NonNull TextView orderTitle, @NonNull TextView punchSize, @NonNull TextView punchSize1) {
    this.rootView = rootView;
    this.bigIcon = bigIcon;
    this.bigIcon1 = bigIcon1;
    this.dTest = dTest;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDianziOrder1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is attached
    // nowhere; the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDianziOrder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a constant false lets the parent supply layout params without attaching.
    // Attaching is done separately below so that root stays the item's own view rather than the
    // parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.item_dianzi_order1, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDianziOrder1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching the
    // return means all fifteen views were found.
    missingId: {
      id = R.id.big_icon;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when nothing matches.
      ImageView bigIcon = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon == null) {
        break missingId;
      }

      id = R.id.big_icon1;
      RelativeImageView bigIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (bigIcon1 == null) {
        break missingId;
      }

      id = R.id.dTest;
      LinearLayout dTest = ViewBindings.findChildViewById(rootView, id);
      if (dTest == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ItemDianziOrder1Binding((LinearLayout) rootView, bigIcon, bigIcon1, dTest,
          goodsDetail, goodsName, hdPixelSize, hdPixelSize1, ivPhoto, ldPixelSize, ldPixelSize1,
          orderPrice, orderState, orderTitle, punchSize, punchSize1);
    }
    // Turns the int id into its full resource name, of the form package:type/entry, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends here, so callers see a NullPointerException instead of a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
