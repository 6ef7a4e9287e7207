/*
 * Shows an alert naming the country through R.string.confirm_country and runs the callback only
 * when OK is pressed.
 */
package com.sky.sea.util.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.novel.jalvilia.R;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

/**
 * Asks the user to confirm the chosen country before the sign-in goes on.
 */
public class CountryConfirmHelper {
    public void show(Activity activity, ListOfAvailableCountriesResponse country, final ConfirmCallback callback) {
        // For a finishing activity nothing is shown, and the callback never runs.
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.confirm_country, country.getCountryName()))
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This is the only place the sign-in continues; it runs on the main
                        // thread, from the button click.
                        callback.onConfirm();
                    }
                })
                .show();
    }

    /**
     * Implemented by the caller with the step to run after the country is confirmed.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
}
