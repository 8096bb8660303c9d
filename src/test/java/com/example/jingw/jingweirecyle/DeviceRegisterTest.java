/*
 * Registers exchange devices on the device register screen, which is reached from the home screen
 * after logging in. fill types the text fields, chooses type, model and house through pick, then
 * taps register. The tests check the server's exchangeEquipments table and the latest toast. One
 * test registers a number and sees a second registration with that number refused. The other shows
 * that an empty number or an unparseable coordinate stops the form before anything is sent.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.DeviceRegisterActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * Registering an exchange device with type, model and house picked from the server's lists.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegisterTest extends AppTestSupport {
    /**
     * Replaced on each openFromHome call, so a test that calls it again works on a fresh screen.
     */
    private DeviceRegisterActivity screen;

    @Before
    public void openFromHome() throws Exception {
        logIn("lisi", "654321");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the home entry as a user would. Robolectric only records the intent, and the screen
        // is built from it below.
        main.findViewById(R.id.main_device_register_tv).performClick();
        screen = Robolectric.buildActivity(DeviceRegisterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Opens a picker and taps the row with that text. */
    private void pick(int opener, String row) {
        ListView list = openPicker(screen, opener, R.id.base_list_view, 1);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Taps each row whose adapter item equals the text. The opener must then show that
            // text.
            if (row.equals(list.getAdapter().getItem(i))) {
                // With a null view, the list's item click listener gets only the position and id.
                list.performItemClick(null, i, i);
            }
        }
        idleMain();
        assertEquals(row, ((TextView) screen.findViewById(opener)).getText().toString());
    }

    private void fill(String number) {
        // Coordinates that parse, so only the number changes between calls.
        fill(number, "120.12", "30.28");
    }

    private void fill(String number, String longitude, String latitude) {
        ((EditText) screen.findViewById(R.id.device_num_et)).setText(number);
        ((EditText) screen.findViewById(R.id.device_name_et)).setText("东门兑换机");
        ((EditText) screen.findViewById(R.id.device_loc_et)).setText("学院路 28 号东门");
        ((EditText) screen.findViewById(R.id.device_long_et)).setText(longitude);
        ((EditText) screen.findViewById(R.id.device_lat_et)).setText(latitude);
        pick(R.id.device_type_et, "积分兑换机");
        pick(R.id.device_model_et, "JW-200");
        pick(R.id.house_name_et, "金都花园");
        // Lets debouncing from the picker taps clear, so the register tap is not dropped.
        idleMain();
        screen.findViewById(R.id.device_register_tv).performClick();
    }

    @Test
    public void aDeviceRegistersOnceAndItsNumberIsThenTaken() throws Exception {
        fill("D-2001");
        waitUntil(screen::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> device = server.find("exchangeEquipments", "EquipmentNo", "D-2001");
        assertEquals("积分兑换机", device.get("EquipmentTypeName"));
        // The stored model differs from the picked text: JW-200 is stored as M2.
        assertEquals("M2", device.get("EquipmentModel"));
        assertEquals("金都花园", device.get("HouseName"));

        // A fresh screen with the same number gets 设备编号已存在 from the server and stays open.
        openFromHome();
        fill("D-2001");
        // Waits because the refusal arrives from the network.
        waitUntil(() -> "设备编号已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEmptyNumberOrUnreadableCoordinateIsAskedForAndNothingIsSent() {
        // Row count before the attempts, compared at the end.
        int devices = server.table("exchangeEquipments").size();
        fill("");
        // Checked right after the tap without waiting, so the empty number is caught before any
        // request.
        assertEquals("请输入设备编号", ShadowToast.getTextOfLatestToast());
        // "-" and "." are not readable coordinates, and each draws its own prompt.
        fill("D-3001", "-", "30.28");
        assertEquals("请输入经度", ShadowToast.getTextOfLatestToast());
        fill("D-3001", "120.12", ".");
        assertEquals("请输入纬度", ShadowToast.getTextOfLatestToast());
        idleMain();
        // An unchanged count shows that none of the three attempts added a device.
        assertEquals(devices, server.table("exchangeEquipments").size());
    }
}
