/*
 * Checks both ways of being logged out: the exit button in settings, and a request refused after
 * the token was logged out on the server. Each must end with the next started Intent aimed at
 * LoginActivity and with both the token and the house id gone from preferences, which
 * assertLoggedOutTo checks together.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.activity.SelectRecoverTypeActivity;
import com.example.jingw.jingweirecyle.activity.SettingActivity;
import com.example.jingw.jingweirecyle.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging out from the settings, and the forced log-out when the server no longer knows the
 * stored token.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AppTestSupport {

    private static SpUtils prefs() {
        return new SpUtils(RuntimeEnvironment.getApplication());
    }

    private static void assertLoggedOutTo(Intent next) {
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(prefs().getString("ACCESS_TOKEN"));
        assertNull(prefs().getString("LOCATION_ID"));
    }

    @Test
    public void logOutFromSettingsForgetsTheToken() throws Exception {
        // logIn returns the token so the test can later send it to the server directly.
        String token = logIn("zhangsan", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_setting_tv).performClick();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        setting.findViewById(R.id.exit_login_btn).performClick();
        waitUntil(setting::isFinishing);
        assertLoggedOutTo(shadowOf(setting).getNextStartedActivity());
        // The old token is then sent straight to the server, whose reply must carry code 20002.
        assertEquals("20002", post("/App/GetUserInfoById", "token", token, "id", "1001").get("code"));
    }

    @Test
    public void aTokenLoggedOutElsewhereSendsTheUserToLogIn() throws Exception {
        String token = logIn("zhangsan", "123456");
        // The token is logged out on the server only, so preferences still hold it when the search
        // runs.
        post("/Public/LoginOut", "token", token);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_pricing_tv).performClick();
        SelectRecoverTypeActivity search = Robolectric.buildActivity(SelectRecoverTypeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        ((EditText) search.findViewById(R.id.phone_number_et)).setText("13800000001");
        // The search is the first request with the stale token; its refusal must finish the
        // screen, show the toast and clear preferences.
        search.findViewById(R.id.search_btn).performClick();
        waitUntil(search::isFinishing);
        assertEquals("请重新登陆", ShadowToast.getTextOfLatestToast());
        assertLoggedOutTo(shadowOf(search).getNextStartedActivity());
    }
}
