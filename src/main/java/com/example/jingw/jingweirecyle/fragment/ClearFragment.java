/*
 * Fragment that shows a toolbar with a fixed title and a stored location, an auto-playing banner
 * of three local images and a set of clickable rows, each of which opens another screen. Its
 * BindView fields and the OnClick handler are wired by ClearFragment_ViewBinding. The location
 * text is read from SpUtils under key LOCATION_ADRESS when the view is created. It is read again
 * each time the fragment is shown after being hidden.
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
import com.example.jingw.jingweirecyle.activity.CardUserListActivity;
import com.example.jingw.jingweirecyle.activity.ComplainActivity;
import com.example.jingw.jingweirecyle.activity.ExchangeRecordActivity;
import com.example.jingw.jingweirecyle.activity.PostBagActivity;
import com.example.jingw.jingweirecyle.activity.RecoverNotesActivity;
import com.example.jingw.jingweirecyle.activity.SelectRecoverTypeActivity;
import com.example.jingw.jingweirecyle.util.GlideImageLoader;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.view.MyBanner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ClearFragment extends BaseFragment {


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.banner)
    MyBanner banner;

    @BindView(R.id.exchange_ll)
    LinearLayout exchangeLl;
    @BindView(R.id.recover_record_ll)
    LinearLayout recoverRecordLl;
    @BindView(R.id.exchange_record_ll)
    LinearLayout exchangeRecordLl;

    /**
     * Holds drawable resource ids rather than images; initData appends three ids and
     * GlideImageLoader loads them.
     */
    private List<Integer> bannerImages = new ArrayList<>();
    private String adress;
    private SpUtils spUtils;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_clear;
    }


    @Override
    public void create(Bundle savedInstanceState) {

    }

    @Override
    public void viewCreated(View view, Bundle savedInstanceState) {
        spUtils = new SpUtils(getActivity());
        // Reads the saved address string and shows it unchanged in the toolbar.
        adress = spUtils.getString("LOCATION_ADRESS");
        // INVISIBLE hides the back button but keeps its space in the toolbar layout.
        toolbarBack.setVisibility(View.INVISIBLE);
        toolbarTitle.setText("天天环保吧");
        toolbarLoc.setText(adress);
        initData();
    }

    @Override
    public void onGetArguments(@Nullable Bundle args) {

    }

    @OnClick({R.id.exchange_ll, R.id.user_manager_ll, R.id.recover_ll, R.id.recover_record_ll, R.id.exchange_record_ll, R.id.post_bag_ll, R.id.complain_ll})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.recover_ll://        回收
                IntentUtil.startActivity(getActivity(), SelectRecoverTypeActivity.getIntent(1));
                break;
            case R.id.exchange_ll://       兑换
                IntentUtil.startActivity(getActivity(), SelectRecoverTypeActivity.getIntent(2));
                break;
            case R.id.recover_record_ll://      回收记录
                IntentUtil.startActivityWithoutParam(getActivity(), RecoverNotesActivity.class);
                break;
            case R.id.exchange_record_ll://     兑换记录
                IntentUtil.startActivityWithoutParam(getActivity(), ExchangeRecordActivity.class);
                break;
            case R.id.user_manager_ll://       回收户管理
                IntentUtil.startActivityWithoutParam(getActivity(), CardUserListActivity.class);

                break;
            case R.id.post_bag_ll://    邮寄包
                IntentUtil.startActivityWithoutParam(getActivity(), PostBagActivity.class);
                break;
            case R.id.complain_ll://         投诉
                IntentUtil.startActivityWithoutParam(getActivity(), ComplainActivity.class);
                break;
        }
    }

    private void initData() {
        bannerImages.add(R.mipmap.ic_banner1);
        bannerImages.add(R.mipmap.ic_banner2);
        bannerImages.add(R.mipmap.ic_banner3);
        // Configures the banner fully before start; the values 1 and 6 are passed as they stand.
        banner.setBannerStyle(1);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(bannerImages);
        banner.setBannerAnimation(Transformer.Default);
        // Turns on automatic paging with a delay of 2000 between pages.
        banner.isAutoPlay(true);
        banner.setDelayTime(2000);
        banner.setIndicatorGravity(6);
        banner.start();
        // The click listener has an empty body, so tapping a banner image does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        }
    }
}
