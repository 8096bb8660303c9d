/*
 * Tests the complaint list and detail screens against the stub server, logged in before each test.
 * The helpers select a tab in the ViewPager, read the laid-out rows of that tab's RecyclerView
 * field by field, and find a row by its content text. contentsInState builds expected rows from
 * the server's complaints table. The tests cover per-state tabs, searching, handling a pending
 * complaint, submitting an unchanged state, and a stale token refused after the picker closes.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.ComplainActivity;
import com.example.jingw.jingweirecyle.activity.ComplainDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Complaints listed by state, searched, and handled through the detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class ComplainTest extends AppTestSupport {
    /**
     * Indexed both by tab and by the server's HandleState value: tab 2 and state 2 both mean 不做处理.
     */
    private static final String[] STATES = {"待处理", "处理中", "不做处理", "已处理"};

    @Before
    public void logInFirst() throws Exception {
        // Stores the token and first house in SpUtils, so every screen built in a test starts
        // logged in.
        logIn("zhangsan", "123456");
    }

    @Test
    public void eachTabListsTheComplaintsOfItsState() {
        ComplainActivity screen = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        // One tab per entry in STATES.
        for (int tab = 0; tab < 4; tab++) {
            List<String> expected = contentsInState(tab);
            // An empty expected list would already match a tab that has not loaded, so the test
            // would pass without checking anything.
            assertFalse(expected.isEmpty());
            int t = tab;
            // Rows arrive over the network, so this waits. Their order must equal the table's
            // order for that state.
            waitUntil(() -> rows(screen, t, R.id.complain_item_content_tv).equals(expected));
            for (String state : rows(screen, t, R.id.complain_item_statues_tv)) {
                assertEquals(STATES[tab], state);
            }
        }
    }

    @Test
    public void searchNarrowsATab() throws Exception {
        ComplainActivity screen = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        // At least two rows first, so a single row after searching shows the tab was narrowed.
        waitUntil(() -> rows(screen, 0, R.id.complain_item_name_tv).size() >= 2);

        View page = tab(screen, 0).getView();
        ((EditText) page.findViewById(R.id.device_search_et)).setText("李红");
        page.findViewById(R.id.device_search_btn).performClick();

        // Uses runUntil because the search refresh pulls the list header down and its scroll keeps
        // re-posting, which needs the clock to move.
        runUntil(() -> rows(screen, 0, R.id.complain_item_name_tv).equals(List.of("投诉人：李红")));
    }

    @Test
    public void handlingAPendingComplaintMovesItToHandled() {
        ComplainActivity screen = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        String content = "投诉内容：楼下垃圾桶满了没人清运";
        waitUntil(() -> rows(screen, 0, R.id.complain_item_content_tv).contains(content));
        rowWith(screen, 0, content).findViewById(R.id.complain_item_ll).performClick();
        // The tap only records the intent, and the detail screen is built from it by hand.
        Intent opened = shadowOf(screen).getNextStartedActivity();

        ComplainDetailActivity detail = Robolectric.buildActivity(ComplainDetailActivity.class, opened).setup().get();
        waitUntil(() -> text(detail, R.id.complain_name_tv).equals("投诉人：王小明"));
        detail.findViewById(R.id.select_statues_tv).performClick();
        // The state picker lists four states, one per row.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.base_list_view)).getCount() == 4);
        ListView states = ShadowDialog.getLatestDialog().findViewById(R.id.base_list_view);
        // Picks the fourth row, 已处理. Choosing it reveals the handling-content input checked next.
        states.performItemClick(states.getAdapter().getView(3, null, states), 3, 3);
        assertEquals("已处理", text(detail, R.id.select_statues_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.handle_content_ll).getVisibility());
        ((EditText) detail.findViewById(R.id.handle_contents_et)).setText("已安排保洁当天清运");
        // Lets click debouncing from the earlier taps clear, so the submit tap is not dropped.
        idleMain();
        detail.findViewById(R.id.submit_btn).performClick();
        waitUntil(detail::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());

        // Straight to the last tab while the first one is still loading, then back.
        ComplainActivity again = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        // Tab 3 is selected before tab 0 has loaded.
        waitUntil(() -> rows(again, 3, R.id.complain_item_content_tv).contains(content));
        // Back on tab 0 once it has rows, it must no longer list the handled complaint.
        waitUntil(() -> !rows(again, 0, R.id.complain_item_content_tv).isEmpty());
        assertFalse(rows(again, 0, R.id.complain_item_content_tv).contains(content));
        // Selecting tab 3 again after leaving it must still show the complaint.
        waitUntil(() -> rows(again, 3, R.id.complain_item_content_tv).contains(content));
        rowWith(again, 3, content).findViewById(R.id.complain_item_ll).performClick();
        ComplainDetailActivity handled = Robolectric.buildActivity(ComplainDetailActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        // Waits for the handling text submitted above to come back from the server.
        waitUntil(() -> text(handled, R.id.handle_details_tv).equals("处理详情：已安排保洁当天清运"));
        assertEquals("处理人：张三", text(handled, R.id.handle_name_tv));
        assertEquals("处理状态：已处理", text(handled, R.id.handle_status_tv));
    }

    @Test
    public void submittingWithoutPickingKeepsTheShownState() {
        ComplainActivity screen = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        String content = "投诉内容：邻居乱扔垃圾";
        // Tab 2 holds complaints in state 不做处理.
        waitUntil(() -> rows(screen, 2, R.id.complain_item_content_tv).contains(content));
        rowWith(screen, 2, content).findViewById(R.id.complain_item_ll).performClick();

        ComplainDetailActivity detail = Robolectric.buildActivity(ComplainDetailActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        waitUntil(() -> text(detail, R.id.complain_content_tv).contains("邻居乱扔垃圾"));
        // The picker shows the complaint's current state before any pick.
        assertEquals("不做处理", text(detail, R.id.select_statues_tv));
        detail.findViewById(R.id.submit_btn).performClick();
        waitUntil(detail::isFinishing);

        ComplainActivity again = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        waitUntil(() -> rows(again, 2, R.id.complain_item_content_tv).contains(content));
        // It is still the only complaint in state 2, so submitting without a pick kept its state.
        assertEquals(List.of(content), contentsInState(2));
    }

    @Test
    public void aStatePickerClosedBeforeTheTokenIsRefusedStillLeadsToLogIn() {
        // Built straight from getIntent with id T001, without the list screen.
        ComplainDetailActivity detail = Robolectric.buildActivity(ComplainDetailActivity.class,
                ComplainDetailActivity.getIntent("T001", 0)).setup().get();
        waitUntil(() -> text(detail, R.id.complain_content_tv).contains("楼下垃圾桶满了没人清运"));
        closePickerBeforeItsRefusal(detail, R.id.select_statues_tv);
    }

    /** The fragment of a tab, after selecting it as a user would. */
    private static Fragment tab(ComplainActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.profile_viewpager);
        // Switches only when needed and without animation, so the page is current at once.
        if (pager.getCurrentItem() != tab) {
            pager.setCurrentItem(tab, false);
        }
        // This is the tag format a FragmentPagerAdapter gives its pages. The result is null if the
        // page was never created.
        return screen.getFragmentManager().findFragmentByTag("android:switcher:" + R.id.profile_viewpager + ":" + tab);
    }

    /** The row views the tab's list shows. */
    private static List<View> rowViews(ComplainActivity screen, int tab) {
        List<View> rows = new ArrayList<>();
        Fragment f = tab(screen, tab);
        // A missing fragment or view yields no rows, so the waiting loops keep polling instead of
        // failing.
        if (f == null || f.getView() == null) {
            return rows;
        }
        RecyclerView list = f.getView().findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Keeps only children holding complain_item_ll and skips any other child of the list.
            if (list.getChildAt(i).findViewById(R.id.complain_item_ll) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static List<String> rows(ComplainActivity screen, int tab, int field) {
        List<String> texts = new ArrayList<>();
        for (View row : rowViews(screen, tab)) {
            // Only rows the RecyclerView has laid out are read, so rows far off screen are not
            // seen.
            texts.add(((TextView) row.findViewById(field)).getText().toString());
        }
        return texts;
    }

    private static View rowWith(ComplainActivity screen, int tab, String content) {
        for (View row : rowViews(screen, tab)) {
            if (((TextView) row.findViewById(R.id.complain_item_content_tv)).getText().toString().equals(content)) {
                return row;
            }
        }
        // Fails when no laid-out row has exactly that content text.
        throw new AssertionError("no row " + content);
    }

    /** The complaints the server holds in a state, as their rows show them. */
    private static List<String> contentsInState(int state) {
        List<String> contents = new ArrayList<>();
        // Reads the stub server's table directly and keeps its stored order, which the tab rows
        // must match.
        for (Map<String, Object> row : server.table("complaints")) {
            if (((Number) row.get("HandleState")).intValue() == state) {
                // Adds the label the row shows, so each string equals the row's text.
                contents.add("投诉内容：" + row.get("ComplaintContent"));
            }
        }
        return contents;
    }
}
