/*
 * Checks the login screen's outcomes: the token and house id stored in SpUtils preferences, the
 * Intent to the home activity, and the home toolbar's house name. typeAndSend fills both fields
 * and clicks send on a fresh activity, leaving each test to wait where the reply takes time.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.util.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in from the launcher screen against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    private LoginActivity typeAndSend(String name, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_name_et)).setText(name);
        ((EditText) login.findViewById(R.id.login_pwd_et)).setText(pwd);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    /**
     * A new SpUtils over the application reads the same preferences the screens wrote.
     */
    private static SpUtils prefs() {
        return new SpUtils(RuntimeEnvironment.getApplication());
    }

    @Test
    public void oneHouseIsSavedAndHomeOpens() {
        LoginActivity login = typeAndSend("zhangsan", "123456");
        waitUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", prefs().getString("LOCATION_ID"));
        // Only the token's length is checked: 32 characters.
        assertEquals(32, prefs().getString("ACCESS_TOKEN").length());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("翠苑一区", ((TextView) main.findViewById(R.id.toolbar_loc)).getText().toString());
    }

    @Test
    public void severalHousesAreChosenOnTheHomeScreen() {
        LoginActivity login = typeAndSend("lisi", "654321");
        waitUntil(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();

        // lisi has two houses, so home opens a choice dialog; choosing item 1 must store 102 and
        // show 金都花园 once the main looper has run the choice.
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choice).clickOnItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("102", prefs().getString("LOCATION_ID"));
        assertEquals("金都花园", ((TextView) main.findViewById(R.id.toolbar_loc)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefused() {
        typeAndSend("zhangsan", "wrong");
        waitUntil(() -> "密码或账号错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login stores no token.
        assertNull(prefs().getString("ACCESS_TOKEN"));
    }

    @Test
    public void emptyFieldAsksForInputAndSendsNothing() {
        LoginActivity login = typeAndSend("zhangsan", "");
        // The empty password is caught before any request: the toast is already there without
        // waiting, and no screen starts.
        assertEquals("请输入账号或密码！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(prefs().getString("ACCESS_TOKEN"));
    }
}
