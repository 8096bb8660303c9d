/*
 * Shows one recycling order fetched from the server, lets the operator enter points for it and
 * submits the handling, with a Bluetooth serial scale supplying the weight for low-value bookings.
 * create reads the token and order id and requests the details; initView then picks a mode from
 * the order's strings, and that mode decides how the confirm button works out the points. In scale
 * mode, the device picked in DeviceListActivity is connected off the main thread, ReadThread
 * appends incoming text to smsg, and MyHandler parses the latest reading into the weight field.
 * The weight field's watcher then schedules a delayed points recalculation through runnable.
 */
package com.example.jingw.jingweirecyle.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoveryDetailsBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoveryHanldeBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.ListUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.example.jingw.jingweirecyle.view.NinthGridLayout;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderRecoverHandleActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.order_type_tv)
    TextView orderTypeTv;
    @BindView(R.id.order_name_tv)
    TextView orderNameTv;
    @BindView(R.id.order_phone_tv)
    TextView orderPhoneTv;
    @BindView(R.id.order_time_tv)
    TextView orderTimeTv;
    @BindView(R.id.order_recovery_tv)
    TextView orderRecoveryTv;
    @BindView(R.id.order_loc_tv)
    TextView orderLocTv;
    @BindView(R.id.order_desc_tv)
    TextView orderDescTv;
    @BindView(R.id.nine_grid_layout)
    NinthGridLayout nineGridlayout;
    @BindView(R.id.order_pic_ll)
    LinearLayout orderPicLl;
    @BindView(R.id.order_thing_tv)
    TextView orderThingTv;
    @BindView(R.id.btn_ll)
    LinearLayout btnLl;
    @BindView(R.id.high_point_et)
    EditText highPointEt;
    @BindView(R.id.high_note_tv)
    EditText highNoteEt;
    @BindView(R.id.recovery_thing_name_tv)
    TextView recoveryThingNameTv;
    @BindView(R.id.thing_weight_et)
    EditText thingWeightEt;
    @BindView(R.id.high_value_ll)
    LinearLayout highValueLl;
    @BindView(R.id.high_note_rl)
    RelativeLayout highNoteRl;
    @BindView(R.id.low_value_ll)
    LinearLayout lowValueLl;
    @BindView(R.id.blue_btn)
    Button blueBtn;
    @BindView(R.id.order_statues_tv)
    TextView orderStatuesTv;
    @BindView(R.id.no_use_position_tv)
    TextView noUsePositionTv;
    @BindView(R.id.order_point_tv)
    TextView orderPointTv;
    @BindView(R.id.order_note_tv)
    TextView orderNoteTv;
    @BindView(R.id.already_handle_ll)
    LinearLayout alreadyHandleLl;
    @BindView(R.id.recovery_point_tv)
    TextView recoveryPointTv;

    private SpUtils spUtils;
    private String accessToken;
    private String id;
    private String adress;
    /**
     * Lower and upper bounds of the points a high-value order may get, both inclusive; they are 0
     * until the details response arrives.
     */
    private int end;
    private int start;
    /**
     * Mode chosen in initView: 1 for a high-value booking, 2 for a low-value booking, 3 for a
     * non-booking order. It stays 0 for handled orders and for bookings whose rule type matches
     * neither string, and then the confirm button does nothing.
     */
    private int type;
    /**
     * Points per 500 units of weight, from the server; the low-value recalculation multiplies by
     * it.
     */
    private int point;
    /**
     * Points computed from the scale weight; it is sent as the points for a low-value order, so it
     * is 0 if no weight was entered.
     */
    private int result;
    private static final int REQUEST_CONNECT_DEVICE = 1; //宏定义查询设备句柄

    private static final String MY_UUID = "00001101-0000-1000-8000-00805F9B34FB";   //SPP服务UUID号

    private InputStream is;   //输入流，用来接收蓝牙数据
    private static String fmsg = "";    //保存接收的原始字符
    /**
     * Static, so the text outlives this activity and is shared by any instance. ReadThread appends
     * to it and MyHandler reads it, and the shown code only ever appends.
     */
    private static String smsg = "";    //保存换行处理后的字符

    /**
     * Cleared on disconnect, or when the stream fails, to park the read thread, and set again on
     * reconnect.
     */
    volatile boolean bRun = true;
    /**
     * Guards ReadThread.start(), since a Thread can be started once; later connections resume it
     * through bRun instead.
     */
    boolean bThread = false;

    BluetoothDevice _device = null;     //蓝牙设备
    /**
     * Null means no connection; the scale button uses it to choose between connecting and
     * disconnecting, and low-value confirm refuses while it is set.
     */
    BluetoothSocket _socket = null;      //蓝牙通信socket

    /**
     * Debounce delay in milliseconds: each weight edit cancels the pending recalculation, so only
     * an edit followed by 800 ms of quiet recalculates.
     */
    private long TIME_LISTEN = 800L;
    public List<String> urlList = new ArrayList<String>();
    /**
     * Built during construction on the main thread, so its messages and posted runnables run on
     * the main thread, where views may be changed.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Static and holding only a weak reference, so queued messages do not keep a finished activity
     * alive; a cleared reference drops the message.
     */
    private static class MyHandler extends Handler {
        private WeakReference<Context> reference;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderRecoverHandleActivity activity = (OrderRecoverHandleActivity) reference.get();

            if (activity != null) {
                if (TextUtils.equals("=", smsg)){
                    return;
                }
                // Uses the last '.', which is the newest reading in the ever-growing text; it
                // needs two characters before the dot and four after, or the message is ignored.
                int index = smsg.lastIndexOf(".");
                if (index < 2 || index + 5 > smsg.length()) {
                    return;
                }
                String reading = smsg.substring(index - 2, index + 5);
                // Takes the seven characters around the dot and reverses them. Example: text
                // ending "52.1000" gives "0001.25", which parses to 1.25 and becomes 1250.0.
                String weight = new StringBuffer(reading).reverse().toString();
                Double d;
                try {
                    d = Double.parseDouble(weight) * 1000;
                } catch (NumberFormatException e) {
                    return;
                }
                // Setting the text fires the weight watcher, which schedules the points
                // recalculation.
                activity.thingWeightEt.setText(String.valueOf(d));
            }

        }
    }

    /**
     * Null on a device without Bluetooth; create then finishes the activity.
     */
    private BluetoothAdapter _bluetooth = BluetoothAdapter.getDefaultAdapter();

    /**
     * Puts the order id under the key that create reads back.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(OrderRecoverHandleActivity.class);
        intent.putExtra("RECOVERY_ID", id);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_recovery_handle;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }


    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        // The token goes with every request here; a session reset elsewhere stores null under this
        // key.
        accessToken = spUtils.getString("ACCESS_TOKEN");
        id = getIntent().getStringExtra("RECOVERY_ID");

        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);

        // The details request is sent before the Bluetooth check below, so it can still be in
        // flight when the activity finishes for lack of Bluetooth.
        getRecoveryDetials(id);

        initEditText();

        if (_bluetooth == null) {
            Toast.makeText(this, "无法打开手机蓝牙，请确认手机是否有蓝牙功能！", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
    }

    private void initEditText() {
        highPointEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the allowed range after every change, including clearing the field; before
                // the details arrive both bounds read 0.
                ToastUtil.showShortToast("积分值在" + start + "至" + end + "区间内");
            }
        });

        thingWeightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Cancels any pending recalculation on every edit, including the one MyHandler
                // makes, so rapid edits only count once.
                myHandler.removeCallbacks(runnable);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // If the field is cleared, the points become +0 and no recalculation is
                // scheduled.
                if (!"".equals(editable.toString().trim())) {
                    myHandler.postDelayed(runnable, TIME_LISTEN);
                } else {
                    result = 0;
                    recoveryPointTv.setText("+" + 0);
                }
            }
        });
    }

    /**
     * Runs from myHandler, which is already on the main thread, so the inner runOnUiThread runs
     * right away.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {   //修改UI必须在主线程
                @Override
                public void run() {
                    // 蓝牙秤写入的重量带小数，按小数解析后取整
                    int shu;
                    try {
                        // The cast applies before the division, so the weight is truncated and
                        // then integer-divided. Example: "1250.0" gives 1250 / 500 = 2, so with
                        // point 10 result is 20; "499" gives 0.
                        shu = (int) Double.parseDouble(thingWeightEt.getText().toString().trim()) / 500;
                    } catch (NumberFormatException e) {
                        // A weight that does not read as a number, such as ".", counts as none.
                        shu = 0;
                    }
                    result = shu * point;
                    // Shows the plain number, while clearing the field shows "+0".
                    recoveryPointTv.setText(String.valueOf(result));
                }
            });
        }
    };

    /**
     * Fills the order views and chooses the input mode. A null content changes nothing, and a
     * handle state other than 0 or 1 leaves the mode panels as the layout defines them.
     */
    private void initView(RecoveryDetailsBean.ContentBean content) {
        if (content != null) {
            orderNameTv.setText(content.getContactUserName());
            orderPhoneTv.setText(content.getContactPhone());
            orderThingTv.setText(content.getGarbageName());
            orderTypeTv.setText(content.getGarbageTypeName());
            orderRecoveryTv.setText(content.getTypeStr());
            orderTimeTv.setText(content.getHandleTimeStr());
            orderLocTv.setText(content.getBookAdddress());
            orderDescTv.setText(content.getGarbageRemark());

            // Each image URL is appended to urlList before the grid gets the list; an empty list
            // hides the picture row.
            if (!ListUtil.isEmpty(content.getImagesUrl())) {
                orderPicLl.setVisibility(View.VISIBLE);
                for (int i = 0; i < content.getImagesUrl().size(); i++) {
                    urlList.add(content.getImagesUrl().get(i).getUrl());
                }
                nineGridlayout.setUrlList(urlList);
            } else {
                orderPicLl.setVisibility(View.GONE);
            }

            switch (content.getHandleState()) {
                // Pending order: shows the action buttons and picks the mode by comparing the
                // order type and rule type strings with fixed literals.
                case 0:
                    btnLl.setVisibility(View.VISIBLE);
                    toolbarTitle.setText("订单处理");
                    alreadyHandleLl.setVisibility(View.GONE);
                    if (TextUtils.equals("预约回收", content.getTypeStr())) {
                        if (TextUtils.equals("高价值", content.getRuleTypeStr())) {
                            type = 1;
                            highValueLl.setVisibility(View.VISIBLE);
                            lowValueLl.setVisibility(View.GONE);
                        } else if (TextUtils.equals("低价值", content.getRuleTypeStr())) {
                            type = 2;
                            recoveryThingNameTv.setText(content.getGarbageName());
                            highValueLl.setVisibility(View.GONE);
                            lowValueLl.setVisibility(View.VISIBLE);
                            // Turns Bluetooth on in the background for the scale; enabling is not
                            // instant, so the scale button checks isEnabled and tells the user to
                            // wait.
                            new Thread() {
                                @Override
                                public void run() {
                                    if (!_bluetooth.isEnabled()) {
                                        _bluetooth.enable();
                                    }
                                }
                            }.start();
                        }
                    } else {
                        // Non-booking orders use the manual points entry like high-value bookings,
                        // but without the note row.
                        type = 3;
                        highValueLl.setVisibility(View.VISIBLE);
                        lowValueLl.setVisibility(View.GONE);
                        highNoteRl.setVisibility(View.GONE);
                    }
                    break;

                case 1:
                    // Handled order: read-only, showing the points and note already recorded and
                    // hiding both entry panels.
                    btnLl.setVisibility(View.GONE);
                    toolbarTitle.setText("订单详情");
                    alreadyHandleLl.setVisibility(View.VISIBLE);
                    highValueLl.setVisibility(View.GONE);
                    lowValueLl.setVisibility(View.GONE);
                    orderPointTv.setText(content.getGetIntegral() + "");
                    orderNoteTv.setText(content.getBookUserRemark());
                    orderStatuesTv.setText(content.getHandleStateStr());
                    break;
            }
        }
    }

    /**
     * Loads the order; on success it stores the points range and rate before initView, which the
     * watchers and confirm checks rely on.
     */
    private void getRecoveryDetials(String id) {
        NetWork.newInstance().getRecoveryDetial(accessToken, id, new Callback<RecoveryDetailsBean>() {
            @Override
            public void onResponse(Call<RecoveryDetailsBean> call, Response<RecoveryDetailsBean> response) {
                if (response.body() == null) {
                    return;
                }
                // A body without status 200 is ignored with no message.
                if (response.code() != 200) {
                    return;
                }

                if (response.body().isResult() && null != response.body().getContent()) {
                    start = response.body().getContent().getGetStartPoint();
                    end = response.body().getContent().getGetEndPoint();
                    point = response.body().getContent().getGetPoint();
                    initView(response.body().getContent());
                } else {
                    // Two of the codes end the session: the stored login flag, token and location
                    // are cleared and committed before the login screen opens and this activity
                    // finishes. Any other code is ignored silently.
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
                            IntentUtil.startActivityWithoutParam(OrderRecoverHandleActivity.this, LoginActivity.class);
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<RecoveryDetailsBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * Submits the handling; on success it opens ScanCodeActivity with the returned QR code URL,
     * and this activity stays in the stack.
     */
    private void handleRecovery(String accessToken, String id, int type, int point, String note) {
        NetWork.newInstance().handleRecovery(accessToken, id, type, point, note, new Callback<RecoveryHanldeBean>() {
            @Override
            public void onResponse(Call<RecoveryHanldeBean> call, Response<RecoveryHanldeBean> response) {
                if (response.body() == null) {
                    return;
                }

                if (response.code() != 200) {
                    return;
                }

                if (response.body().isResult() && null != response.body().getContent()) {
                    IntentUtil.startActivity(OrderRecoverHandleActivity.this, ScanCodeActivity.getIntent(response.body().getContent().getQrCodeUrl()));
                } else {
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
                            IntentUtil.startActivityWithoutParam(OrderRecoverHandleActivity.this, LoginActivity.class);
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<RecoveryHanldeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @OnClick({R.id.sure_recovery_btn, R.id.cancel_recovery_btn, R.id.toolbar_back, R.id.blue_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            // Toggles the scale connection: with no socket it opens device selection, otherwise it
            // closes the stream and the socket.
            case R.id.blue_btn:
                if (!_bluetooth.isEnabled()) {                            //蓝牙是否打开
                    Toast.makeText(this, " 打开蓝牙中...", Toast.LENGTH_LONG).show();
                    return;
                }
                if (_socket == null) {                                     //连接
                    Intent serverIntent = new Intent(this, DeviceListActivity.class); //选择设备
                    startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);  //设置返回宏定义
                } else {                                                  //关闭连接socket

                    try {
                        // Closing the stream first makes a blocked read in ReadThread fail, which
                        // also parks it. If either close throws, the socket stays set and the
                        // button keeps its label.
                        is.close();

                        _socket.close();
                        _socket = null;
                        // Parks ReadThread so it does not poll the closed stream.
                        bRun = false;
                        blueBtn.setText("连接");
                    } catch (IOException e) {
                    }
                }
                return;
            case R.id.sure_recovery_btn:
                switch (type) {
                    case 1:
                    case 3:
                        // Types 1 and 3 need points typed in and within the server range.
                        if (!TextUtils.isEmpty(highPointEt.getText().toString())) {
                            // More digits than an int holds is beyond the range too.
                            try {
                                Integer.parseInt(highPointEt.getText().toString());
                            } catch (NumberFormatException e) {
                                ToastUtil.showShortToast("积分值在" + start + "至" + end + "区间内");
                                return;
                            }
                            // Both bounds are inclusive: with start 10 and end 50, "50" is sent
                            // and "51" shows the range toast.
                            if (Integer.parseInt(highPointEt.getText().toString()) <= end && Integer.parseInt(highPointEt.getText().toString()) >= start) {
                                handleRecovery(accessToken, id, 1, Integer.parseInt(highPointEt.getText().toString()), highNoteEt.getText().toString());
                            } else {
                                ToastUtil.showShortToast("积分值在" + start + "至" + end + "区间内");
                            }
                        } else {
                            ToastUtil.showShortToast("请输入回收积分值");
                        }
                        break;
                    case 2:
                        // The scale must be disconnected before a low-value order is submitted
                        // with the computed result.
                        if (_socket == null) {
                            handleRecovery(accessToken, id, 1, result, highNoteEt.getText().toString());
                        } else {
                            ToastUtil.showShortToast("请先断开蓝牙连接！");
                        }
                        break;
                }
                break;
            case R.id.cancel_recovery_btn:
                finish();
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the device picked in DeviceListActivity; a cancelled pick changes nothing.
        switch (requestCode) {                                //response to result of device choice
            case REQUEST_CONNECT_DEVICE:
                if (resultCode == Activity.RESULT_OK) {
                    EventBusUtil.postBle();
                    // The picked device's address comes back in the result extras under
                    // DeviceListActivity's key.
                    String address = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                    _device = _bluetooth.getRemoteDevice(address);                  //get bluetooth device info

                    try {
                        _socket = _device.createRfcommSocketToServiceRecord(UUID.fromString(MY_UUID));     //通信通道的一方使用RFCOMM打开一个蓝牙接口
                    } catch (IOException e) {
                        Toast.makeText(this, "连接失败！", Toast.LENGTH_SHORT).show();
                    }
                    // connect() blocks until the RFCOMM link is established or fails, so it runs on
                    // its own thread, and the button waits for the outcome on the main thread.
                    final BluetoothSocket socket = _socket;
                    // Disabled until the connection attempt finishes so a second attempt cannot
                    // start meanwhile.
                    blueBtn.setEnabled(false);
                    new Thread() {
                        @Override
                        public void run() {
                            boolean connected = true;
                            try {
                                socket.connect();
                            } catch (IOException e) {
                                connected = false;
                            }
                            final boolean linked = connected;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    blueBtn.setEnabled(true);
                                    // On failure the socket is reset to null so the button offers to
                                    // connect again.
                                    if (!linked) {
                                        try {
                                            Toast.makeText(OrderRecoverHandleActivity.this, "连接失败！", Toast.LENGTH_SHORT).show();
                                            socket.close();
                                            _socket = null;
                                        } catch (IOException ee) {
                                            Toast.makeText(OrderRecoverHandleActivity.this, "连接失败！", Toast.LENGTH_SHORT).show();
                                        }

                                        return;
                                    }
                                    // On success the button becomes a disconnect button and the
                                    // socket's stream feeds ReadThread.
                                    Toast.makeText(OrderRecoverHandleActivity.this, "连接" + _device.getName() + "成功！", Toast.LENGTH_SHORT).show();
                                    blueBtn.setText("断开");

                                    try {
                                        is = socket.getInputStream();   //get inputstream by blue socket
                                    } catch (IOException e) {
                                        Toast.makeText(OrderRecoverHandleActivity.this, "接收数据失败！", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // The first connection starts ReadThread; later ones only set
                                    // bRun, because a finished or started Thread cannot be started
                                    // again.
                                    if (!bThread) {

                                        ReadThread.start();
                                        bThread = true;
                                    } else {
                                        bRun = true;
                                    }
                                }
                            });
                        }
                    }.start();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    /**
     * Single reader for the activity's lifetime, polling every 50 ms while parked or idle and
     * shared across reconnects through is and bRun.
     */
    Thread ReadThread = new Thread() {
        public void run() {
            int num = 0;
            byte[] buffer = new byte[1024];
            byte[] buffer_new = new byte[1024];
            int i = 0;
            int n = 0;
            bRun = true;
            //接收线程
            // Runs until onDestroy interrupts it.
            while (!isInterrupted()) {
                try {
                    // Waits until bytes arrive. While bRun is false the thread sleeps without
                    // touching the closed stream, which pauses reading after a disconnect
                    // without ending the thread.
                    while (bRun == false || is.available() == 0) {
                        sleep(50);
                    }
                    while (true) {

                        // read blocks until bytes arrive; num is how many of the 1024-byte buffer
                        // were filled.
                        num = is.read(buffer);         //read bytes from input buffer
                        String s0 = new String(buffer, 0, num);
                        fmsg += s0;
                        //将\r\n替换为\n
                        n = 0;
                        // Collapses each CR LF pair into LF. Example: bytes "1\r\n2" become
                        // "1\n2". A CR that is the last byte of a read is kept, since its LF falls
                        // in the next read.
                        for (i = 0; i < num; i++) {
                            if ((buffer[i] == 0x0d) && (i + 1 < num) && (buffer[i + 1] == 0x0a)) {
                                buffer_new[n] = 0x0a;
                                i++;
                            } else {
                                buffer_new[n] = buffer[i];
                            }
                            n++;
                        }
                        String s = new String(buffer_new, 0, n);
                        smsg += s;
                        // Keeps reading while more bytes are waiting, so a burst is appended in
                        // full before one parse message is sent.
                        if (is.available() == 0) {
                            break;                           //短时间没有数据才跳出进行显示
                        }
                    }
                    //发送显示消息，进行显示刷新
                    myHandler.sendMessage(myHandler.obtainMessage());
                } catch (IOException e) {
                    // The stream was closed by a disconnect or by the scale: park until a
                    // reconnect sets bRun again.
                    bRun = false;
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Tears down the connection and pending work so nothing touches the views after
        // destruction.
        super.onDestroy();

        if (_socket != null)  //关闭连接socket
            try {
                _socket.close();
            } catch (IOException e) {
            }
        // Only low-value mode turned Bluetooth on, so only that mode turns it off.
        if (type == 2) {
            _bluetooth.disable();
        }
        // Drops a pending recalculation and parse messages, which would otherwise set views of a
        // destroyed activity.
        myHandler.removeCallbacksAndMessages(null);
        // Ends ReadThread at its loop check or by interrupting its sleep; a thread that was never
        // started is unaffected.
        ReadThread.interrupt();
    }
}
