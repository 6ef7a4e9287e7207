/*
 * Gives the short-drama tests helpers to start and stop the shared StubServer through
 * AccountTestSupport, to pump the Robolectric main looper until a condition holds, to host a
 * fragment in a set-up activity, and to read and size the resulting views. The helpers keep no
 * state of their own; the server returned by startServer must be handed back to stopServer.
 */
package com.jalvilia.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jalvilia.page.login.AccountTestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared set-up of the short-drama tests: the server stand-in, a fragment host. */
final class VideoTestSupport {
    private VideoTestSupport() {
    }

    static StubServer startServer() {
        return AccountTestSupport.start(RuntimeEnvironment.getApplication());
    }

    static void stopServer(StubServer server) {
        AccountTestSupport.stop(server);
    }

    /**
     * Polls at most 500 rounds. Each round advances the main looper 10 ms on its clock, then
     * sleeps 10 ms of real time so other threads can make progress. That gives roughly 500 × 10 ms
     * = 5 s of real waiting before the final check.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // Checks once more after the loop, so a condition that never came true fails the test
        // instead of passing unnoticed.
        assertTrue(done.getAsBoolean());
    }

    /** Shows the fragment in a plain activity, as the home screen's pager does. */
    static <F extends Fragment> F show(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, and the idle that follows runs any tasks
        // posted during the commit before the fragment is returned.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Every text shown under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Visibility is checked only on the TextView itself. Invisible or gone text views are
        // skipped, but the children of a hidden group are still walked.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    /** Lays the view out at phone size so lists bind their rows. */
    static void layout(View view) {
        // EXACTLY specs force a 1080 by 2400 pixel size whatever the view's own layout params ask
        // for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2400);
    }
}
