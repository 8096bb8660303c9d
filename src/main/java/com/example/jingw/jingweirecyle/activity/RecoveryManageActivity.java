/*
 * Shows two fragment pages under a tab bar, with the toolbar showing the title and the stored
 * location. create runs addTab before addFragment because the pager adapter is given the title
 * list that addTab fills. addFragment puts RecoveryFragment first and RecoveryFragmentFir second,
 * matching the two titles by index. It then links the tabs to the ViewPager so that tapping a tab
 * and swiping stay in step.
 */
package com.example.jingw.jingweirecyle.activity;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.MyTabLayoutPagerAdapter;
import com.example.jingw.jingweirecyle.fragment.RecoveryFragment;
import com.example.jingw.jingweirecyle.fragment.RecoveryFragmentFir;
import com.example.jingw.jingweirecyle.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class RecoveryManageActivity extends BaseActivity {


    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;

    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;

    /**
     * Tab titles, shared with the pager adapter; index 0 goes with mFragmentList index 0.
     */
    List<String> list = new ArrayList<>();

    private RecoveryFragmentFir recoveryFragmentFir;
    private RecoveryFragment recoveryFragment;
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    private String adress;
    private SpUtils spUtils;
    private String accessToken;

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
        addFragment();
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    private void addTab() {
        // Indexes 0 and 1 on the empty list append the two titles in order.
        list.add(0, "待处理");
        list.add(1, "已处理");

        // The bound 2 matches the two titles just added; a larger bound would go past the end of
        // list.
        for (int i = 0; i < 2; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }

    }

    private void addFragment() {
        mFragmentList = new ArrayList<>();
        recoveryFragment = new RecoveryFragment();
        recoveryFragmentFir = new RecoveryFragmentFir();
        mFragmentList.add(recoveryFragment);
        mFragmentList.add(recoveryFragmentFir);

        // Fragments and titles are passed in the same order, so page i gets title i.
        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), RecoveryManageActivity.this, mFragmentList, list);
        profileViewpager.setAdapter(myFragmentPagerAdapter);
        // With two pages, a limit of 1 keeps the page next to the current one alive, so both
        // fragments are kept while swiping.
        profileViewpager.setOffscreenPageLimit(1);
        // With autoRefresh true, the TabLayout rebuilds its tabs from the adapter, replacing those
        // made in addTab, and rebuilds them again whenever the adapter's data changes.
        profileTabs.setupWithViewPager(profileViewpager, true);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        // Only the back view is bound here; any other id falls through to default and does
        // nothing.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
    }


}
