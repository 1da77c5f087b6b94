/*
 * Payment screen that reads orderId and money from its intent and shows both on one line.
 */
package com.mirodex.zjzznsp.ui.activity;

import android.widget.TextView;

import com.mirodex.zjzznsp.R;
import com.mirodex.zjzznsp.base.BaseActivity;

/**
 * The payment screen that an order opens with its money, mstId and orderId. The payment itself is
 * a billing service and is not rebuilt here: the screen shows the order and its money, unpaid.
 */
public class PrePayActivity extends BaseActivity {

    @Override
    protected void initView() {
        setContentView(R.layout.activity_pre_pay);
    }

    @Override
    protected void initClick() {
    }

    @Override
    protected void initData() {
        TextView tvMoney = findViewById(R.id.tv_money);
        // Two spaces and then ¥, so orderId "7" with money "9.90" reads "7  ¥9.90"; an absent
        // extra shows as "null".
        tvMoney.setText(getIntent().getStringExtra("orderId") + "  ¥" + getIntent().getStringExtra("money"));
    }
}
