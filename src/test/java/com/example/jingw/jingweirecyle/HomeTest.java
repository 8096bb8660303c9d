/*
 * Drives the home activity under Robolectric after a login and checks that its two fragments swap
 * visibility when the tab texts are clicked. page finds each fragment among those held by the
 * activity's fragment manager, and location reads the toolbar text inside a fragment's own view. A
 * click only queues a fragment transaction, so executePendingTransactions runs it before each
 * hidden-state check.
 */
package com.example.jingw.jingweirecyle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Fragment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jingw.jingweirecyle.activity.MainActivity;
import com.example.jingw.jingweirecyle.fragment.ClearFragment;
import com.example.jingw.jingweirecyle.fragment.DeviceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home screen's two pages, switched by show/hide, each showing the working house (and the
 * visible page its banner image).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    /**
     * Returns the first added fragment of the given class; failing with an AssertionError instead
     * of returning null keeps a later view lookup from hiding which page was absent.
     */
    private static Fragment page(MainActivity main, Class<?> type) {
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type + " not added");
    }

    private static String location(Fragment page) {
        return ((TextView) page.getView().findViewById(R.id.toolbar_loc)).getText().toString();
    }

    @Test
    public void pagesSwitchAndShowTheWorkingHouse() throws Exception {
        logIn("zhangsan", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment clear = page(main, ClearFragment.class);
        Fragment device = page(main, DeviceFragment.class);
        assertFalse(clear.isHidden());
        assertTrue(device.isHidden());
        assertEquals("翠苑一区", location(clear));
        ViewGroup banner = clear.getView().findViewById(R.id.banner);
        // The banner's first child is cast to ImageView, and the test waits until it has a
        // drawable, so loading the banner image is part of what must pass.
        waitUntil(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);

        main.findViewById(R.id.main_device_tv).performClick();
        main.getFragmentManager().executePendingTransactions();
        assertTrue(clear.isHidden());
        assertFalse(device.isHidden());
        // The device page shows the same house name as the clear page, since both read the one
        // working house.
        assertEquals("翠苑一区", location(device));

        idleMain();
        main.findViewById(R.id.main_clear_tv).performClick();
        main.getFragmentManager().executePendingTransactions();
        assertFalse(clear.isHidden());
        assertTrue(device.isHidden());
    }
}
