/*
 * Covers judging a bag by its code and judging a bin device's drops, each test building the
 * screens it needs directly after a zhangsan login. Results are read back both from list rows and
 * from server data, such as a resident's points and a stored check's image ids. rowViews picks the
 * RecyclerView children that contain a given view, and rows turns those into that view's texts, so
 * the on-screen order is what the assertions compare.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.CheckEvaluateActivity;
import com.example.jingw.jingweirecyle.activity.CheckResultActivity;
import com.example.jingw.jingweirecyle.activity.CheckSelectActivity;
import com.example.jingw.jingweirecyle.activity.CustomCaptureActivity;
import com.example.jingw.jingweirecyle.activity.DeliverRecordActivity;
import com.example.jingw.jingweirecyle.activity.DryWetActivity;
import com.example.jingw.jingweirecyle.activity.EnvironmenProtectDeviceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Bag inspection, and bin devices with their drops judged pass or fail. */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest extends AppTestSupport {

    @Before
    public void logInFirst() throws Exception {
        logIn("zhangsan", "123456");
    }

    @Test
    public void scannedBagIsScoredWithAPhotoAndShowsInTheResidentsChecks() {
        // Points are read before the check so the award can be asserted as a difference.
        long pointsBefore = ((Number) server.resident(1002).get("points")).longValue();
        CheckSelectActivity select = Robolectric.buildActivity(CheckSelectActivity.class).setup().get();
        select.findViewById(R.id.check_scan_btn).performClick();
        Intent scan = shadowOf(select).getNextStartedActivity();
        assertEquals(CustomCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scan result is handed back with a QR_CODE format extra; the evaluate screen is
        // started after that and may appear only later, so it is polled for below.
        shadowOf(select).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "B0002").putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
        Intent[] opened = new Intent[1];
        // The one-element array keeps the Intent once found, because getNextStartedActivity
        // removes it from the queue and a second call would return null.
        waitUntil(() -> opened[0] != null || (opened[0] = shadowOf(select).getNextStartedActivity()) != null);

        CheckEvaluateActivity evaluate = Robolectric.buildActivity(CheckEvaluateActivity.class, opened[0]).setup().get();
        waitUntil(() -> text(evaluate, R.id.evaluate_user_name_tv).equals("李红")
                && text(evaluate, R.id.evaluate_rubbish_type_tv).equals("垃圾类型：湿垃圾"));
        assertEquals("卡号：C0002", text(evaluate, R.id.evaluate_card_number_tv));
        ((EditText) evaluate.findViewById(R.id.evaluate_score_et)).setText("85");
        // A score of 85 must show 8 points, and the submission must add exactly those 8 to the
        // resident.
        waitUntil(() -> text(evaluate, R.id.evaluate_point_tv).equals("本次积分：8"));
        evaluate.findViewById(R.id.evaluate_pass_rb).performClick();

        evaluate.findViewById(R.id.evaluate_photo_btn).performClick();
        Intent camera = shadowOf(evaluate).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera is not run; a 40 by 30 bitmap is returned as the data extra, and the upload
        // toast must appear before the submit.
        shadowOf(evaluate).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        waitUntil(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        idleMain();
        evaluate.findViewById(R.id.evaluate_submit_btn).performClick();
        waitUntil(evaluate::isFinishing);
        assertEquals("提交成功，获得积分：8", ShadowToast.getTextOfLatestToast());
        assertEquals(pointsBefore + 8, ((Number) server.resident(1002).get("points")).longValue());
        // The stored check for B0002 must hold exactly one image id, the photo just uploaded.
        assertEquals(1, ((List<?>) server.find("dryWetChecks", "bagCode", "B0002").get("imageIds")).size());

        DryWetActivity records = Robolectric.buildActivity(DryWetActivity.class, DryWetActivity.getIntent("1002")).setup().get();
        waitUntil(() -> rows(records, R.id.dry_wet_name_tv).equals(List.of("巡检人姓名：张三")));
        assertEquals(List.of("卡号：C0002"), rows(records, R.id.dry_wet_account_tv));
    }

    @Test
    public void unknownCodeShowsTheServersMessage() {
        CheckSelectActivity select = Robolectric.buildActivity(CheckSelectActivity.class).setup().get();
        ((EditText) select.findViewById(R.id.scan_number_et)).setText("B9999");
        select.findViewById(R.id.check_sure_btn).performClick();
        waitUntil(() -> "未找到该袋码对应的居民".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void emptyCodeIsRefused() {
        CheckSelectActivity select = Robolectric.buildActivity(CheckSelectActivity.class).setup().get();
        select.findViewById(R.id.check_sure_btn).performClick();
        assertEquals("请填写巡检码!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void aBagIsCheckedOnlyOnce() {
        CheckEvaluateActivity evaluate = Robolectric.buildActivity(CheckEvaluateActivity.class,
                CheckEvaluateActivity.getIntent("B0001")).setup().get();
        waitUntil(() -> text(evaluate, R.id.evaluate_user_name_tv).equals("王小明"));
        ((EditText) evaluate.findViewById(R.id.evaluate_score_et)).setText("70");
        evaluate.findViewById(R.id.evaluate_not_pass_rb).performClick();
        evaluate.findViewById(R.id.evaluate_submit_btn).performClick();
        waitUntil(() -> "该袋已巡检".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(evaluate.isFinishing());
    }

    @Test
    public void aDropJudgedFailShowsItsNewStateInTheDevicesDrops() throws Exception {
        EnvironmenProtectDeviceActivity devices = Robolectric.buildActivity(EnvironmenProtectDeviceActivity.class).setup().get();
        // Two devices are expected in this order, with their house names in the same order.
        waitUntil(() -> rows(devices, R.id.device_number_tv).equals(List.of("设备号：TB-0001", "设备号：TB-0002")));
        assertEquals(List.of("翠苑一区", "金都花园"), rows(devices, R.id.device_house_name_tv));
        rowViews(devices, R.id.device_recover_ll).get(0).performClick();

        DeliverRecordActivity drops = Robolectric.buildActivity(DeliverRecordActivity.class,
                shadowOf(devices).getNextStartedActivity()).setup().get();
        assertEquals("设备号：TB-0001", text(drops, R.id.deliver_device_number_tv));
        waitUntil(() -> rows(drops, R.id.deliver_user_name_tv).equals(List.of("王小明", "李红")));
        assertEquals("未巡检", rows(drops, R.id.deliver_state_tv).get(1));
        rowViews(drops, R.id.deliver_ll).get(1).performClick();

        CheckResultActivity result = Robolectric.buildActivity(CheckResultActivity.class,
                shadowOf(drops).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(result, R.id.result_rubbish_type_tv).equals("垃圾类型：干垃圾")
                && text(result, R.id.result_user_name_tv).equals("李红"));
        result.findViewById(R.id.not_pass_tv).performClick();
        // The second drop, unchecked before, must read 不合格 while the first keeps 未巡检, so the drops
        // list has to update once the result screen finishes.
        runUntil(() -> result.isFinishing() && rows(drops, R.id.deliver_state_tv).equals(List.of("未巡检", "不合格")));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    private static List<View> rowViews(Activity screen, int rowId) {
        // Only children laid out on screen are walked, so rows scrolled out of view are not seen.
        RecyclerView list = screen.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(rowId) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<String> rows(Activity screen, int field) {
        List<String> texts = new ArrayList<>();
        for (View row : rowViews(screen, field)) {
            // Every row passed in is known to contain field, so this lookup does not return null.
            texts.add(((TextView) row.findViewById(field)).getText().toString());
        }
        return texts;
    }
}
