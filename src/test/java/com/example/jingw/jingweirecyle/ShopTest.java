/*
 * Drives the shop and exchange-record screens under Robolectric against the test server: each test
 * logs in, builds an activity, taps views inside list rows, and checks the shown text, the toasts
 * and the server's data. Rows are found by scanning a RecyclerView's laid-out children for a child
 * with a given view id, so only rows on screen can be read or tapped. Balances are read from the
 * server before acting, and one test adds products and removes them in a finally block so the
 * shared table is restored.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.ExchangeRecordActivity;
import com.example.jingw.jingweirecyle.activity.ShopActivity;
import com.example.jingw.jingweirecyle.activity.ShopDetailActivity;
import com.example.jingw.jingweirecyle.util.UIUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Goods exchanged for a resident's points; the exchange records and their detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ShopTest extends AppTestSupport {

    @Test
    public void exchangingTwoGoodsDeductsThePointsAndTheOrderShowsInTheRecords() throws Exception {
        String token = logIn("zhangsan", "123456");
        // Points are read from the server first, so every figure below is relative to whatever
        // balance earlier tests left.
        long before = points("1003");
        ShopActivity shop = openShop("1003", before);

        click(row(shop, "牙膏"), R.id.increase_goods_tv);
        click(row(shop, "牙膏"), R.id.increase_goods_tv);
        click(row(shop, "牙膏"), R.id.add_in_cart_btn);
        // The towel goes into the cart before its count changes, then is raised to 2 and lowered
        // to 1; the expected 70 is 2 × 20 for toothpaste plus 1 × 30 for towel (the prices the
        // detail screen shows), so the cart must follow a count changed after adding.
        click(row(shop, "毛巾"), R.id.add_in_cart_btn);
        click(row(shop, "毛巾"), R.id.increase_goods_tv);
        click(row(shop, "毛巾"), R.id.increase_goods_tv);
        click(row(shop, "毛巾"), R.id.decrease_goods_tv);
        assertEquals("合计：70积分 / 可用：" + before + "积分", text(shop, R.id.shop_total_point_tv));

        shop.findViewById(R.id.shop_buy_btn).performClick();
        // The buy is waited for rather than assumed done: the shown balance must drop by 70 before
        // the toast and the server are checked.
        waitUntil(() -> text(shop, R.id.shop_user_point_tv).equals("总积分：" + (before - 70)));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before - 70, points("1003"));
        // The server is asked directly and is expected to list the towel first and the toothpaste
        // second.
        List<?> exchanges = (List<?>) post("/App/GetPointExchangePageList", "token", token, "userId", "1003").get("content");
        assertEquals("毛巾", ((java.util.Map<?, ?>) exchanges.get(0)).get("GoodsName"));
        assertEquals("牙膏", ((java.util.Map<?, ?>) exchanges.get(1)).get("GoodsName"));

        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        waitUntil(() -> !names(records).isEmpty());
        assertEquals("兑换人：赵强", names(records).get(0));
        recordRows(records).get(0).performClick();
        // The intent that the record row's click started is passed to the detail activity, so it
        // opens with whatever the row put into it.
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(detail, R.id.buy_point_tv).equals("本次兑换共用积分：70"));
        assertEquals("牙膏 数量：2 积分：40积分\n毛巾 数量：1 积分：30积分\n", text(detail, R.id.buy_goods_name_tv));
        assertEquals("兑换人：赵强", text(detail, R.id.buy_user_name_tv));
    }

    @Test
    public void aCartWorthMoreThanThePointsIsRefusedAndNothingIsDeducted() throws Exception {
        logIn("zhangsan", "123456");
        long before = points("1004");
        // The order count is taken first so the refusal is proven by no new row in exchangeOrders.
        int orders = server.table("exchangeOrders").size();
        ShopActivity shop = openShop("1004", before);

        // Buying with an empty cart; the content root is the parent because click looks the button
        // up by id inside it.
        click(shop.findViewById(android.R.id.content), R.id.shop_buy_btn);
        assertEquals("请先加入兑换商品", ShadowToast.getTextOfLatestToast());

        // The loop runs before / 50 + 1 times, e.g. 3 taps when before is 120, so at a unit price
        // of 50 or more the cart (150 or more) exceeds the points.
        for (long i = 0; i <= before / 50; i++) {
            click(row(shop, "洗衣液"), R.id.increase_goods_tv);
        }
        click(row(shop, "洗衣液"), R.id.add_in_cart_btn);
        shop.findViewById(R.id.shop_buy_btn).performClick();
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("积分不足"));
        assertEquals(before, points("1004"));
        assertEquals(orders, server.table("exchangeOrders").size());
        assertEquals("总积分：" + before, text(shop, R.id.shop_user_point_tv));
    }

    @Test
    public void aRowScrolledOntoAnotherItemIsNotInTheCart() throws Exception {
        logIn("zhangsan", "123456");
        List<Map<String, Object>> added = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Map.of gives an immutable map, so each row is copied into a HashMap.
            added.add(new HashMap<>(Map.of("Id", "G1" + i, "Name", "杂粮" + i, "Point", 10, "productType", 2)));
        }
        server.table("products").addAll(added);
        try {
            ShopActivity shop = openShop("1003", points("1003"));
            ((TabLayout) shop.findViewById(R.id.shop_type_tab)).getTabAt(1).select();
            RecyclerView list = shop.findViewById(R.id.shop_goods_rv);
            // The second tab holds one existing product plus the 12 added, 13 in all.
            waitUntil(() -> list.getAdapter().getItemCount() == 13);
            click(row(shop, "大米 5kg"), R.id.increase_goods_tv);
            click(row(shop, "大米 5kg"), R.id.add_in_cart_btn);
            String total = text(shop, R.id.shop_total_point_tv);
            // One rice at 200 points; only the prefix is checked because the total text also
            // carries the available points.
            assertTrue(total, total.startsWith("合计：200积分"));

            // Scrolls 60 px at a time, at most 40 steps, idling after each so rows leaving the
            // screen are recycled and rebound to later items.
            for (int i = 0; i < 40 && list.canScrollVertically(1); i++) {
                list.scrollBy(0, 60);
                idleMain();
            }
            // Each row now on screen must show another item with none of the rice's count or cart
            // state, and tapping its plus must leave the total unchanged since none of these items
            // is in the cart.
            for (View row : goodsRows(shop)) {
                assertNotEquals("大米 5kg", text(row, R.id.goods_name_tv));
                assertEquals("0", text(row, R.id.goods_num_tv));
                assertEquals("加入兑换车", text(row, R.id.add_in_cart_btn));
                click(row, R.id.increase_goods_tv);
            }
            assertEquals(total, text(shop, R.id.shop_total_point_tv));
        } finally {
            // Runs even when an assertion fails, so later tests see the products table as before.
            server.table("products").removeAll(added);
        }
    }

    @Test
    public void exchangeRecordsAreListedAndSearched() throws Exception {
        logIn("lisi", "654321");
        ExchangeRecordActivity records = Robolectric.buildActivity(ExchangeRecordActivity.class).setup().get();
        waitUntil(() -> names(records).contains("兑换人：李红") && names(records).contains("兑换人：陈芳"));

        ((EditText) records.findViewById(R.id.recover_search_et)).setText("DH900001");
        records.findViewById(R.id.recover_search_btn).performClick();
        runUntil(() -> names(records).equals(List.of("兑换人：李红")));
        assertEquals("订单编号：DH900001", text(recordRows(records).get(0), R.id.exchange_tel_tv));
    }

    private static ShopActivity openShop(String userId, long points) {
        UIUtil.init(RuntimeEnvironment.getApplication()); // as the app's first screen does
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, ShopActivity.getIntent(userId)).setup().get();
        // Waits until the shown balance equals the value read from the server and exactly three
        // goods rows are laid out.
        waitUntil(() -> text(shop, R.id.shop_user_point_tv).equals("总积分：" + points) && goodsRows(shop).size() == 3);
        return shop;
    }

    private static long points(String residentId) {
        // The stored value may be any Number type, so it is widened to long.
        return ((Number) server.resident(residentId).get("points")).longValue();
    }

    /** Clicks a view inside a row, then lets ButterKnife's debouncing allow the next click. */
    private static void click(View parent, int id) {
        parent.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<View> goodsRows(ShopActivity shop) {
        return children(shop.findViewById(R.id.shop_goods_rv), R.id.goods_name_tv);
    }

    /**
     * Matches the whole name and throws AssertionError when no laid-out row shows it, for example
     * an item scrolled off screen.
     */
    private static View row(ShopActivity shop, String name) {
        for (View row : goodsRows(shop)) {
            if (text(row, R.id.goods_name_tv).equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no goods " + name);
    }

    private static List<View> recordRows(ExchangeRecordActivity records) {
        return children(records.findViewById(R.id.fragment_base_ptr_recycler_recycler_view), R.id.exchange_name_tv);
    }

    private static List<String> names(ExchangeRecordActivity records) {
        List<String> names = new ArrayList<>();
        for (View row : recordRows(records)) {
            names.add(text(row, R.id.exchange_name_tv));
        }
        return names;
    }

    private static List<View> children(RecyclerView list, int withId) {
        List<View> rows = new ArrayList<>();
        // A null list gives an empty result; only direct children containing withId are kept, so
        // other child views are skipped.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(withId) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static String text(View parent, int id) {
        // Throws NullPointerException if no view has the id and ClassCastException if it is not a
        // TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
