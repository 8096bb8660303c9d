/*
 * Lets the operator find a recycling user, either by searching with a phone or card number or by
 * scanning a code. It then opens the screen that matches the mode in the TYPE extra:
 * BlueToothWeightActivity for 1, ShopActivity for 2 and PricingRecoveryActivity for 3. A search
 * refills list, which the RecoverAdapter shows, and tapping a row opens the mode's screen with
 * that row's id. A scan goes through IntentIntegrator and onActivityResult to getRecoverUser,
 * which looks the user up by the scanned value and opens the screen directly. When the server
 * reports code 20002 or 20003, both network callbacks clear the stored login data and send the
 * user to LoginActivity.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.listview.RecoverAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CodeBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverListBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectRecoverTypeActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.card_number_et)
    EditText cardNumberEt;
    @BindView(R.id.loaction_et)
    EditText loactionEt;
    @BindView(R.id.search_list_view)
    ListView searchListView;
    @BindView(R.id.emptyview)
    View emptyView;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.loc_ll)
    LinearLayout locLl;
    private SpUtils spUtils;
    private RecoverAdapter recoverAdapter;
    /**
     * Stored location text shown in toolbarLoc; it is read only once, in create.
     */
    private String adress;
    /**
     * Read from SpUtils once in create and passed to both network calls, so a token stored after
     * create is not picked up here.
     */
    private String accessToken;
    /**
     * The adapter and the item click handler share this instance, and a ListView position indexes
     * straight into it, so it must stay in step with what the adapter shows.
     */
    private List<SearchRecoverListBean.ContentBean> list = new ArrayList<>();
    /**
     * Mode from the TYPE extra: 1, 2 and 3 choose the title and the screen opened once a user is
     * found. With any other value, row taps and scans open nothing.
     */
    private int type;

    /**
     * Builds the launch intent, with the mode chosen by type; for example, getIntent(2) gives a
     * screen titled 人工兑换 whose rows open ShopActivity.
     */
    public static Intent getIntent(int type) {
        Intent intent = IntentUtil.getIntent(SelectRecoverTypeActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_select_recover_type;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // A missing extra gives 0, which falls to default: the title is left unchanged and locLl
        // stays visible.
        type = getIntent().getIntExtra("TYPE", 0);
        switch (type) {
            case 1:
                toolbarTitle.setText("人工回收");
                locLl.setVisibility(View.GONE);
                break;
            case 2:
                toolbarTitle.setText("人工兑换");
                locLl.setVisibility(View.GONE);
                break;
            case 3:
                toolbarTitle.setText("再生资源回收");
                locLl.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        spUtils = new SpUtils(this);
        adress = spUtils.getString("LOCATION_ADRESS");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(adress);
        // The adapter is given the same list instance that searchRecoverList clears and refills.
        recoverAdapter = new RecoverAdapter(this, list);
        searchListView.setAdapter(recoverAdapter);
        // The empty view is shown while list has no items, for example before the first search.
        searchListView.setEmptyView(emptyView);
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
             switch (type){
                 case 1:
                     // The tapped position indexes list directly; for example, tapping the third
                     // row with type 3 opens PricingRecoveryActivity with list.get(2).getId().
                     IntentUtil.startActivity(SelectRecoverTypeActivity.this, BlueToothWeightActivity.getIntent(list.get(position).getId()));
                     break;
                 case 2:
                     IntentUtil.startActivity(SelectRecoverTypeActivity.this, ShopActivity.getIntent(list.get(position).getId()));
                     break;
                 case 3:
                     IntentUtil.startActivity(SelectRecoverTypeActivity.this, PricingRecoveryActivity.getIntent(list.get(position).getId()));
                     break;
                 default:
                     break;
             }
            }
        });

    }

    @OnClick({R.id.toolbar_back, R.id.search_btn, R.id.scan_btn})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.search_btn:
                // The search runs when at least one field has text; both values are sent as typed,
                // even if one of them is empty.
                if (TextUtils.isEmpty(phoneNumberEt.getText().toString()) && TextUtils.isEmpty(cardNumberEt.getText().toString())) {
                    ToastUtil.showShortToast("请填写手机号或或卡号");
                } else {
                    searchRecoverList(accessToken, phoneNumberEt.getText().toString(), cardNumberEt.getText().toString());
                }
                // The keyboard is hidden after every search tap, including one rejected with the
                // toast.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
                break;
            case R.id.scan_btn:
                // Scanning uses CustomCaptureActivity with camera 0, no beep and an empty prompt;
                // the scanned text comes back through onActivityResult.
                IntentIntegrator integrator = new IntentIntegrator(this);
                integrator.setPrompt("");
                integrator.setCameraId(0);
                integrator.setBeepEnabled(false);
                integrator.setCaptureActivity(CustomCaptureActivity.class);
                integrator.initiateScan();
                break;
        }
    }

    private void searchRecoverList(String accessToken, String phone, String cardNumber) {
        NetWork.newInstance().searchRecoverList(accessToken, phone, cardNumber, new Callback<SearchRecoverListBean>() {
            @Override
            public void onResponse(Call<SearchRecoverListBean> call, Response<SearchRecoverListBean> response) {
                // Only a 200 response with a body is handled; any other status, or an empty body,
                // is ignored without a message, since onFailure covers only transport errors.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        // Clearing first makes new results replace earlier ones instead of being
                        // appended to them.
                        list.clear();//更新前清空
                        for (int i = 0; i < response.body().getContent().size(); i++) {
                            // Each server item is copied field by field into a new ContentBean, so
                            // list holds only the id, entityNo, houseAddress, houseName, name,
                            // phone and points values.
                            SearchRecoverListBean.ContentBean contentBean = new SearchRecoverListBean.ContentBean();
                            contentBean.setId(response.body().getContent().get(i).getId());
                            contentBean.setEntityNo(response.body().getContent().get(i).getEntityNo());
                            contentBean.setHouseAddress(response.body().getContent().get(i).getHouseAddress());
                            contentBean.setHouseName(response.body().getContent().get(i).getHouseName());
                            contentBean.setName(response.body().getContent().get(i).getName());
                            contentBean.setPhone(response.body().getContent().get(i).getPhone());
                            contentBean.setPoints(response.body().getContent().get(i).getPoints());
                            list.add(contentBean);
                        }
                        if (recoverAdapter != null) {
                            recoverAdapter.refresh(list);
                        }
                    } else {
                        // On a business error code, 20001 only shows a toast and leaves the
                        // earlier results on screen.
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // Stored login state is wiped before LoginActivity opens, so the
                                // rejected token is not reused; commit is what persists the puts.
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.putString("LOCATION_ID", null);
                                spUtils.putString("LOCATION_ADRESS", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(SelectRecoverTypeActivity.this, LoginActivity.class);
                                // Closing this screen means pressing back from the login screen
                                // does not return to it.
                                finish();
                                break;
                            default:
                                // Any other code empties the list so that old results are not
                                // shown after a failed search; the empty view then appears.
                                list.clear();
                                if (recoverAdapter != null) {
                                    recoverAdapter.refresh(list);
                                }
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchRecoverListBean> call, Throwable t) {
                // A transport failure leaves list and the displayed results unchanged.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Looks up a single user by the scanned value without touching list; on success it opens the
     * mode's screen at once with the returned id.
     */
    private void getRecoverUser(String accessToken, String entityNo) {
        NetWork.newInstance().searchRecoverByEntino(accessToken, entityNo, new Callback<CodeBean>() {
            @Override
            public void onResponse(Call<CodeBean> call, Response<CodeBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        // A type outside 1 to 3 opens nothing, even on success.
                        if (type == 1) {
                            IntentUtil.startActivity(SelectRecoverTypeActivity.this, BlueToothWeightActivity.getIntent(response.body().getContent().getId()));
                        } else if (type == 2) {
                            IntentUtil.startActivity(SelectRecoverTypeActivity.this, ShopActivity.getIntent(response.body().getContent().getId()));
                        } else if (type == 3) {
                            IntentUtil.startActivity(SelectRecoverTypeActivity.this, PricingRecoveryActivity.getIntent(response.body().getContent().getId()));
                        }
                    } else {
                        // Same login handling as searchRecoverList, except that any other code
                        // shows an invalid-code toast and leaves the list alone.
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.putString("LOCATION_ID", null);
                                spUtils.putString("LOCATION_ADRESS", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(SelectRecoverTypeActivity.this, LoginActivity.class);
                                finish();
                                break;
                            default:
                                ToastUtil.showShortToast("无效编码！");
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CodeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those are ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            // Null contents means the scan was cancelled, so no lookup is made.
            if (result.getContents() == null) {
                Log.d("TAG", "Cancelled");
                Toast.makeText(this, "取消扫描", Toast.LENGTH_LONG).show();
            } else {
                Log.d("TAG", "Scanned: " + result.getContents());
                getRecoverUser(accessToken, result.getContents());
            }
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
