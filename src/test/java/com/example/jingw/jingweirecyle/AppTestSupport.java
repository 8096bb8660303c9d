package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.jingw.jingweirecyle.activity.LoginActivity;
import com.example.jingw.jingweirecyle.util.SpUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.StubServer;

/**
 * Shared by the screen tests: one stub server on loopback for the whole run, the app pointed at
 * it through "recyle.server", and a way to wait for the app's network answers on the main looper.
 */
public abstract class AppTestSupport {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = StubServer.startOnFreePort();
            System.setProperty("recyle.server", server.base());
        }
    }

    /** Runs the main looper until the condition holds (network answers come from OkHttp's thread). */
    protected static void waitUntil(BooleanSupplier done) {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        main.idle();
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            main.poll(50);
            main.idle();
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out waiting for the app");
        }
    }

    /**
     * Like waitUntil, but with the clock running: a list's refresh pulls its header down, and the
     * header's scroll re-posts itself until its time is up, so the looper is stepped task by task.
     */
    protected static void runUntil(BooleanSupplier done) throws InterruptedException {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 5000 && !(done.getAsBoolean() && main.isIdle()); i++) {
            if (main.isIdle()) {
                Thread.sleep(2);
            } else {
                main.runOneTask();
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(4));
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out waiting for the app");
        }
    }

    /** The text a screen shows in one of its views. */
    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a screen's picker opener and waits for its dialog's list to hold at least count rows. */
    protected ListView openPicker(Activity screen, int opener, int listId, int count) {
        idleMain();
        screen.findViewById(opener).performClick();
        ListView[] list = new ListView[1];
        waitUntil(() -> {
            android.app.Fragment dialog = screen.getFragmentManager().findFragmentByTag("");
            list[0] = dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(listId);
            return list[0] != null && list[0].getAdapter().getCount() >= count;
        });
        return list[0];
    }

    /**
     * With a token the server no longer knows, taps a picker's opener and closes the picker before
     * the server's refusal comes: the refusal still sends the user to log in and closes the screen.
     */
    protected void closePickerBeforeItsRefusal(Activity screen, int opener) {
        SpUtils sp = new SpUtils(RuntimeEnvironment.getApplication());
        sp.putString("ACCESS_TOKEN", "stale");
        sp.commit();
        idleMain();
        screen.findViewById(opener).performClick();
        screen.getFragmentManager().executePendingTransactions();
        ((DialogFragment) screen.getFragmentManager().findFragmentByTag("")).dismissAllowingStateLoss();
        screen.getFragmentManager().executePendingTransactions();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Lets ButterKnife's click debouncing re-enable clicks. */
    @After
    public void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Glide outlives a test, but the looper reset drops a load's answer still queued: a later test
     * would join that load and never see its image.
     */
    @After
    public void resetGlide() throws ReflectiveOperationException {
        java.lang.reflect.Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** Logs a staff member in on the stub server and stores the token and first house as the app does. */
    protected static String logIn(String username, String password) throws IOException {
        Map<?, ?> answer = post("/Public/ManageLogin", "username", username, "userpwd", password);
        Map<?, ?> content = (Map<?, ?>) answer.get("content");
        Map<?, ?> house = (Map<?, ?>) ((java.util.List<?>) content.get("houseList")).get(0);
        Context app = RuntimeEnvironment.getApplication();
        SpUtils sp = new SpUtils(app);
        sp.putBoolean("IS_LOGIN", true);
        sp.putString("ACCESS_TOKEN", (String) content.get("appUserToken"));
        sp.putString("LOCATION_ID", (String) house.get("dicKey"));
        sp.putString("LOCATION_ADRESS", (String) house.get("dicValue"));
        sp.commit();
        return (String) content.get("appUserToken");
    }

    /** A form POST straight to the stub server, to look at its data as the app would see it. */
    protected static Map<?, ?> post(String path, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.base() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return StubServer.GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        }
    }
}
