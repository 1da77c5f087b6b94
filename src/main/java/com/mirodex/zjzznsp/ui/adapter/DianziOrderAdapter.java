/*
 * RecyclerView adapter that holds a list of OrderBaseEntity rows and draws each one as a goods
 * item. onCreateViewHolder inflates the item binding into its holder. onBindViewHolder casts the
 * row to Goods and copies its text fields and its decoded photo into the views.
 */
package com.mirodex.zjzznsp.ui.adapter;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirodex.zjzznsp.bean.PreOrderBean;
import com.mirodex.zjzznsp.databinding.ItemDianziOrderBinding;
import com.mirodex.zjzznsp.ui.adapter.entity.OrderBaseEntity;

import java.util.ArrayList;
import java.util.List;

/** Lists an order's goods rows (item type 2), each through ItemDianziOrderBinding. */
public class DianziOrderAdapter extends RecyclerView.Adapter<DianziOrderAdapter.GoodsHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setNewInstance; the list passed in is kept, not
     * copied, so later changes to it need another notify.
     */
    private List<OrderBaseEntity> data = new ArrayList<>();

    /** Shows list in place of the rows shown so far. */
    public void setNewInstance(List<OrderBaseEntity> list) {
        data = list;
        // Redraws every row, since the whole list has been replaced.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsHolder(ItemDianziOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, int position) {
        // Every entry must be a PreOrderBean.Order.Goods; any other OrderBaseEntity throws
        // ClassCastException here.
        PreOrderBean.Order.Goods goods = (PreOrderBean.Order.Goods) data.get(position);
        ItemDianziOrderBinding binding = holder.binding;
        binding.goodsName.setText(goods.getGoods_name());
        binding.punchSize.setText(goods.getPunch_size());
        binding.hdPixelSize.setText(goods.getHd_pixel_size());
        binding.ldPixelSize.setText(goods.getLd_pixel_size());
        binding.orderPrice.setText("¥" + goods.getMoney());
        // decodeByteArray returns null when the decoded bytes are not an image it can read.
        byte[] photo = Base64.decode(goods.getPrevi_prturl(), Base64.DEFAULT);
        binding.ivPhoto.setImageBitmap(BitmapFactory.decodeByteArray(photo, 0, photo.length));
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {

        final ItemDianziOrderBinding binding;

        GoodsHolder(ItemDianziOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
