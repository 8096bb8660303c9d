/*
 * Shows a screen with a toolbar holding the stored location, an auto-playing image banner and two
 * entries that each open another activity. viewCreated creates SpUtils, reads the saved location,
 * fills the toolbar and then starts the banner through initData. onHiddenChanged reads the same
 * key again each time the fragment becomes visible, so an address stored meanwhile appears without
 * rebuilding the view. spUtils is only assigned in viewCreated, so onHiddenChanged depends on
 * viewCreated having run first.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.activity.CheckSelectActivity;
import com.example.jingw.jingweirecyle.activity.EnvironmenProtectDeviceActivity;
import com.example.jingw.jingweirecyle.util.GlideImageLoader;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.view.MyBanner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceFragment extends BaseFragment {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.banner)
    MyBanner banner;
    @BindView(R.id.dry_wet_check_ll)
    LinearLayout dryWetCheckLl;
    @BindView(R.id.recover_check_ll)
    LinearLayout recoverCheckLl;
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    /**
     * Holds drawable resource ids for the banner. initData appends to this list without clearing
     * it, so each call adds the three ids again.
     */
    private List<Integer> bannerImages = new ArrayList<>();

    private SpUtils spUtils;

    /**
     * Read only once, to set the initial toolbar text.
     */
    private String adress;

    @Override
    public void onGetArguments(@Nullable Bundle args) {

    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_device;
    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        // Uses the same preference key that onHiddenChanged reads later.
        adress = spUtils.getString("LOCATION_ADRESS");

        toolbarTitle.setText("设备巡检");
        toolbarLoc.setText(adress);
        // INVISIBLE hides the back icon but keeps its space in the layout, so the title does not
        // shift.
        toolbarBack.setVisibility(View.INVISIBLE);


        initData();
    }


    /**
     * Both entries share this handler and are told apart by view id.
     */
    @OnClick({R.id.dry_wet_check_ll, R.id.recover_check_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.dry_wet_check_ll:

                // Opens the activity without extras, starting it from the clicked view.
                IntentUtil.startActivityWithoutParam(view, CheckSelectActivity.class);
                break;

            case R.id.recover_check_ll:


                // Opens the activity without extras, starting it from the host activity.
                IntentUtil.startActivityWithoutParam(getActivity(), EnvironmenProtectDeviceActivity.class);
                break;
        }
    }


    @Override
    public void create(Bundle savedInstanceState) {

    }


    private void initData() {

        bannerImages.add(R.mipmap.ic_banner1);
        bannerImages.add(R.mipmap.ic_banner2);
        bannerImages.add(R.mipmap.ic_banner3);
        // All settings are applied before start(), which builds the slides from the images and
        // options set here.
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerImages);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(true);
        // With auto play on, the banner moves to the next image after a 2000 delay.
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.start();

        // The click handler is empty, so tapping a slide does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes the location only when the fragment is shown, not when it is hidden.
        if (!hidden) {

            toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        }
    }
}
