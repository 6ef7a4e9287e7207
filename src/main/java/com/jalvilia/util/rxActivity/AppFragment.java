/*
 * Runs one pending activity request through a platform Fragment and posts its result to
 * ActivityResultBus. The request must be set before the fragment attaches. onAttach then starts
 * the activity from the request's Intent. onActivityResult posts the result tagged with the
 * request's code, clears the request and detaches the fragment.
 */
package com.jalvilia.util.rxActivity;

import app.activityresult.ActivityResult2;
import app.activityresult.ActivityResultBus;
import app.activityresult.PendingRequest;

import android.app.Activity;
import android.content.Intent;

import com.safedk.android.utils.Logger;

public class AppFragment extends android.app.Fragment {

    public PendingRequest pendingRequest;


    public void setPendingRequest(PendingRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The activity is always started with code 0, so the result is tagged with the pending
        // request's own code, or 0 if none is set.
        ActivityResultBus.post(new ActivityResult2(data, pendingRequest != null ? pendingRequest.requestCode : 0, resultCode));
        pendingRequest = null;
        getActivity().getFragmentManager().beginTransaction().detach(this).commit();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (pendingRequest != null) {
            safedk_Fragment_startActivityForResult_217cff818a3a1b3aacc309b44c0675e4(this, pendingRequest.data, 0);
        }
    }

    /**
     * Logs the call, then starts the activity only when the Intent is non-null; a null Intent
     * starts nothing and no result follows.
     */
    public static void safedk_Fragment_startActivityForResult_217cff818a3a1b3aacc309b44c0675e4(android.app.Fragment fragment, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, i);
    }
}
