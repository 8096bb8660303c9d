/*
 * Feeds a ViewPager from a fixed list of platform fragments. Fragment operations pile up in a
 * single transaction that instantiateItem and destroyItem share; finishUpdate then commits it and
 * runs it at once. Each page's fragment is found again through a tag built from the container id
 * and the position. Menu visibility and the user-visible hint are true only for the page that
 * setPrimaryItem last set as primary.
 */
package com.example.jingw.jingweirecyle.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of platform fragments for a ViewPager with tabs: page i shows fragments.get(i) under the
 * title titles.get(i). A page that leaves is detached, not destroyed, and comes back as it was.
 */
public class MyTabLayoutPagerAdapter extends PagerAdapter {
    private final FragmentManager mFragmentManager;
    private final List<Fragment> mFragments;
    private final List<String> mTitles;
    /**
     * This stays null between updates and is created lazily by the first add, attach or detach.
     */
    private FragmentTransaction mCurTransaction;
    /**
     * Holds the page that setPrimaryItem last made primary, or null before the first call.
     */
    private Fragment mCurrentPrimaryItem;

    public MyTabLayoutPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        mFragmentManager = fm;
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager calls instantiateItem and destroyItem several times per update, and they all
        // share this one transaction until finishUpdate.
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // With container id 7 and position 2, the tag is "android:switcher:7:2". A fragment that
        // is already in the manager under that tag is attached again rather than added twice.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            mCurTransaction.attach(fragment);
        } else {
            fragment = mFragments.get(position);
            mCurTransaction.add(container.getId(), fragment, tag);
        }
        // Fragments that are not primary are hidden from the options menu and marked not visible
        // to the user until setPrimaryItem picks them.
        if (fragment != mCurrentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        // Detaching removes the fragment's view but leaves the fragment in the manager, so its tag
        // still finds it the next time.
        mCurTransaction.detach((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // Nothing changes when the same page is set again; otherwise the old page is hidden before
        // the new one is shown.
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // commitAllowingStateLoss lets the commit go ahead after state has been saved.
            // executePendingTransactions creates the views right away so that isViewFromObject can
            // match them.
            mCurTransaction.commitAllowingStateLoss();
            mCurTransaction = null;
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page matches a view only once its fragment has created that exact view.
        return ((Fragment) object).getView() == view;
    }
}
