/*
 * Binds ClearFragment's views, found in a source view tree, to its fields and sends clicks on
 * seven rows to target.OnClick. Each clicked view is also kept in a private field, including the
 * four rows that have no field on the fragment, so that unbind can detach its listener. The
 * constructor must run first and unbind may run once. Unbind nulls the fragment's view fields,
 * removes every listener and clears target.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.MyBanner;

/**
 * 同样通过注解，自动生成文件自动的部分代码
 */

public class ClearFragment_ViewBinding<T extends ClearFragment> implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind treats null as meaning it has already
     * run.
     */
    protected T target;

    /**
     * Each of these seven views is kept only so unbind can remove its click listener.
     */
    private View exchangeLlView;

    private View recoverRecordLlView;

    private View exchangeRecordLlView;

    private View recoverLlView;

    private View userManagerLlView;

    private View postBagLlView;

    private View complainLlView;

    @UiThread
    public ClearFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType fails with an error naming the field if the id is
        // missing or the view has the wrong type.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        View view;
        // For rows that are both fields and click targets, the view is looked up once, cast into
        // the field, stored for unbind, and then given a listener.
        view = Utils.findRequiredView(source, R.id.exchange_ll, "field 'exchangeLl' and method 'OnClick'");
        target.exchangeLl = Utils.castView(view, R.id.exchange_ll, "field 'exchangeLl'", LinearLayout.class);
        exchangeLlView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // forwards the clicked view to the fragment's OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.recover_record_ll, "field 'recoverRecordLl' and method 'OnClick'");
        target.recoverRecordLl = Utils.castView(view, R.id.recover_record_ll, "field 'recoverRecordLl'", LinearLayout.class);
        recoverRecordLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exchange_record_ll, "field 'exchangeRecordLl' and method 'OnClick'");
        target.exchangeRecordLl = Utils.castView(view, R.id.exchange_record_ll, "field 'exchangeRecordLl'", LinearLayout.class);
        exchangeRecordLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // recover_ll has no field on ClearFragment, so only the click listener is bound;
        // user_manager_ll, post_bag_ll and complain_ll work the same way.
        view = Utils.findRequiredView(source, R.id.recover_ll, "method 'OnClick'");
        recoverLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_manager_ll, "method 'OnClick'");
        userManagerLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.post_bag_ll, "method 'OnClick'");
        postBagLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.complain_ll, "method 'OnClick'");
        complainLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    } 

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws, because target is set to null at the end of the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.toolbarTitle = null;
        target.toolbarLoc = null;
        target.banner = null;
        target.toolbarBack = null;
        target.exchangeLl = null;
        target.recoverRecordLl = null;
        target.exchangeRecordLl = null;

        // Removing each listener drops the anonymous listener's reference to the fragment.
        exchangeLlView.setOnClickListener(null);
        exchangeLlView = null;
        recoverRecordLlView.setOnClickListener(null);
        recoverRecordLlView = null;
        exchangeRecordLlView.setOnClickListener(null);
        exchangeRecordLlView = null;
        recoverLlView.setOnClickListener(null);
        recoverLlView = null;
        userManagerLlView.setOnClickListener(null);
        userManagerLlView = null;
        postBagLlView.setOnClickListener(null);
        postBagLlView = null;
        complainLlView.setOnClickListener(null);
        complainLlView = null;

        // Cleared last, so any repeat call hits the check at the top.
        this.target = null;
    } 
}
