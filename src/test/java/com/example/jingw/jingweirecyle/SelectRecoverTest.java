/*
 * Drives the resident lookup screen opened from the home pricing tile, finding a resident by phone
 * or card number or by a scanned code. Each test opens the screen the way a user would, and
 * `search` and `scan` feed it input, one through its fields and the other by returning a scan
 * result. Checks look at the result list, the toast and the intent that opens the pricing screen
 * with the resident's id.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.CustomCaptureActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.activity.PricingRecoveryActivity;
import com.example.jingw.jingweirecyle.activity.SelectRecoverTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Finding a resident by phone/card or by a scanned code, from the home entry 定价回收 (type 3).
 */
@RunWith(RobolectricTestRunner.class)
public class SelectRecoverTest extends AppTestSupport {
    private SelectRecoverTypeActivity screen;
    private ListView list;

    /**
     * Each test starts from the home screen's pricing tile and checks the title the lookup screen
     * opens with.
     */
    @Before
    public void openFromHome() throws Exception {
        logIn("zhangsan", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_pricing_tv).performClick();
        screen = Robolectric.buildActivity(SelectRecoverTypeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        list = screen.findViewById(R.id.search_list_view);
        assertEquals("再生资源回收", ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
    }

    private void search(String phone, String card) {
        ((EditText) screen.findViewById(R.id.phone_number_et)).setText(phone);
        ((EditText) screen.findViewById(R.id.card_number_et)).setText(card);
        screen.findViewById(R.id.search_btn).performClick();
    }

    private void scan(String code) {
        screen.findViewById(R.id.scan_btn).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(CustomCaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Drops the capture screen from the started-activity queue so later checks only see what
        // the scan result opens.
        shadowOf(screen).getNextStartedActivity();
        // Returns the code as a successful scan, under the extra key the screen reads.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    @Test
    public void searchByPhoneListsTheMatchingResidentsAndOpensTheOnePicked() {
        search("1380000000", "");
        // A ten-digit prefix matches three residents, while the full number narrows the list to
        // one.
        waitUntil(() -> list.getAdapter().getCount() == 3);
        search("13800000002", "");
        waitUntil(() -> list.getAdapter().getCount() == 1);
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("李红", ((TextView) row.findViewById(R.id.recover_name_tv)).getText().toString());

        // Picking the row opens the pricing screen with that resident's id passed as a string.
        list.performItemClick(row, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PricingRecoveryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", next.getStringExtra("PRICE_RECOVER_ID"));
    }

    @Test
    public void emptyPhoneAndCardAsksForOneAndSendsNothing() {
        search("", "");
        // With both fields empty, only a toast asks for one of them.
        assertEquals("请填写手机号或或卡号", ShadowToast.getTextOfLatestToast());
        // Running the queued work shows that no request filled the list.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void scannedCodeOpensThePricedRecoveryWithTheResident() {
        scan("E0001");
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The scanned card belongs to resident 1001, whose name and card number the pricing screen
        // then shows.
        assertEquals("1001", next.getStringExtra("PRICE_RECOVER_ID"));

        PricingRecoveryActivity pricing = Robolectric.buildActivity(PricingRecoveryActivity.class, next).setup().get();
        TextView name = pricing.findViewById(R.id.recovery_user_name_tv);
        waitUntil(() -> "王小明".equals(name.getText().toString()));
        assertEquals("卡号：E0001", ((TextView) pricing.findViewById(R.id.recovery_card_number_tv)).getText().toString());
    }

    @Test
    public void unknownCodeIsRefused() {
        scan("NOPE");
        // A code with no matching resident is refused with a toast and opens nothing.
        waitUntil(() -> "无效编码！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
