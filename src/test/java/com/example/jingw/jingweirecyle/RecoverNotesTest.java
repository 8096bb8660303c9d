/*
 * Drives the recovery-records screen against the stub server and checks its list against the
 * server's own rows. Each test logs in, builds the screen and polls the list's adapter and loading
 * layout until the expected state appears. Four behaviours are covered: paging from the home entry
 * to the last page, searching down to a few rows or to none, refusal of an unknown token, and the
 * error state followed by a retry. `records` rebuilds from the server table what the screen should
 * show, so the assertions follow whatever the stub data holds. The remaining helpers find the
 * list, its adapter, the loading layout and the footer row.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.activity.RecoverNotesActivity;
import com.example.jingw.jingweirecyle.adapter.recylerview.BaseLoadMoreAdapter;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecoverNoteBean;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.LoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stub.StubServer;

/**
 * The recovery records, paged and searched; and the paged-list rules every list screen runs on
 * (first page on open, load more at the end, last page, empty and error states).
 */
@RunWith(RobolectricTestRunner.class)
public class RecoverNotesTest extends AppTestSupport {

    @Test
    public void opensFromHomeWithTheFirstPageThenLoadsMoreAndStopsAtTheLast() throws Exception {
        // Every test logs in first so the screen's requests carry a token that the stub server
        // accepts.
        logIn("zhangsan", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.recover_record_ll).performClick();
        // The home tile only starts the activity, so the test builds the screen from the intent it
        // recorded.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(RecoverNotesActivity.class.getName(), opened.getComponent().getClassName());
        RecoverNotesActivity screen = Robolectric.buildActivity(RecoverNotesActivity.class, opened).setup().get();

        List<Map<String, Object>> expected = records("");
        // There must be more than one page of records, otherwise load-more would never run and the
        // paging checks would prove nothing.
        assertTrue(expected.size() > 10);
        BaseLoadMoreAdapter<?> adapter = adapter(screen);
        // Eleven means the first ten records plus the footer row; the final check against
        // expected.size() + 1 shows the adapter counts exactly one footer.
        waitUntil(() -> adapter.getItemCount() == 11);
        assertEquals(BaseLoadingLayout.STATUS_CONTENT, loading(screen).getLoadStatus());
        // A row shows the resident's name followed by the card number in full-width parentheses,
        // so the first row must match the newest record built that way.
        TextView firstRow = list(screen).getChildAt(0).findViewById(R.id.recover_note_name_tv);
        assertEquals(expected.get(0).get("userName") + "（卡号：" + expected.get(0).get("cardNo") + "）",
                firstRow.getText().toString());

        // Scrolling to the end asks for the next page, until the last one has come.
        for (int i = 0; i < 5 && !adapter.isEnd(); i++) {
            // The count is copied to a final local so the lambda can compare against the size from
            // before this scroll.
            int count = adapter.getItemCount();
            list(screen).scrollToPosition(count - 1);
            // The wait ends either when a new page has arrived or when the adapter reports the
            // end, so the loop cannot hang after the last page.
            waitUntil(() -> adapter.getItemCount() > count || adapter.isEnd());
        }
        assertEquals(expected.size() + 1, adapter.getItemCount());
        for (int i = 0; i < expected.size(); i++) {
            // Item order must equal records sorted newest first by time, which proves the pages
            // are appended in order and never duplicated.
            assertEquals(expected.get(i).get("time"), ((RecoverNoteBean.ContentBean) adapter.getItem(i)).getTime());
        }
        list(screen).scrollToPosition(adapter.getItemCount() - 1);
        // The footer is only a child once it has been laid out, so the test scrolls to it and
        // polls until it appears.
        waitUntil(() -> footer(screen) != null);
        // Once the end is reached, the footer shows the text meaning "no more".
        assertEquals("没有更多了", footer(screen).getText().toString());
    }

    @Test
    public void searchNarrowsTheListAndNoMatchShowsTheEmptyState() throws Exception {
        logIn("zhangsan", "123456");
        RecoverNotesActivity screen = Robolectric.buildActivity(RecoverNotesActivity.class).setup().get();
        BaseLoadMoreAdapter<?> adapter = adapter(screen);
        waitUntil(() -> adapter.getItemCount() == 11);

        int matching = records("李红").size();
        // Fewer than ten matches fit on one page, so a single request must both fill the list and
        // reach the end.
        assertTrue(matching > 0 && matching < 10);
        search(screen, "李红");
        runUntil(() -> adapter.getItemCount() == matching + 1 && adapter.isEnd());
        for (int i = 0; i < matching; i++) {
            // Every row left after the search must belong to the searched resident.
            assertEquals("李红", ((RecoverNoteBean.ContentBean) adapter.getItem(i)).getUserName());
        }
        assertEquals(BaseLoadingLayout.STATUS_CONTENT, loading(screen).getLoadStatus());

        search(screen, "没有这个人");
        // With a key that matches nothing, the layout has to switch to its empty state rather than
        // show an empty list.
        runUntil(() -> loading(screen).getLoadStatus() == BaseLoadingLayout.STATUS_EMPTY);
        // In the empty and error states, the first child of the loading layout is hidden.
        assertEquals(View.GONE, loading(screen).getChildAt(0).getVisibility());
    }

    @Test
    public void unknownTokenSendsTheUserToLogIn() {
        SpUtils sp = new SpUtils(RuntimeEnvironment.getApplication());
        // Marks the app as logged in but stores a token that the stub server does not know, so the
        // first request comes back refused.
        sp.putBoolean("IS_LOGIN", true);
        sp.putString("ACCESS_TOKEN", "no-such-token");
        sp.commit();
        RecoverNotesActivity screen = Robolectric.buildActivity(RecoverNotesActivity.class).setup().get();

        // Being refused must close the screen, open the login screen, show the toast asking to log
        // in again and clear the stored token.
        waitUntil(screen::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请重新登陆", ShadowToast.getTextOfLatestToast());
        assertNull(sp.getString("ACCESS_TOKEN"));
    }

    @Test
    public void aFailedFirstPageShowsTheErrorStateAndATapLoadsItAgain() throws Exception {
        logIn("zhangsan", "123456");
        // A server that takes the connection and never answers, until it goes away.
        ServerSocket silent = new ServerSocket(0);
        RecoverNotesActivity screen;
        // The app reads its server address from this property; the finally block puts the stub's
        // address back so the retry and any later test reach the real stub again.
        System.setProperty("recyle.server", "http://127.0.0.1:" + silent.getLocalPort());
        try {
            screen = Robolectric.buildActivity(RecoverNotesActivity.class).setup().get();
            // While the request is hanging, the layout must still show the loading state.
            assertEquals(BaseLoadingLayout.STATUS_LOADING, loading(screen).getLoadStatus());
            silent.close();
            // `screen` is assigned inside the try block, so it is copied to a final local that the
            // lambda can capture.
            RecoverNotesActivity s = screen;
            waitUntil(() -> loading(s).getLoadStatus() == BaseLoadingLayout.STATUS_ERROR);
        } finally {
            System.setProperty("recyle.server", server.base());
        }
        BaseLoadingLayout loading = loading(screen);
        // The error view is the layout's last child, and tapping it is what starts a fresh load.
        View state = loading.getChildAt(loading.getChildCount() - 1);
        assertEquals(View.GONE, loading.getChildAt(0).getVisibility());

        state.performClick();
        // The tap switches back to loading at once, before any response has arrived.
        assertEquals(BaseLoadingLayout.STATUS_LOADING, loading.getLoadStatus());
        BaseLoadMoreAdapter<?> adapter = adapter(screen);
        // The retry goes to the restored stub, so it must bring back the full first page and the
        // content state.
        runUntil(() -> adapter.getItemCount() == 11 && loading.getLoadStatus() == BaseLoadingLayout.STATUS_CONTENT);
        assertEquals(View.VISIBLE, loading.getChildAt(0).getVisibility());
        // After a successful retry the content view is visible again and the error view is gone.
        assertEquals(View.GONE, state.getVisibility());
    }

    /** The records the server holds whose resident, card or item contains key, newest first. */
    private static List<Map<String, Object>> records(String key) {
        // Uses the same `StubServer.matches` rule and the same three fields the search covers, so
        // `records("")` gives every row.
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : server.table("recoveryRecords")) {
            if (StubServer.matches(row, key, "userName", "cardNo", "itemName")) {
                rows.add(row);
            }
        }
        // Sorts by the time field's string in descending order, which puts the newest record first
        // as long as time strings compare in date order.
        rows.sort((a, b) -> String.valueOf(b.get("time")).compareTo(String.valueOf(a.get("time"))));
        return rows;
    }

    private void search(RecoverNotesActivity screen, String key) {
        // Lets queued main-thread work settle before the new key is typed and the search is
        // tapped.
        idleMain();
        ((EditText) screen.findViewById(R.id.recover_search_et)).setText(key);
        screen.findViewById(R.id.recover_search_btn).performClick();
    }

    private static LoadMoreRecyclerView list(RecoverNotesActivity screen) {
        return screen.findViewById(R.id.fragment_base_ptr_recycler_recycler_view);
    }

    private static BaseLoadMoreAdapter<?> adapter(RecoverNotesActivity screen) {
        return (BaseLoadMoreAdapter<?>) list(screen).getAdapter();
    }

    private static BaseLoadingLayout loading(RecoverNotesActivity screen) {
        return screen.findViewById(R.id.new_base_loading_layout);
    }

    /** The footer row, when it is on screen. */
    private static TextView footer(RecoverNotesActivity screen) {
        LoadMoreRecyclerView list = list(screen);
        // Only attached children are scanned, so this returns null while the footer is scrolled
        // off or not yet bound.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (list.getChildViewHolder(row).getItemViewType() == BaseLoadMoreAdapter.TYPE_FOOTER) {
                return (TextView) row;
            }
        }
        return null;
    }
}
