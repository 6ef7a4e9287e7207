/*
 * Google mediation wrapper for a Mintegral app-open splash ad. loadAd reads two server parameters
 * and validates them. It then either reports failure or creates and preloads a splash wrapper that
 * sends load and show events to this object. showAd puts a new layout on the activity's content
 * view and shows the ad there.
 */
package app.mintegral;

import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.mediation.mintegral.MintegralFactory;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

import appopen.MintegralAppOpenAdBase;
import app.mintegral2.MintegralAdHelper;

/**
 * Mintegral AppOpen 广告 wrapper。
 */
public class MintegralAppOpenAd extends MintegralAppOpenAdBase {

    public MintegralAppOpenAd(
            MediationAppOpenAdConfiguration config,
            MediationAdLoadCallback cb) {
        super(config, cb);
    }

    public void loadAd() {
        BaseBundle sp = configuration.getServerParameters();
        // This value is passed as the app ID both to validation and to createAd.
        String appId = sp.getString("ad_unit_id");
        String placementId = sp.getString("placement_id");

        AdError err = MintegralAdHelper.validatePlacement(appId, placementId);
        // A non-null error ends loading here; splashAd stays unset, so a later showAd does
        // nothing.
        if (err != null) {
            adLoadCallback.onFailure(err);
        } else {
            splashAd = MintegralFactory.createSplashAdWrapper();
            splashAd.createAd(placementId, appId);
            splashAd.setSplashLoadListener(this);
            splashAd.setSplashShowListener(this);
            // Both listeners are registered on the wrapper before preloading starts.
            splashAd.preLoad();
        }
    }

    @Override
    public void showAd(Context ctx) {
        // ctx must be an Activity; any other Context makes this cast throw ClassCastException.
        Activity activity = (Activity) ctx;

        if (splashAd != null) {
            RelativeLayout layout = new RelativeLayout(activity);
            ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            // Each call adds another layout to the content view, even if an earlier one is still
            // there.
            rootView.addView(layout);
            splashAd.show(layout);
        }
    }
}
