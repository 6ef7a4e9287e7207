// Stand-in for gengqiquan's RxActivityResult (com.gengqiquan.result; not served): starts an activity for
// its result from a headless fragment and emits the Result once, on RxJava 2.
package com.gengqiquan.result;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxActivityResult {
    private static final String TAG = "RxActivityResult";
    private final FragmentActivity activity;

    private RxActivityResult(FragmentActivity activity) {
        this.activity = activity;
    }

    public static RxActivityResult with(FragmentActivity activity) {
        return new RxActivityResult(activity);
    }

    public Observable<Result> startActivityWithResult(Intent intent) {
        FragmentManager fm = activity.getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        PublishSubject<Result> subject = PublishSubject.create();
        fragment.subject = subject;
        fragment.startActivityForResult(intent, 0x5253);
        return subject;
    }

    public static class ResultFragment extends Fragment {
        PublishSubject<Result> subject;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (subject != null && requestCode == 0x5253) {
                subject.onNext(new Result(resultCode, data));
                subject.onComplete();
                subject = null;
            }
        }
    }
}
