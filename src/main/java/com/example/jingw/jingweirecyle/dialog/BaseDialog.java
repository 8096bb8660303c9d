/*
 * Subclasses name a layout through getLayoutResource. onCreateView inflates it on a title-less
 * dialog, onViewCreated binds its ButterKnife fields and onDestroyView releases them, so bound
 * views may be used only between those calls.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's dialogs: inflates getLayoutResource() without a title and binds its views.
 */
public abstract class BaseDialog extends DialogFragment {
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be set before the dialog's content is installed, so this step
        // comes ahead of inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields before the view is torn down. It assumes onViewCreated ran
        // and set mUnbinder.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    public abstract int getLayoutResource();
}
