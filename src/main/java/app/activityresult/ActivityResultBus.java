/*
 * Pairs started activities with their results through one static PublishSubject. Builder.post
 * gives each request a fresh code, attaches a headless fragment that carries the PendingRequest,
 * and returns the bus filtered to that code. The static post feeds results into the bus. The
 * subject replays nothing, so a result reaches the returned Observable only if it is posted after
 * that Observable has been subscribed.
 */
package app.activityresult;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.jalvilia.util.rxActivity.AppFragment;
import com.jalvilia.util.rxActivity.V4Fragment;

import java.util.concurrent.atomic.AtomicInteger;

import activityresult.ActivityResult;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Starts an activity for its result from a headless fragment and hands the result to the
 * subscriber of that one request.
 */
public abstract class ActivityResultBus {
    private static final PublishSubject<ActivityResult> BUS = PublishSubject.create();
    /**
     * Codes start at 1 and rise by one for each request across the process, so two requests share
     * a code only once the int wraps.
     */
    private static final AtomicInteger NEXT_CODE = new AtomicInteger(1);

    public static void post(ActivityResult result) {
        BUS.onNext(result);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Emits the one result of this intent, then completes. Nothing is emitted when the
         * context is no activity.
         */
        public Observable<ActivityResult> post(Intent intent) {
            // Only an activity has a fragment manager that can host the request fragment, which is
            // why a non-activity context yields an empty stream.
            Activity activity = findActivity(context);
            if (activity == null) return Observable.empty();
            PendingRequest request = new PendingRequest(intent, NEXT_CODE.getAndIncrement());
            // Filtering by code lets concurrent requests share one bus. For example, request 3
            // ignores a result posted for request 2, and take(1) ends the stream after its own
            // result.
            Observable<ActivityResult> result = BUS.filter(r -> r.requestCode == request.requestCode).take(1);
            if (activity instanceof FragmentActivity) {
                V4Fragment fragment = new V4Fragment();
                fragment.setPendingRequest(request);
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
            } else {
                AppFragment fragment = new AppFragment();
                fragment.setPendingRequest(request);
                activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
            }
            return result;
        }
    }

    /**
     * Unwraps base contexts until an Activity turns up. Returns null for the application context
     * or for any context that is not a wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
