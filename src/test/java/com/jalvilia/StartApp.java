/*
 * Follows the app's start the way a launcher would. It resolves the activity for a MAIN/LAUNCHER
 * intent in the app's package, builds it with Robolectric, then polls the main looper until that
 * activity starts another one with an explicit component, and repeats for at most five hops. The
 * last activity built is then reported along with its visible text and, if one is still showing,
 * the latest dialog's text. The server is stopped in finally whichever way the run ends.
 */
package com.jalvilia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvilia.net.ApiSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/**
 * Starts the app under Robolectric (README "Starting the app"): the server stand-in runs, Robolectric
 * creates the manifest's Application, then the manifest's MAIN/LAUNCHER activity is launched and
 * followed through the screens it opens; the screen that is up and its visible text are printed.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
            // Returning here still runs the finally block, so the server is stopped.
            if (launchers.isEmpty()) {
                System.out.println("The manifest names no MAIN/LAUNCHER activity.");
                return;
            }
            // The first resolved activity is used, and setClassName turns the intent into an
            // explicit one for it.
            Intent intent = new Intent(main).setClassName(app, launchers.get(0).activityInfo.name);
            Activity shown = null;
            // Follow each screen the current one starts (splash -> home), idling the main looper while the
            // server stand-in answers.
            for (int hop = 0; intent != null && hop < 5; hop++) {
                Class<? extends Activity> cls;
                try {
                    // The class is loaded by the component name from the intent. asSubclass throws
                    // a ClassCastException if that class is not an Activity.
                    cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    System.out.println("Opens next: " + intent.getComponent().getClassName() + " (not in the build yet)");
                    break;
                }
                System.out.println("Launching: " + cls.getName());
                shown = Robolectric.buildActivity(cls, intent).setup().get();
                // Cleared so the polling below waits for a start made by the activity just built.
                intent = null;
                // Up to 300 rounds of idling plus a 10 ms sleep, about 3 s of real time, before
                // giving up on a next screen.
                for (int i = 0; i < 300 && intent == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                    intent = shadowOf(app).getNextStartedActivity();
                    // An intent with no component is dropped so polling goes on; only explicit
                    // intents can be loaded with Class.forName.
                    if (intent != null && intent.getComponent() == null) intent = null;
                }
            }
            System.out.println("Screen up: " + shown.getClass().getName() + (shown.isFinishing() ? " (finishing)" : ""));
            StringBuilder text = new StringBuilder();
            visibleText(shown.getWindow().getDecorView(), text);
            System.out.println("Visible text:" + text);
            // The latest dialog may already be dismissed, which is why isShowing is checked before
            // printing it.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                StringBuilder dialogText = new StringBuilder();
                visibleText(dialog.getWindow().getDecorView(), dialogText);
                System.out.println("Dialog on top:" + dialogText);
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Returns at any view that is not VISIBLE, so children of invisible or gone parents are never
     * printed. Each non-empty text goes on its own indented line, in depth-first order.
     */
    private static void visibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) visibleText(group.getChildAt(i), out);
        }
    }
}
