/*
 * Exercises the resident screens against the server data that the test base exposes as server,
 * after a login as zhangsan before every test. Each step clicks a view, takes the Intent the
 * shadowed activity recorded, checks its target class, and builds that target with the same
 * Intent, so screens are chained by hand. Expected texts and counts are computed from server
 * tables by filtering rows on a user field, so the assertions follow the data rather than fixed
 * numbers. list, texts and rows read the shared RecyclerView id that every list screen here uses.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.BlueToothWeightActivity;
import com.example.jingw.jingweirecyle.activity.CardUserListActivity;
import com.example.jingw.jingweirecyle.activity.DryWetActivity;
import com.example.jingw.jingweirecyle.activity.DryWetDeatilActivity;
import com.example.jingw.jingweirecyle.activity.GetBagsDetailsActivity;
import com.example.jingw.jingweirecyle.activity.HouseCardUserInfoActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.activity.PointExchangeDetailActivity;
import com.example.jingw.jingweirecyle.activity.PointRecordDetailActivity;
import com.example.jingw.jingweirecyle.activity.PostBagActivity;
import com.example.jingw.jingweirecyle.activity.RecoverCheckActivity;
import com.example.jingw.jingweirecyle.activity.RecyleActivity;
import com.example.jingw.jingweirecyle.activity.UserRecordActivity;
import com.example.jingw.jingweirecyle.util.UIUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Households, their six record screens, and handing out a bag. */
@RunWith(RobolectricTestRunner.class)
public class HouseholdTest extends AppTestSupport {

    @Before
    public void logInFirst() throws Exception {
        logIn("zhangsan", "123456");
    }

    @Test
    public void searchAResidentAndOpenTheirDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CardUserListActivity users = open(main, R.id.user_manager_ll, CardUserListActivity.class);
        // zhangsan works in house 101: its residents are listed, those of house 102 are not.
        List<String> names = new ArrayList<>();
        // Builds the expected names in table order with the same prefix the row shows; equals then
        // requires both order and count to match the screen.
        for (Map<String, Object> r : server.table("residents")) {
            if (Long.valueOf(101).equals(r.get("houseId"))) {
                names.add("姓名：" + r.get("name"));
            }
        }
        waitUntil(() -> texts(users, R.id.card_name_tv).equals(names));

        ((EditText) users.findViewById(R.id.recover_search_et)).setText("13800000001");
        users.findViewById(R.id.recover_search_btn).performClick();
        // After the phone-number search the list must hold exactly one row, the resident with that
        // number.
        runUntil(() -> texts(users, R.id.card_name_tv).equals(List.of("姓名：王小明")));

        HouseCardUserInfoActivity info = openRow(users, 0, HouseCardUserInfoActivity.class);
        waitUntil(() -> text(info, R.id.name_user_tv).equals("王小明"));
        assertEquals("居民卡号：E0001", text(info, R.id.card_info_enity_no_tv));
        assertEquals("积分：" + server.resident(1001).get("points"), text(info, R.id.card_info_point_tv));
        assertEquals("住址：文三路 100 号 1 幢 101", text(info, R.id.card_info_location_tv));
    }

    @Test
    public void eachButtonShowsTheResidentsOwnRecordsAndARowOpensItsDetail() {
        // UIUtil is initialised with the application here because this test builds the info screen
        // directly rather than reaching it from MainActivity.
        UIUtil.init(RuntimeEnvironment.getApplication());
        HouseCardUserInfoActivity info = Robolectric.buildActivity(HouseCardUserInfoActivity.class,
                HouseCardUserInfoActivity.getIntent("1001")).setup().get();

        // Each expected detail text comes from resident 1001's first row in the table, which must
        // also be the first row the list screen shows.
        Map<String, Object> point = records("pointRecords", "userId").get(0);
        recordsAndDetail(info, R.id.point_record_btn, UserRecordActivity.class, "pointRecords", "userId", "账户：C0001",
                PointRecordDetailActivity.class, R.id.point_left_points_tv, "剩余积分：" + point.get("balance"));
        Map<String, Object> bag = records("bags", "userId").get(0);
        recordsAndDetail(info, R.id.bag_record_btn, UserRecordActivity.class, "bags", "userId", "卡号：C0001",
                GetBagsDetailsActivity.class, R.id.bag_qrcode_tv, "袋子编码：" + bag.get("bagCode"));
        // The exchanges and classification tables name the user field UserId, not userId, so the
        // field name is passed per table.
        Map<String, Object> exchange = records("pointExchanges", "UserId").get(0);
        recordsAndDetail(info, R.id.point_exchange_btn, UserRecordActivity.class, "pointExchanges", "UserId", "卡号：C0001",
                PointExchangeDetailActivity.class, R.id.exchange_goods_name_tv, "兑换物品：" + exchange.get("GoodsName"));
        Map<String, Object> check = records("dryWetChecks", "userId").get(0);
        recordsAndDetail(info, R.id.check_evaluate_btn, DryWetActivity.class, "dryWetChecks", "userId", "卡号：C0001",
                DryWetDeatilActivity.class, R.id.dry_wet_score_tv, "评分：" + check.get("score"));
        Map<String, Object> recycle = records("classificationChecks", "UserId").get(0);
        recordsAndDetail(info, R.id.recyle_check_btn, RecyleActivity.class, "classificationChecks", "UserId", "卡号：C0001",
                RecoverCheckActivity.class, R.id.rubbish_type_tv, "垃圾袋类型：" + recycle.get("GarbageTypeName"));

        idleMain();
        info.findViewById(R.id.people_recyle_btn).performClick();
        // The weigh screen is checked only through its Intent: its class and the resident id in
        // the USER_ID extra.
        Intent weigh = shadowOf(info).getNextStartedActivity();
        assertEquals(BlueToothWeightActivity.class.getName(), weigh.getComponent().getClassName());
        assertEquals("1001", weigh.getStringExtra("USER_ID"));
    }

    @Test
    public void aBagForAScannedResidentCodeShowsInTheirBagRecords() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PostBagActivity post = open(main, R.id.post_bag_ll, PostBagActivity.class);
        // Scanning the resident code E0002 must fill the card field with the card number C0002,
        // while the scanned bag code is copied into its field as is.
        scan(post, R.id.post_card_scan_btn, "E0002");
        waitUntil(() -> text(post, R.id.post_card_et).equals("C0002"));
        scan(post, R.id.post_bag_scan_btn, "B1002-NEW");
        assertEquals("B1002-NEW", text(post, R.id.post_bag_et));
        idleMain();
        post.findViewById(R.id.post_bag_save_btn).performClick();
        // A successful save finishes the screen, so isFinishing is waited on before the toast is
        // read.
        waitUntil(post::isFinishing);
        assertEquals("发放成功！", ShadowToast.getTextOfLatestToast());

        HouseCardUserInfoActivity info = Robolectric.buildActivity(HouseCardUserInfoActivity.class,
                HouseCardUserInfoActivity.getIntent("1002")).setup().get();
        UserRecordActivity bags = open(info, R.id.bag_record_btn, UserRecordActivity.class);
        // Resident 1002's bag list must match that user's bag rows on the server in count, and its
        // first row must open as the newly handed-out bag.
        waitUntil(() -> rows(bags) == records("bags", "userId", "1002").size());
        GetBagsDetailsActivity detail = openRow(bags, 0, GetBagsDetailsActivity.class);
        waitUntil(() -> text(detail, R.id.bag_qrcode_tv).equals("袋子编码：B1002-NEW"));
        assertEquals("领取方式：人工发放（张三）", text(detail, R.id.bag_receive_type_tv));
    }

    @Test
    public void unknownResidentCodesAreRefusedWithTheServersMessage() {
        // The bag table size is taken first so the end of the test can show that a refused save
        // adds no row.
        int bags = server.table("bags").size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PostBagActivity post = open(main, R.id.post_bag_ll, PostBagActivity.class);
        scan(post, R.id.post_card_scan_btn, "E9999");
        waitUntil(() -> "未找到该居民码对应的居民".equals(ShadowToast.getTextOfLatestToast()));
        // A refused scan leaves the card field empty.
        assertEquals("", text(post, R.id.post_card_et));

        ((EditText) post.findViewById(R.id.post_card_et)).setText("C9999");
        ((EditText) post.findViewById(R.id.post_bag_et)).setText("B9999");
        idleMain();
        post.findViewById(R.id.post_bag_save_btn).performClick();
        waitUntil(() -> "居民卡号不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(post.isFinishing());
        assertEquals(bags, server.table("bags").size());
    }

    /** Opens a record list by its button, checks it holds the resident's rows, and opens the first. */
    private void recordsAndDetail(Activity info, int button, Class<? extends Activity> listScreen, String table,
                                  String userField, String rowText, Class<? extends Activity> detailScreen,
                                  int detailView, String detailText) {
        // The list is expected to show at most 10 rows: 14 matching rows expect 10 on screen, 3
        // expect 3.
        int count = Math.min(10, records(table, userField).size());
        // Requires at least one row for the resident and at least one for someone else, so the row
        // count proves the list is filtered by user.
        assertTrue(count > 0 && count < server.table(table).size());
        Activity list = open(info, button, listScreen);
        waitUntil(() -> rows(list) == count);
        // Reads the first child of the first row as the account or card text, so those row layouts
        // must keep that TextView first.
        assertEquals(rowText, ((TextView) ((ViewGroup) list(list).getChildAt(0)).getChildAt(0)).getText().toString());
        Activity detail = openRow(list, 0, detailScreen);
        waitUntil(() -> text(detail, detailView).equals(detailText));
    }

    private static List<Map<String, Object>> records(String table, String userField) {
        return records(table, userField, "1001");
    }

    /**
     * Compares as strings so a numeric id such as 1001L matches "1001"; a row without the field
     * yields "null" and never matches.
     */
    private static List<Map<String, Object>> records(String table, String userField, String userId) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.table(table)) {
            if (userId.equals(String.valueOf(row.get(userField)))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Clicks a view, checks the next started Intent's target, and builds that activity with the
     * same Intent so its extras reach it; getNextStartedActivity takes the Intent off the shadow's
     * queue.
     */
    private <A extends Activity> A open(Activity from, int button, Class<A> screen) {
        idleMain();
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Like open, but clicks the list child at the given position; the position counts children on
     * screen, not adapter items.
     */
    private <A extends Activity> A openRow(Activity list, int position, Class<A> screen) {
        idleMain();
        list(list).getChildAt(position).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts a scan by its button and answers it with the code, as the capture screen would. */
    private void scan(Activity screen, int button, String code) {
        idleMain();
        screen.findViewById(button).performClick();
        // The capture screen is never built: its answer, a SCAN_RESULT extra with RESULT_OK, is
        // delivered straight back against the request's Intent.
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
    }

    /** The texts of a view in every row on screen. */
    private static List<String> texts(Activity screen, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = list(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without the view, such as the footer, are skipped.
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The rows of a list (its adapter holds a footer besides them). */
    private static int rows(Activity screen) {
        // Subtracts one for the footer, so a list with no data rows gives 0.
        return list(screen).getAdapter().getItemCount() - 1;
    }
}
