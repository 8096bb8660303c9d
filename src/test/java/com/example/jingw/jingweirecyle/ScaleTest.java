/*
 * Runs reservation orders and manual recycling against the stub server, with Robolectric's
 * Bluetooth shadows playing the phone's radio and a paired scale. Each test starts logged in with
 * one bonded scale, then drives a screen through clicks, dialogs and a device-list round trip.
 * `connectScale` stands in for the scale by writing its text into the shadow socket's input
 * stream. After each test, the points and order tables held by the server are compared with what
 * the screen showed. `names` and `rows` rebuild the two order tabs from the server and from the
 * live adapters, so they can be compared while the lists load.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.BlueToothWeightActivity;
import com.example.jingw.jingweirecyle.activity.DeviceListActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.activity.OrderRecoverHandleActivity;
import com.example.jingw.jingweirecyle.activity.RecoverNotesActivity;
import com.example.jingw.jingweirecyle.activity.RecoveryManageActivity;
import com.example.jingw.jingweirecyle.activity.ReservationRecoveryActivity;
import com.example.jingw.jingweirecyle.activity.ScanCodeActivity;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoveryBean;
import com.example.jingw.jingweirecyle.util.UIUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Reservation orders handled by points or by the Bluetooth scale's weight, and manual recycling by
 * weight. Robolectric's Bluetooth adapter, device and socket stand in for the phone's radio and the
 * scale; the scale's text is fed into the socket's input stream.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleTest extends AppTestSupport {
    /**
     * Address of the fake scale; the device list shows it beneath the scale's name.
     */
    private static final String SCALE_ADDRESS = "00:11:22:AA:BB:CC";
    /**
     * The service UUID under which the test asks the shadow device for the scale's socket, so the
     * test can write into that socket's input side.
     */
    private static final String SPP = "00001101-0000-1000-8000-00805F9B34FB";

    /**
     * The default shadow adapter; tests read or set its enabled state.
     */
    private BluetoothAdapter adapter;
    /**
     * The single paired device, named as the scale, that the device list offers.
     */
    private BluetoothDevice scale;

    @Before
    public void logInAndPairTheScale() throws Exception {
        logIn("zhangsan", "123456");
        UIUtil.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT);
        adapter = BluetoothAdapter.getDefaultAdapter();
        scale = adapter.getRemoteDevice(SCALE_ADDRESS);
        shadowOf(scale).setName("电子秤");
        shadowOf(adapter).setBondedDevices(Collections.singleton(scale));
    }

    @Test
    public void highValueOrderInRangeIsHandledAndMovesToHandled() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_reservation_tv).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ReservationRecoveryActivity.class.getName(), opened.getComponent().getClassName());
        ReservationRecoveryActivity screen = Robolectric.buildActivity(ReservationRecoveryActivity.class, opened).setup().get();
        // Checks the stub data before anything else: this order must start among the pending
        // (state 0) orders.
        assertTrue(names(0).contains("姓名：王小明"));
        // Tab 0 lists pending orders and tab 1 handled ones; both must equal the server's rows for
        // the house in newest-first order.
        waitUntil(() -> rows(screen, 0).equals(names(0)) && rows(screen, 1).equals(names(1)));

        row(screen, 0, "姓名：王小明").performClick();
        OrderRecoverHandleActivity order = Robolectric.buildActivity(OrderRecoverHandleActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(order, R.id.order_name_tv).equals("王小明"));
        assertEquals("订单处理", text(order, R.id.toolbar_title));
        // A high-value order shows the points panel, and its two pictures fill the grid.
        assertEquals(View.VISIBLE, order.findViewById(R.id.high_value_ll).getVisibility());
        assertEquals(2, ((ViewGroup) order.findViewById(R.id.nine_grid_layout)).getChildCount());

        EditText points = order.findViewById(R.id.high_point_et);
        points.setText("300");
        order.findViewById(R.id.sure_recovery_btn).performClick();
        // 300 lies outside the allowed 50 to 200 range, so a toast refuses it and no screen opens.
        assertEquals("积分值在50至200区间内", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(order).getNextStartedActivity());

        long before = points(1001);
        // Lets the refusal's main-thread work finish before the valid value is typed.
        idleMain();
        points.setText("120");
        order.findViewById(R.id.sure_recovery_btn).performClick();
        String qrCode = scanCodeUrl(order);
        // Handling opens the QR code screen, and its image address must serve a readable picture.
        assertNotNull(ImageIO.read(new URL(qrCode)));
        // Exactly the 120 entered points are added to resident 1001.
        assertEquals(before + 120, points(1001));

        // The order management screen shows the same two tabs.
        RecoveryManageActivity manage = Robolectric.buildActivity(RecoveryManageActivity.class).setup().get();
        // The handled order has moved from the pending tab to the handled tab, and the management
        // screen must show both tabs the same way.
        assertFalse(names(0).contains("姓名：王小明"));
        assertTrue(names(1).contains("姓名：王小明"));
        waitUntil(() -> rows(manage, 0).equals(names(0)) && rows(manage, 1).equals(names(1)));
    }

    @Test
    public void aTabWhoseViewIsBuiltAgainListsItsOrdersAgain() {
        ReservationRecoveryActivity screen = Robolectric.buildActivity(ReservationRecoveryActivity.class).setup().get();
        waitUntil(() -> rows(screen, 1).equals(names(1)));
        // A pager detaches a page that leaves and attaches it again when it comes back.
        Fragment tab = screen.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.profile_viewpager + ":1");
        screen.getFragmentManager().beginTransaction().detach(tab).commitNow();
        // Detaching and attaching rebuilds the fragment's view, and the rebuilt list has to load
        // its orders again rather than stay empty.
        screen.getFragmentManager().beginTransaction().attach(tab).commitNow();
        assertTrue(names(1).contains("姓名：赵强"));
        waitUntil(() -> rows(screen, 1).equals(names(1)));
    }

    @SuppressWarnings("deprecation")
    @Test
    public void lowValueOrderTakesItsWeightFromTheScale() throws Exception {
        // BR002 is a low-value order, which the screen handles by weight rather than by points.
        ActivityController<OrderRecoverHandleActivity> screen = Robolectric.buildActivity(OrderRecoverHandleActivity.class,
                OrderRecoverHandleActivity.getIntent("BR002")).setup();
        OrderRecoverHandleActivity order = screen.get();
        // The screen switches Bluetooth on by itself for a low-value order.
        waitUntil(() -> order.findViewById(R.id.low_value_ll).getVisibility() == View.VISIBLE && adapter.isEnabled());
        assertEquals("废纸箱", text(order, R.id.recovery_thing_name_tv));

        connectScale(order, "=05.2000");
        // The scale's text shows up as a weight of 2500.0 in the field.
        waitUntil(() -> text(order, R.id.thing_weight_et).equals("2500.0"));
        // Points are worked out after a delay, so the clock is moved 800 ms forward before reading
        // them; 2500.0 gives 10 here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals("10", text(order, R.id.recovery_point_tv));

        // Submitting needs the scale disconnected first.
        idleMain();
        order.findViewById(R.id.sure_recovery_btn).performClick();
        // While the scale is connected, a submit is refused with a toast asking to disconnect
        // Bluetooth first.
        assertEquals("请先断开蓝牙连接！", ShadowToast.getTextOfLatestToast());
        idleMain();
        order.findViewById(R.id.blue_btn).performClick();
        // Disconnecting puts the button label back to the word for connect.
        assertEquals("连接", text(order, R.id.blue_btn));
        // Disconnected, the read thread sleeps until a reconnect, and it ends with the screen.
        Thread read = ReflectionHelpers.getField(order, "ReadThread");
        // After the disconnect the thread should be sleeping, which shows as TIMED_WAITING.
        waitUntil(() -> read.getState() == Thread.State.TIMED_WAITING);

        long before = points(1002);
        idleMain();
        order.findViewById(R.id.sure_recovery_btn).performClick();
        scanCodeUrl(order);
        // Submitting the weight-based order adds the same 10 points the screen showed.
        assertEquals(before + 10, points(1002));

        OrderRecoverHandleActivity handled = Robolectric.buildActivity(OrderRecoverHandleActivity.class,
                OrderRecoverHandleActivity.getIntent("BR002")).setup().get();
        // Reopening the handled order shows the details title together with its points and handled
        // status.
        waitUntil(() -> text(handled, R.id.toolbar_title).equals("订单详情"));
        assertEquals("10", text(handled, R.id.order_point_tv));
        assertEquals("已处理", text(handled, R.id.order_statues_tv));
        screen.destroy();
        // Destroying the first screen must stop its read thread.
        waitUntil(() -> !read.isAlive());
    }

    @Test
    public void aClearedOrUnreadableWeightEarnsNoPoints() throws Exception {
        // Copies BR002 as a new pending order BR012, so the test gets a fresh low-value order
        // whatever state BR002 is in.
        Map<String, Object> copy = new HashMap<>(server.find("bookRecoveries", "Id", "BR002"));
        copy.put("Id", "BR012");
        copy.put("HandleState", 0);
        server.table("bookRecoveries").add(copy);
        OrderRecoverHandleActivity order = Robolectric.buildActivity(OrderRecoverHandleActivity.class,
                OrderRecoverHandleActivity.getIntent("BR012")).setup().get();
        waitUntil(() -> order.findViewById(R.id.low_value_ll).getVisibility() == View.VISIBLE);
        EditText weight = order.findViewById(R.id.thing_weight_et);
        weight.setText(".");
        // A lone "." does not parse as a weight, and it must give 0 points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals("0", text(order, R.id.recovery_point_tv));
        weight.setText("1250");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // 1250 gives 4 points after the delayed recalculation.
        assertEquals("4", text(order, R.id.recovery_point_tv));
        weight.setText("");
        // Clearing the field shows "+0" at once, with no need to move the clock forward.
        assertEquals("+0", text(order, R.id.recovery_point_tv));

        long before = points(1002);
        idleMain();
        order.findViewById(R.id.sure_recovery_btn).performClick();
        scanCodeUrl(order);
        // Submitting with an empty weight leaves the resident's points unchanged and stores 0
        // points on the order.
        assertEquals(before, points(1002));
        assertEquals(0, ((Number) server.find("bookRecoveries", "Id", "BR012").get("GetIntegral")).intValue());
    }

    @Test
    public void manualRecyclingByWeightAddsPointsAndARecoveryRecord() throws Exception {
        // Bluetooth is enabled up front, so this screen has no need to turn it on.
        shadowOf(adapter).setEnabled(true);
        long before = points(1003);
        BlueToothWeightActivity screen = Robolectric.buildActivity(BlueToothWeightActivity.class,
                BlueToothWeightActivity.getIntent("1003")).setup().get();
        waitUntil(() -> text(screen, R.id.weight_user_name_tv).equals("赵强")
                && !ReflectionHelpers.<List<?>>getField(screen, "firstList").isEmpty());
        assertEquals("总积分：" + before, text(screen, R.id.weight_user_point_tv));

        screen.findViewById(R.id.first_type_tv).performClick();
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(first).clickOnItem(0);
        // Picking a first-level type opens a second dialog for the sub-types; the wait ends once
        // it has replaced the first one.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != first);
        assertEquals("废纸", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("可回收物", text(screen, R.id.first_type_tv));
        assertEquals("废纸", text(screen, R.id.second_type_tv));

        idleMain();
        screen.findViewById(R.id.submit_btn).performClick();
        // With no weight entered, submitting only shows the toast asking for a weight.
        assertEquals("请输入回收重量", ShadowToast.getTextOfLatestToast());

        OutputStream scaleOut = connectScale(screen, "=05.2000");
        waitUntil(() -> text(screen, R.id.weight_et).equals("2500.0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // On this screen 2500.0 gives +5, half of what the order screen gives for the same weight.
        waitUntil(() -> text(screen, R.id.recovery_point_tv).equals("+5"));
        // Closing the feeder ends the scale's stream before the submit.
        scaleOut.close();

        idleMain();
        screen.findViewById(R.id.submit_btn).performClick();
        waitUntil(screen::isFinishing);
        // Success closes the screen and the toast reports the +5 points.
        assertEquals("回收成功，积分+5", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 5, points(1003));

        RecoverNotesActivity notes = Robolectric.buildActivity(RecoverNotesActivity.class).setup().get();
        RecyclerView list = notes.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        waitUntil(() -> ((BaseLoadMoreAdapter<?>) list.getAdapter()).getDataCount() > 0);
        // The new recovery record has to come first in the records list, carrying this resident,
        // item and points.
        RecoverNoteBean.ContentBean newest = (RecoverNoteBean.ContentBean) ((BaseLoadMoreAdapter<?>) list.getAdapter()).getItem(0);
        assertEquals("赵强", newest.getUserName());
        assertEquals("废纸", newest.getItemName());
        assertEquals(5, newest.getPoints());
    }

    /**
     * Taps the screen's scale button, picks the paired scale in the device list, hands the choice
     * back and lets the scale send its text. Returns the scale's end of the socket.
     */
    private OutputStream connectScale(Activity screen, String scaleText) throws Exception {
        idleMain();
        // The scale button starts the device list for a result.
        screen.findViewById(R.id.blue_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(DeviceListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Clears the started-activity queue so later checks such as `scanCodeUrl` do not pick up
        // the device list.
        shadowOf(screen).clearNextStartedActivities();
        DeviceListActivity devices = Robolectric.buildActivity(DeviceListActivity.class, pick.intent).setup().get();
        ListView deviceList = devices.findViewById(R.id.device_list_view);
        assertEquals("电子秤\n" + SCALE_ADDRESS, deviceList.getItemAtPosition(0));
        // Picking the one row must set a result and finish the device list.
        shadowOf(deviceList).performItemClick(0);
        assertTrue(devices.isFinishing());
        // Hands the device list's result back to the screen as if the system had delivered it.
        shadowOf(screen).receiveResult(pick.intent, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        // The screen connects on a background thread, so the test waits for the connect-success
        // toast.
        waitUntil(() -> "连接电子秤成功！".equals(ShadowToast.getTextOfLatestToast()));

        // Whatever is written to the feeder becomes readable on the socket's input stream, which
        // is where the screen's read thread reads.
        OutputStream out = shadowOf(scale.createRfcommSocketToServiceRecord(UUID.fromString(SPP))).getInputStreamFeeder();
        out.write(scaleText.getBytes(StandardCharsets.US_ASCII));
        out.flush();
        return out;
    }

    /** Waits for the QR code screen that a handled order opens, and gives its picture's address. */
    private static String scanCodeUrl(Activity order) {
        // The QR screen is started after an asynchronous submit, so the test polls until something
        // has been started.
        waitUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("IMAGE_URL");
    }

    private static long points(long residentId) {
        // Reads the points the server currently holds for a resident, so a test can compare before
        // and after an action.
        return ((Number) server.resident(residentId).get("points")).longValue();
    }

    /** The orders of a handle state that zhangsan's house holds, named as their rows show them, newest first. */
    private static List<String> names(int state) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> o : server.table("bookRecoveries")) {
            // Keeps only orders of the given state that belong to house 101, the house the test
            // user logs in for.
            if (((Number) o.get("HandleState")).intValue() == state && ((Number) o.get("BookUserHouseId")).intValue() == 101) {
                orders.add(o);
            }
        }
        // Newest first, by the string order of the creation time.
        orders.sort((a, b) -> String.valueOf(b.get("CreateTimeStr")).compareTo(String.valueOf(a.get("CreateTimeStr"))));
        List<String> names = new ArrayList<>();
        for (Map<String, Object> o : orders) {
            // Adds the same "姓名：" prefix the rows show, so these lists compare directly with
            // `rows`.
            names.add("姓名：" + o.get("ContactUserName"));
        }
        return names;
    }

    private static RecyclerView list(Activity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.profile_viewpager);
        // Switches to the tab without animation so the pager creates that tab's fragment.
        if (pager.getCurrentItem() != tab) {
            pager.setCurrentItem(tab, false);
        }
        Fragment f = screen.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.profile_viewpager + ":" + tab);
        // Returns null while the fragment or its view does not exist yet, which lets the callers
        // keep polling.
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
    }

    /** The names of the orders a tab lists. */
    private static List<String> rows(Activity screen, int tab) {
        List<String> names = new ArrayList<>();
        RecyclerView list = list(screen, tab);
        BaseLoadMoreAdapter<?> adapter = list == null ? null : (BaseLoadMoreAdapter<?>) list.getAdapter();
        // Only data items are read, never the footer; if the list or adapter is missing the result
        // is empty, so a wait comparing it keeps polling.
        for (int i = 0; adapter != null && i < adapter.getDataCount(); i++) {
            names.add("姓名：" + ((RecoveryBean.ContentBean) adapter.getItem(i)).getContactUserName());
        }
        return names;
    }

    /** The row on screen that shows the name. */
    private static View row(ReservationRecoveryActivity screen, int tab, String name) {
        RecyclerView list = list(screen, tab);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView nameTv = list.getChildAt(i).findViewById(R.id.order_recovery_name_tv);
            if (nameTv != null && nameTv.getText().toString().equals(name)) {
                return list.getChildAt(i);
            }
        }
        // Fails the test when no row currently on screen shows the name.
        throw new AssertionError("no row " + name);
    }
}
