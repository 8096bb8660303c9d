package com.example.jingw.jingweirecyle.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.example.jingw.jingweirecyle.util.UIUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen: sets the layout from getContentView(), binds its views, registers for
 * events when isNeedEventBus() and then hands over to create().
 */
public abstract class BaseActivity extends Activity {
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UIUtil.init(this);
        if (isTranslateBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getContentView());
        mUnbinder = ButterKnife.bind(this);
        if (isNeedEventBus()) {
            EventBusUtil.register(this);
        }
        create(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (isNeedEventBus()) {
            EventBusUtil.unregister(this);
        }
        mUnbinder.unbind();
        super.onDestroy();
    }

    /**
     * Receives every event posted while this screen is registered; screens pick theirs by type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object o) {
    }

    /**
     * A refused request: 20001 only tells the user; 20002 and 20003 clear the login and the house
     * and open the login screen; any other code shows the server's message.
     */
    protected void onFail(String code, String msg) {
        switch (code) {
            case "20001":
                ToastUtil.showShortToast("未登录");
                break;
            case "20002":
            case "20003":
                ToastUtil.showShortToast("请重新登陆");
                SpUtils spUtils = new SpUtils(this);
                spUtils.putBoolean("IS_LOGIN", false);
                spUtils.putString("ACCESS_TOKEN", null);
                spUtils.putString("LOCATION_ID", null);
                spUtils.putString("LOCATION_ADRESS", null);
                spUtils.commit();
                IntentUtil.startActivityWithoutParam(this, LoginActivity.class);
                finish();
                break;
            default:
                ToastUtil.showShortToast(msg);
                break;
        }
    }

    protected abstract int getContentView();

    protected abstract void create(@Nullable Bundle savedInstanceState);

    protected abstract boolean isNeedEventBus();

    protected abstract boolean isTranslateBar();
}
