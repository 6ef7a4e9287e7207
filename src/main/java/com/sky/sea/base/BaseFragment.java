package com.sky.sea.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The older version's fragment base: a screen builds its view in initView (kept in view); the
 * context, the analytics instance and the activity it is in are at hand.
 */
public abstract class BaseFragment extends Fragment {
    protected View view;
    protected Context mContext;
    protected FirebaseAnalytics mAnalytics;

    public abstract View initView(LayoutInflater inflater);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = initView(inflater);
        return view;
    }

    public FragmentActivity getTopActivity() {
        return getActivity();
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /** Called when the fragment is shown again (its tab selected) / hidden. */
    public void onVisible() {
    }

    public void onInvisible() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onInvisible();
        } else {
            onVisible();
        }
    }
}
