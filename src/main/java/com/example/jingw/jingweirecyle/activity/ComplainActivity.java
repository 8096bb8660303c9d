/*
 * Shows complaints in four tabs, one ComplainFragment per handling state, paged by a ViewPager.
 * create reads the stored address and token from SpUtils, fills the tab title list and the
 * fragment list, then builds MyTabLayoutPagerAdapter from both lists and ties the TabLayout to the
 * pager. The two lists line up by index, so page i carries the title at list index i.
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
import com.example.jingw.jingweirecyle.fragment.ComplainFragment;
import com.example.jingw.jingweirecyle.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ComplainActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private String adress;
    private SpUtils spUtils;
    /**
     * Stays null until addFragment runs, so it must be filled before the adapter is built in
     * create.
     */
    private ArrayList<Fragment> mFragmentList;
    private MyTabLayoutPagerAdapter myFragmentPagerAdapter;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.profile_tabs)
    TabLayout profileTabs;
    @BindView(R.id.profile_viewpager)
    ViewPager profileViewpager;

    /**
     * 标签集合
     */
    List<String> list = new ArrayList<>();
    private String accessToken;

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        adress = spUtils.getString("LOCATION_ADRESS");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarTitle.setText("投诉列表");
        toolbarLoc.setText(adress);

        // Both lists must be filled before this adapter is created, because the adapter receives
        // them directly.
        addTab();
        addFragment();
        myFragmentPagerAdapter = new MyTabLayoutPagerAdapter(getFragmentManager(), this, mFragmentList, list);
        profileViewpager.setAdapter(myFragmentPagerAdapter);

        //将TabLayout和ViewPager关联起来
        profileTabs.setupWithViewPager(profileViewpager, true);

        profileTabs.setTabsFromPagerAdapter(myFragmentPagerAdapter);
    }

    /**
     * Puts the four state titles at indexes 0 to 3 and adds one tab for each. The loop bound of 4
     * depends on exactly these four entries.
     */
    private void addTab() {
        list.add(0, "待处理");
        list.add(1, "处理中");
        list.add(2, "不处理");
        list.add(3, "已处理");

        for (int i = 0; i < 4; i++) {
            profileTabs.addTab(profileTabs.newTab().setText(list.get(i)));
        }

    }

    private void addFragment() {
        mFragmentList = new ArrayList<>();

        // Each fragment gets its page index as the "type" argument. Page 0 gets type 0 under
        // "待处理", and page 3 gets type 3 under "已处理", the same numbering ComplainDetailActivity
        // uses for HANDLE_TYPE.
        for (int i = 0; i < 4; i++) {
            ComplainFragment f = new ComplainFragment();
            mFragmentList.add(f);
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            f.setArguments(bundle);
        }

    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_complain;
    }


}
