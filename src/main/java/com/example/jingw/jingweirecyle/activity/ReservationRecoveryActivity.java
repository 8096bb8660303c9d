/*
 * Shows a two-tab pager of reservation recovery lists under a toolbar that shows the saved
 * location. create fills the tab titles and the two pages first, then gives both lists to the
 * pager adapter and connects the TabLayout to the ViewPager. Each page is a RecoveryFragment that
 * is told by its "recovery_type" argument which list to show.
 */
package com.example.jingw.jingweirecyle.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.MyTabLayoutPagerAdapter;
import com.example.jingw.jingweirecyle.fragment.RecoveryFragment;
import com.example.jingw.jingweirecyle.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ReservationRecoveryActivity extends BaseActivity {
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    private SpUtils spUtils;
    private String adress;
    private String accessToken;
    /**
     * Framework android.app.Fragment pages, which is why create passes getFragmentManager rather
     * than a support manager.
     */
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    /**
     * Tab titles in page order; the same list is given to the pager adapter.
     */
    List<String> list = new ArrayList<>();
    @Override
    protected int getContentView() {
        return R.layout.activity_reservation_recovery;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("预约回收");
        spUtils = new SpUtils(this);
        adress = spUtils.getString("LOCATION_ADRESS");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(adress);
        addTab();
        // Both lists must be filled before the adapter is built, because the adapter receives them
        // in its constructor.
        addFragment();
        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(),
                ReservationRecoveryActivity.this,
                mFragmentList,
                list);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // setupWithViewPager fills the tabs from the pager adapter and keeps the tab selection and
        // the current page in step.
        profileTabs.setupWithViewPager(profileViewpager, true);
        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);
    }
    private void addTab() {
        // Index 0 is the pending tab and index 1 the handled tab; addFragment gives the pages the
        // same order.
        list.add(0, "待处理");
        list.add(1, "已处理");
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }
    }
    private void addFragment() {
        mFragmentList = new ArrayList<>();
        // Page i gets recovery_type i, so page 0 matches the first tab and page 1 the second.
        for (int i = 0; i < 2; i++) {
            Fragment fragment = new RecoveryFragment();
            mFragmentList.add(fragment);
            Bundle bundle = new Bundle();
            bundle.putInt("recovery_type", i);
            fragment.setArguments(bundle);
        }
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
