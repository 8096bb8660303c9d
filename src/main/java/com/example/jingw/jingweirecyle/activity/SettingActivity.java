/*
 * Shows the settings screen with a back button and a logout button. Logout sends the stored access
 * token to the server. Only when the server answers 200 with result true does it clear the stored
 * login data, open LoginActivity and close this screen. A refused logout changes nothing and shows
 * no message; only a transport failure shows a toast.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExitLoginBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private SpUtils spUtils;
    /**
     * Read once in create; OnClick passes it to exitLogin unchanged.
     */
    private String accessToken;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("设置");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
    }


    private void exitLogin(String accessToken) {
        NetWork.newInstance().exitLogin(accessToken, new Callback<ExitLoginBean>() {
            @Override
            public void onResponse(Call<ExitLoginBean> call, Response<ExitLoginBean> response) {
                // A non-200 status, an empty body or a false result leaves the user logged in and
                // shows no message.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        // Clears the same keys as the relogin path in SelectRecoverTypeActivity,
                        // and commit persists them before LoginActivity opens.
                        spUtils.putBoolean("IS_LOGIN", false);
                        spUtils.putString("ACCESS_TOKEN", null);
                        spUtils.putString("LOCATION_ID", null);
                        spUtils.putString("LOCATION_ADRESS", null);
                        spUtils.commit();
                        IntentUtil.startActivityWithoutParam(SettingActivity.this, LoginActivity.class);
                        // Closing this screen means pressing back from the login screen does not
                        // return to settings.
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<ExitLoginBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.exit_login_btn})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.exit_login_btn:
                exitLogin(accessToken);
                break;
        }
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
