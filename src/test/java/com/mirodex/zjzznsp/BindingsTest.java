/*
 * Robolectric tests for the generated view bindings. One test inflates each item layout and checks
 * one field of each. The other removes a view from a layout and checks that bind names it by
 * resource name.
 */
package com.mirodex.zjzznsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mirodex.zjzznsp.databinding.ItemDianziOrder1Binding;
import com.mirodex.zjzznsp.databinding.ItemDianziOrderBinding;
import com.mirodex.zjzznsp.databinding.ItemLogisticsBinding;
import com.mirodex.zjzznsp.databinding.ItemOrderAddressCellBinding;
import com.mirodex.zjzznsp.databinding.ItemOrderAddversionCellBinding;
import com.mirodex.zjzznsp.databinding.ItemOrderSendCellBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Inflater from a fully set-up MainActivity, so the layouts inflate with that activity's
     * theme.
     */
    private final LayoutInflater inflater =
            LayoutInflater.from(Robolectric.buildActivity(MainActivity.class).setup().get());

    /** bind throws on a missing view, so each inflate that returns found every view of its layout. */
    @Test
    public void eachBindingInflatesItsLayout() {
        assertNotNull(ItemDianziOrderBinding.inflate(inflater).test2);
        assertNotNull(ItemDianziOrder1Binding.inflate(inflater).punchSize1);
        ItemLogisticsBinding logistics = ItemLogisticsBinding.inflate(inflater);
        assertSame(logistics.getRoot(), logistics.rootView);
        ItemOrderAddressCellBinding address = ItemOrderAddressCellBinding.inflate(inflater);
        assertSame(address.getRoot(), address.layoutAddress);
        assertNotNull(ItemOrderAddversionCellBinding.inflate(inflater).titleView);
        assertNotNull(ItemOrderSendCellBinding.inflate(inflater).topLine);
    }

    @Test
    public void bindNamesTheMissingView() {
        // Inflated without a parent, so the root is a detached ViewGroup that the test can edit.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.item_order_addversion_cell, null);
        // Removing title_view makes its lookup in bind fail, so bind must throw instead of
        // returning.
        root.removeView(root.findViewById(R.id.title_view));
        try {
            ItemOrderAddversionCellBinding.bind(root);
            // Reached only if bind returns, which would mean the missing view went unnoticed.
            throw new AssertionError("bind took a layout without title_view");
        } catch (NullPointerException e) {
            // The message ends with the package:type/entry form that getResourceName returns.
            assertEquals("Missing required view with ID: com.mirodex.zjzznsp:id/title_view", e.getMessage());
        }
    }
}
