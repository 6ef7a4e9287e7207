/*
 * A fragment that hands its view and lifecycle to a u2bb controller. The controller is created
 * with the host activity when the view is built and is given the arguments bundle that holds the
 * placement id.
 */
package com.jalvivik.ok.gp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvivik.ok.gp.code.u2bdu2be;

public class WebFragment extends Fragment {
    private u2bb mViewController;
    private static final String KEY_PLACEMENT = "PlacementId";

    /**
     * Kept public and empty because the framework re-creates fragments through this constructor
     * and restores the arguments bundle set by newInstance.
     */
    public WebFragment() {

    }

    public static WebFragment newInstance(String placementId) {
        Bundle args = new Bundle();
        args.putString(KEY_PLACEMENT, placementId);

        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new controller is made on every view creation and replaces any earlier one.
        mViewController = new u2bb(getActivity(), true);
        mViewController.ʻ(getArguments());
        return mViewController.ʻʾ();
    }

    /**
     * Not a Fragment callback: the host must forward results here, and calls made before
     * onCreateView are ignored.
     */
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        if (null != mViewController){
            mViewController.ʻ(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        u2bdu2be.ʼ("SpinWebFragment onDestroy");
        if (null != mViewController){
            mViewController.ʻʿ();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        u2bdu2be.ʼ("SpinWebFragment onPause");
        if (null != mViewController){
            mViewController.ʼʿ();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        u2bdu2be.ʼ("SpinWebFragment onResume");
        if (null != mViewController){
            mViewController.ʻʼʿ();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        u2bdu2be.ʼ("SpinWebFragment onStart");
        // No null check: onCreateView, which sets mViewController, runs before onStart.
        mViewController.ʻʼʽ();
    }
}
