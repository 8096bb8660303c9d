package com.example.jingw.jingweirecyle.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: reads its arguments, inflates getContentLayout(), binds its views
 * and hands over to viewCreated().
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onGetArguments(getArguments());
        create(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        viewCreated(view, savedInstanceState);
    }

    /**
     * The bindings are cleared only when the fragment goes: a page that a pager detaches keeps
     * them, so an answer that arrives meanwhile still finds its views.
     */
    @Override
    public void onDestroy() {
        mUnbinder.unbind();
        super.onDestroy();
    }

    public abstract int getContentLayout();

    public abstract void create(Bundle savedInstanceState);

    public abstract void viewCreated(View view, Bundle savedInstanceState);

    public abstract void onGetArguments(@Nullable Bundle args);
}
