/*
 * Runs the login screen. It reads an account and password, sends them through `NetWork.loginApp`,
 * and on an accepted result stores a login flag and an access token in `SpUtils`. It then opens
 * `MainActivity`. When the account has several houses, the house list is passed in the intent.
 * When it has one, that house's key and value are stored as the location first. Focus listeners
 * swap each field's icon between a highlighted and a default image.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.LoginBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录界面
 */

public class LoginActivity extends BaseActivity {
    /**
     * These fields are filled by `LoginActivity_ViewBinding` and set back to null when it unbinds.
     */
    @BindView(R.id.login_name_et)
    EditText loginNameEt;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.account_iv)
    ImageView accountIv;
    @BindView(R.id.pwd_iv)
    ImageView pwdIv;
    /**
     * Overwritten from the edit texts on each click of the login button, before the request is
     * sent.
     */
    private String name;
    private String pwd;
    private SpUtils spUtils;

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }


    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // `spUtils` is created here and used only inside the login callback to save the results.
        spUtils =new SpUtils(this) ;
        // While a field has focus its icon shows the highlighted image; when focus leaves, it
        // shows the default image.
        loginNameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    accountIv.setImageResource(R.mipmap.ic_login_account);
                }else {
                    accountIv.setImageResource(R.mipmap.ic_login_account_default);
                }
            }
        });
        loginPwdEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    pwdIv.setImageResource(R.mipmap.ic_login_pwd);
                }else {
                    pwdIv.setImageResource(R.mipmap.ic_login_pwd_default);
                }
            }
        });
    }

    @OnClick(R.id.login_btn)
    public void OnClick(View v) {
        // Only `login_btn` is bound to this method, so the switch has one case and other ids do
        // nothing.
        switch (v.getId()) {
            case R.id.login_btn:
                name = loginNameEt.getText().toString();
                pwd = loginPwdEt.getText().toString();
                // `TextUtils.isEmpty` only rejects empty text, so a value of only spaces counts as
                // filled in and is sent.
                if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
                    loginApp(name, pwd);
                } else {
                    ToastUtil.showLongToast("请输入账号或密码！");
                }
                break;
        }
    }

    private void loginApp(String name, String pwd) {
        NetWork.newInstance().loginApp(name, pwd, new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // If the body is null or the code is not 200, the callback returns without any
                // toast or navigation.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult() == true) {
                        // The flag and token are committed before the house-count branch, so both
                        // are saved whichever way the screen continues.
                        spUtils.putBoolean("IS_LOGIN",true);
                        spUtils.putString("ACCESS_TOKEN",response.body().getContent().getAppUserToken());
                        spUtils.commit();
                        // For example, three houses send the whole list to `MainActivity` and
                        // store no location. One house stores its `getDicKey()` as LOCATION_ID and
                        // its `getDicValue()` as LOCATION_ADRESS, commits, then starts
                        // `MainActivity` with no extras.
                        if (response.body().getContent().getHouseList().size() > 1) {
                            IntentUtil.startActivity(LoginActivity.this, MainActivity.getIntent(response.body().getContent().getHouseList()));
                        } else if (response.body().getContent().getHouseList().size() == 1) {

                            spUtils.putString("LOCATION_ID",response.body().getContent().getHouseList().get(0).getDicKey());
                            spUtils.putString("LOCATION_ADRESS",response.body().getContent().getHouseList().get(0).getDicValue()) ;
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(LoginActivity.this, MainActivity.class);
                        }
                        // This runs for any house count. With an empty list neither branch starts
                        // an activity, and the login screen still closes.
                        finish();
                    } else {
                        ToastUtil.showShortToast("密码或账号错误");
                    }
                }

            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                // This is reached on transport failures such as no connection; HTTP error codes go
                // to `onResponse` instead.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }
}
