/*
 * Checks the priced recovery screen for resident 1003: the shared setup logs in, opens the screen,
 * waits for the resident's name, and picks the first item and the first way, then each test
 * submits a points value. Server state is read both through post requests and through table data,
 * so refusals can be shown to send nothing. The success test also downloads the stored record's QR
 * picture and decodes it with ZXing to check its fields.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.PricingRecoveryActivity;
import com.example.jingw.jingweirecyle.activity.ScanCodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * A priced recovery for resident 赵强 (id 1003): item and way picked from the server's lists, points
 * checked against the item's range, and the QR picture of the stored record.
 */
@RunWith(RobolectricTestRunner.class)
public class PricingRecoveryTest extends AppTestSupport {
    /**
     * The login token, which pointsOnServer sends to ask the server directly.
     */
    private String token;
    private PricingRecoveryActivity screen;

    @Before
    public void openForResident() throws Exception {
        token = logIn("zhangsan", "123456");
        screen = open();
        TextView name = screen.findViewById(R.id.recovery_user_name_tv);
        waitUntil(() -> "赵强".equals(name.getText().toString()));
        // 家电 is the first type, so its items are listed when the picker opens; 冰箱 earns 50 to 200.
        pick(R.id.recovery_type_ll, R.id.item_list_view, 0);
        assertEquals("冰箱", text(R.id.recovery_thing_type_tv));
        pick(R.id.recovery_way_ll, R.id.base_list_view, 0);
        assertEquals("定价回收", text(R.id.recovery_way_tv));
        // Once the way is chosen, the accumulated points view must be visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recovery_accumulate_points_tv).getVisibility());
    }

    private static PricingRecoveryActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PricingRecoveryActivity.class)
                .putExtra("PRICE_RECOVER_ID", "1003");
        return Robolectric.buildActivity(PricingRecoveryActivity.class, intent).setup().get();
    }

    /** Opens a picker dialog and taps one of the rows the server sent. */
    private void pick(int opener, int listId, int position) {
        // The picked row is clicked with no view and with the position also used as the row id.
        openPicker(screen, opener, listId, position + 1).performItemClick(null, position, position);
        idleMain();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads points from the content map of the GetUserInfoById reply for resident 1003.
     */
    private long pointsOnServer() throws Exception {
        Map<?, ?> content = (Map<?, ?>) post("/App/GetUserInfoById", "token", token, "id", "1003").get("content");
        return ((Number) content.get("points")).longValue();
    }

    private void submit(String points) {
        ((EditText) screen.findViewById(R.id.recovery_point_et)).setText(points);
        // Toasts are reset first so a toast left from setup cannot satisfy the checks that follow.
        ShadowToast.reset();
        idleMain();
        screen.findViewById(R.id.recovery_submit_tv).performClick();
    }

    @Test
    public void pointsInRangeAreAddedAndTheRecordsQrCodeIsShown() throws Exception {
        long before = pointsOnServer();
        submit("100");
        // peek leaves the Intent in the queue so the next line can take it.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before + 100, pointsOnServer());

        String url = next.getStringExtra("IMAGE_URL");
        // Downloads the picture at IMAGE_URL and decodes it; its text must hold the resident, the
        // item and 100 points as JSON fields.
        String qr = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new BufferedImageLuminanceSource(ImageIO.read(new URL(url)))))).getText();
        assertTrue(qr, qr.contains("\"userName\":\"赵强\"") && qr.contains("\"itemName\":\"冰箱\"")
                && qr.contains("\"points\":100"));

        Activity scanCode = Robolectric.buildActivity(ScanCodeActivity.class, next).setup().get();
        ImageView picture = scanCode.findViewById(R.id.scan_code_iv);
        waitUntil(() -> picture.getDrawable() != null);
    }

    @Test
    public void pointsOutsideTheItemsRangeAreRefusedAndNothingIsSent() throws Exception {
        long before = pointsOnServer();
        int records = server.table("pricedRecoveries").size();
        // 500 is above 冰箱's range of 50 to 200, so the screen refuses before any request: no next
        // screen, no new record and no change in points.
        submit("500");
        assertEquals("积分值在50至200区间内", ShadowToast.getTextOfLatestToast());
        idleMain();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(records, server.table("pricedRecoveries").size());
        assertEquals(before, pointsOnServer());
    }

    @Test
    public void theWayIsPickedBeforeAnythingIsSent() throws Exception {
        int records = server.table("pricedRecoveries").size();
        // A fresh screen replaces the one from setup, and only the item is picked, so the way is
        // still unset when submitting.
        screen = open();
        pick(R.id.recovery_type_ll, R.id.item_list_view, 0);
        submit("100");
        assertEquals("请选择回收方式", ShadowToast.getTextOfLatestToast());
        idleMain();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(records, server.table("pricedRecoveries").size());
    }

    @Test
    public void aWayPickerClosedBeforeTheTokenIsRefusedStillLeadsToLogIn() {
        closePickerBeforeItsRefusal(screen, R.id.recovery_way_ll);
    }
}
