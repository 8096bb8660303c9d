/*
 * Records one resident's recycling by weight. When created, it loads the resident and the
 * first-level types from the server; staff pick a type, then an item, and the server is asked for
 * the points whenever the item or the weight settles. The weight field is where input meets:
 * typing into it and a scale reading shown by showScaleWeight both fire the text watcher, which
 * clears the old points and schedules calculatePoint. Bluetooth work runs on two background
 * threads, one to connect and one to read, and reaches the main thread through runOnUiThread and
 * handler. Submitting needs user, ruleId, a weight and a point of zero or more.
 */
package com.example.jingw.jingweirecyle.activity;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverFirstClassifyBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverSecondClassifyBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitRubbishRecoverBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Manual recycling by weight for one resident: the staff picks the first type and the item (its
 * rule), types the weight in grams or reads it from a Bluetooth scale, gets the points from the
 * server and submits the record.
 */
public class BlueToothWeightActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.weight_user_name_tv)
    TextView weightUserNameTv;
    @BindView(R.id.weight_card_tv)
    TextView weightCardTv;
    @BindView(R.id.weight_house_tv)
    TextView weightHouseTv;
    @BindView(R.id.weight_user_point_tv)
    TextView weightUserPointTv;
    @BindView(R.id.first_type_tv)
    TextView firstTypeTv;
    @BindView(R.id.second_type_tv)
    TextView secondTypeTv;
    @BindView(R.id.weight_et)
    EditText weightEt;
    @BindView(R.id.blue_btn)
    Button blueBtn;
    @BindView(R.id.recovery_point_tv)
    TextView recoveryPointTv;

    /**
     * Request code for DeviceListActivity; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_CONNECT_DEVICE = 1;
    /**
     * Passed to createRfcommSocketToServiceRecord when connecting to the chosen scale.
     */
    private static final String MY_UUID = "00001101-0000-1000-8000-00805F9B34FB";   //SPP服务UUID号
    /**
     * Delay in milliseconds between the last change to the weight and the points request.
     */
    private static final long TIME_LISTEN = 800L;

    private SpUtils spUtils;
    private String accessToken;
    private String userId;
    /**
     * Null until getUserInfo succeeds; submitRubbish reads the resident's ids and card number from
     * it.
     */
    private SearchRecoverBean.ContentBean user;
    /**
     * Filled by getFirstType and read by the type dialog; until then it is empty, so the dialog
     * offers no choices.
     */
    private List<RecoverFirstClassifyBean.ContentBean> firstList = new ArrayList<>();
    /**
     * Cleared on each new first-type pick and refilled by getSecondType.
     */
    private List<RecoverSecondClassifyBean.ContentBean> secondList = new ArrayList<>();
    /**
     * The chosen item's key, sent as the rule to both calculatePoint and submitRubbish; null while
     * no item is picked.
     */
    private String ruleId;
    /**
     * The points for the current item and weight, -1 until calculatePoint has answered for them.
     */
    private int point = -1;
    /**
     * Null on a device without Bluetooth, which is the first thing the blue button checks.
     */
    private BluetoothAdapter _bluetooth = BluetoothAdapter.getDefaultAdapter();
    /**
     * Set while a connection is open or being made; the blue button uses it to choose between
     * connecting and disconnecting.
     */
    private BluetoothSocket _socket;

    /**
     * Gets the scale's text from the read thread and shows the weight it holds.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // msg.obj is the tail of text sent by ReadThread, at most 64 characters. The handler
            // belongs to the thread that creates the activity, so this setText runs on the UI
            // thread.
            showScaleWeight((String) msg.obj);
            return true;
        }
    });

    /**
     * Kept as a single instance so that removeCallbacks can cancel the pending run before a new
     * one is posted.
     */
    private Runnable calculateRunnable = new Runnable() {
        @Override
        public void run() {
            calculatePoint();
        }
    };

    /**
     * Builds the intent that opens this screen for one resident; create reads USER_ID back from
     * it.
     */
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
        toolbarTitle.setText("人工回收");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        userId = getIntent().getStringExtra("USER_ID");
        // Both requests start together and may answer in either order; until they do, user is null
        // and the type list is empty.
        getUserInfo();
        getFirstType();
        weightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The points are asked for once the weight has stayed the same for TIME_LISTEN ms.
                handler.removeCallbacks(calculateRunnable);
                // Old points are dropped at once, so submit refuses while point is -1. Typing 1, 2
                // and 0 within 800 ms sends a single request, for 120.
                clearPoint();
                handler.postDelayed(calculateRunnable, TIME_LISTEN);
            }
        });
    }

    /**
     * Same reading rule as OrderRecoverHandleActivity: the seven characters around the last dot
     * (two before, four after) are reversed and scaled by 1000, e.g. "05.2000" gives 2500.0.
     */
    private void showScaleWeight(String text) {
        int index = text.lastIndexOf(".");
        // The substring below needs two characters before the dot and four after it; "5.2000" has
        // its dot at index 1, so it is skipped.
        if (index < 2 || index + 5 > text.length()) {
            return;
        }
        try {
            double d = Double.parseDouble(new StringBuffer(text.substring(index - 2, index + 5)).reverse().toString()) * 1000;
            // Setting the text fires the weight watcher, so a scale reading leads to a new points
            // request just as typing does.
            weightEt.setText(String.valueOf(d));
        } catch (NumberFormatException e) {
            // A reading that does not parse leaves the weight as it was.
        }
    }

    private void clearPoint() {
        // -1 marks the points as unknown until calculatePoint answers for the current item and
        // weight.
        point = -1;
        recoveryPointTv.setText("");
    }

    @OnClick({R.id.toolbar_back, R.id.first_type_tv, R.id.second_type_tv, R.id.blue_btn, R.id.submit_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.first_type_tv:
                // The names come from firstList as it stands at the click, so a click before
                // getFirstType answers opens an empty dialog.
                String[] firstNames = new String[firstList.size()];
                for (int i = 0; i < firstNames.length; i++) {
                    firstNames[i] = firstList.get(i).getDicValue();
                }
                new AlertDialog.Builder(this).setTitle("选择分类").setItems(firstNames, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        firstTypeTv.setText(firstList.get(which).getDicValue());
                        // A new type voids the chosen item and its points; getSecondType opens the
                        // item dialog itself once the items arrive.
                        secondTypeTv.setText("");
                        ruleId = null;
                        clearPoint();
                        getSecondType(firstList.get(which).getDicKey());
                    }
                }).show();
                break;
            case R.id.second_type_tv:
                showSecondType();
                break;
            case R.id.blue_btn:
                // Four cases in order: no adapter; adapter off (enabling is requested and the user
                // must click again); no socket (pick a device); connected (disconnect).
                if (_bluetooth == null) {
                    ToastUtil.showShortToast("无法打开手机蓝牙，请确认手机是否有蓝牙功能！");
                } else if (!_bluetooth.isEnabled()) {
                    _bluetooth.enable();
                    ToastUtil.showShortToast("打开蓝牙中...");
                } else if (_socket == null) {
                    startActivityForResult(new Intent(this, DeviceListActivity.class), REQUEST_CONNECT_DEVICE);
                } else {
                    closeSocket();
                    blueBtn.setText("连接电子秤");
                }
                break;
            case R.id.submit_btn:
                String weight = weightEt.getText().toString().trim();
                // The checks run in order, so with no item picked the item message shows even when
                // the weight is also empty.
                if (user == null || ruleId == null) {
                    ToastUtil.showShortToast("请选择回收物品");
                } else if (TextUtils.isEmpty(weight)) {
                    ToastUtil.showShortToast("请输入回收重量");
                } else if (point < 0) {
                    ToastUtil.showShortToast("积分计算中，请稍候");
                } else {
                    // The weight is sent as the trimmed text, not as the parsed float that
                    // calculatePoint uses.
                    submitRubbish(weight);
                }
                break;
            default:
                break;
        }
    }

    private void showSecondType() {
        // Called both from the item click and from getSecondType when its list arrives.
        String[] secondNames = new String[secondList.size()];
        for (int i = 0; i < secondNames.length; i++) {
            secondNames[i] = secondList.get(i).getDicValue();
        }
        new AlertDialog.Builder(this).setTitle("选择回收物品").setItems(secondNames, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                secondTypeTv.setText(secondList.get(which).getDicValue());
                // Picking an item requests points at once, without the TIME_LISTEN delay;
                // calculatePoint returns early while the weight is empty.
                ruleId = secondList.get(which).getDicKey();
                clearPoint();
                calculatePoint();
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or a result for another request, returns here and leaves the button as
        // it was.
        if (requestCode != REQUEST_CONNECT_DEVICE || resultCode != RESULT_OK) {
            return;
        }
        // The device address comes back from DeviceListActivity in the result intent.
        final BluetoothDevice device = _bluetooth.getRemoteDevice(data.getStringExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS));
        // connect() blocks until the link is made or fails, so it runs on its own thread, and the
        // button waits for the outcome on the main thread.
        blueBtn.setEnabled(false);
        new Thread() {
            @Override
            public void run() {
                // Stays null on any failure to create or connect the socket, which the UI runnable
                // treats as a failed connection.
                InputStream is = null;
                try {
                    _socket = device.createRfcommSocketToServiceRecord(UUID.fromString(MY_UUID));
                    _socket.connect();
                    is = _socket.getInputStream();
                } catch (IOException e) {
                }
                final InputStream linked = is;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        blueBtn.setEnabled(true);
                        if (linked == null) {
                            // The half-made socket is closed and cleared so that the next click
                            // starts a fresh connection.
                            closeSocket();
                            ToastUtil.showShortToast("连接失败！");
                            return;
                        }
                        new ReadThread(linked).start();
                        EventBusUtil.postBle();
                        blueBtn.setText("断开电子秤");
                        ToastUtil.showShortToast("连接" + device.getName() + "成功！");
                    }
                });
            }
        }.start();
    }

    /**
     * Reads the scale until its socket is closed and hands the latest text to the handler.
     */
    private class ReadThread extends Thread {
        private final InputStream is;

        ReadThread(InputStream is) {
            this.is = is;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            String text = "";
            try {
                int num;
                // read blocks until bytes arrive; the loop ends at end of stream or when
                // closeSocket makes the read throw.
                while ((num = is.read(buffer)) > 0) {
                    // Bytes are decoded with the platform's default charset and appended, so a
                    // reading split across two reads is joined.
                    text += new String(buffer, 0, num);
                    // Only the tail is kept; a reading is shorter than this.
                    if (text.length() > 64) {
                        text = text.substring(text.length() - 64);
                    }
                    // The whole kept tail is sent after each read; showScaleWeight uses the last
                    // dot in it, so the newest complete reading wins.
                    handler.obtainMessage(0, text).sendToTarget();
                }
            } catch (IOException e) {
                // The socket was closed.
            }
        }
    }

    /**
     * Does nothing when no socket is held; close errors are ignored, and the field is cleared
     * either way.
     */
    private void closeSocket() {
        if (_socket != null) {
            try {
                _socket.close();
            } catch (IOException e) {
            }
            _socket = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the socket ends ReadThread. Emptying handler's queue stops a pending
        // calculateRunnable or reading from touching views after they are unbound.
        closeSocket();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getUserInfo() {
        NetWork.newInstance().searchRecover(accessToken, userId, new Callback<SearchRecoverBean>() {
            @Override
            public void onResponse(Call<SearchRecoverBean> call, Response<SearchRecoverBean> response) {
                // A non-200 code or an empty body is dropped silently; only a body whose result is
                // false reaches onFail.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    user = response.body().getContent();
                    weightUserNameTv.setText(user.getName());
                    weightCardTv.setText("卡号：" + user.getCardNo());
                    weightHouseTv.setText(user.getHouseName());
                    weightUserPointTv.setText("总积分：" + user.getPoints());
                } else {
                    // For codes 20002 and 20003, onFail clears the login, opens LoginActivity and
                    // finishes this screen.
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<SearchRecoverBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void getFirstType() {
        NetWork.newInstance().getRubbishFirstType(accessToken, new Callback<RecoverFirstClassifyBean>() {
            @Override
            public void onResponse(Call<RecoverFirstClassifyBean> call, Response<RecoverFirstClassifyBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    // Clearing first keeps a repeated load from doubling the list.
                    firstList.clear();
                    firstList.addAll(response.body().getContent());
                } else {
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<RecoverFirstClassifyBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * The items of a first type, as the rules of the working house (LOCATION_ID) give them; the
     * list to pick from opens as soon as they come.
     */
    private void getSecondType(String firstKey) {
        // Cleared before the request, so items of the previous type cannot be picked while this
        // one loads.
        secondList.clear();
        // The items depend on the working house stored as LOCATION_ID as well as on the chosen
        // first type.
        NetWork.newInstance().getRubbishSecondType(accessToken, spUtils.getString("LOCATION_ID"), firstKey, new Callback<RecoverSecondClassifyBean>() {
            @Override
            public void onResponse(Call<RecoverSecondClassifyBean> call, Response<RecoverSecondClassifyBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    secondList.addAll(response.body().getContent());
                    showSecondType();
                } else {
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<RecoverSecondClassifyBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void calculatePoint() {
        String weight = weightEt.getText().toString().trim();
        // No request is sent until both an item and a weight exist, so point stays at -1.
        if (ruleId == null || TextUtils.isEmpty(weight)) {
            return;
        }
        float parWeight;
        try {
            parWeight = Float.parseFloat(weight);
        } catch (NumberFormatException e) {
            // Text that is not a number, such as a lone ".", sends nothing and leaves point at -1,
            // so submit stays refused.
            return;
        }
        NetWork.newInstance().calculatePoint(accessToken, ruleId, parWeight, new Callback<PointBean>() {
            @Override
            public void onResponse(Call<PointBean> call, Response<PointBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    // Shown with a plus sign, so 12 appears as +12; this is also the value
                    // submitRubbish sends.
                    point = response.body().getContent().getPoint();
                    recoveryPointTv.setText("+" + point);
                } else {
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<PointBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void submitRubbish(String weight) {
        // The arguments go out in RecylerServices.submitRubbish's order: Id (the resident),
        // HouseId, GarbageWeight, RuleId, Actualpoint, CardNo, resourceIdStr (no pictures).
        NetWork.newInstance().submitRubbish(accessToken, user.getId(), user.getHouseId(), weight, ruleId,
                String.valueOf(point), user.getCardNo(), "", new Callback<SubmitRubbishRecoverBean>() {
            @Override
            public void onResponse(Call<SubmitRubbishRecoverBean> call, Response<SubmitRubbishRecoverBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    // The toast repeats the point value that was submitted.
                    ToastUtil.showShortToast("回收成功，积分+" + point);
                    finish();
                } else {
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<SubmitRubbishRecoverBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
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
