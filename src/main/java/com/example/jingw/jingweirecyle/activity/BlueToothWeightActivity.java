package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.util.IntentUtil;

/**
 * Manual recycling by weight for one resident (work in progress).
 */
public class BlueToothWeightActivity extends BaseActivity {
    private String userId;

    public static Intent getIntent(String userId) {
        Intent intent = IntentUtil.getIntent(BlueToothWeightActivity.class);
        intent.putExtra("USER_ID", userId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_blue_tooth_weight;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("USER_ID");
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
