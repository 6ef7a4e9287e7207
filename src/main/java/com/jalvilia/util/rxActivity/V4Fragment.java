/*
 * The androidx counterpart of the platform result fragment. A request set before attach is started
 * in onAttach. Its result is posted to ActivityResultBus under the request's code, then the
 * fragment clears the request and detaches itself through the support fragment manager.
 */
package com.jalvilia.util.rxActivity;

import app.activityresult.ActivityResult2;
import app.activityresult.ActivityResultBus;
import app.activityresult.PendingRequest;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.safedk.android.utils.Logger;

public class V4Fragment extends Fragment {

    public PendingRequest pendingRequest;


    public void setPendingRequest(PendingRequest pendingRequest) {
        this.pendingRequest = pendingRequest;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The platform request code is always 0 here, so the pending request supplies the code the
        // bus reports, or 0 when none is set.
        ActivityResultBus.post(new ActivityResult2(data, pendingRequest != null ? pendingRequest.requestCode : 0, resultCode));
        pendingRequest = null;
        getActivity().getSupportFragmentManager().beginTransaction().detach(this).commit();
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (pendingRequest != null) {
            safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(this, pendingRequest.data, 0);
        }
    }

    /**
     * Only logs when the Intent is null; otherwise it starts the activity with the given code.
     */
    public static void safedk_Fragment_startActivityForResult_6fd6bf7695baae8f1a141a4d4340bbe1(Fragment fragment, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        fragment.startActivityForResult(intent, i);
    }
}
