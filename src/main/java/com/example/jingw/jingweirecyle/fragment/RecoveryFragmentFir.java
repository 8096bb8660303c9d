package com.example.jingw.jingweirecyle.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * The handled reservation orders (handle state 1), whatever its arguments say.
 */
public class RecoveryFragmentFir extends RecoveryFragment {

    @Override
    public void onGetArguments(@Nullable Bundle args) {
        type = 1;
    }
}
