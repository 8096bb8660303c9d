package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.util.IntentUtil;

/**
 * Manual exchange of goods for a resident's points.
 */
public class ShopActivity extends BaseActivity {

    public static Intent getIntent(String userId) {
        Intent intent = IntentUtil.getIntent(ShopActivity.class);
        intent.putExtra("USER_ID", userId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
