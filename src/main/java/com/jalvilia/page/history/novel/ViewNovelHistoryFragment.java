/*
 * Inflates the reading-history layout and, once the view exists, hands it to the hosting
 * ViewHistoryActivity, whose initList fills it. The fragment keeps no list state of its own.
 */
package com.jalvilia.page.history.novel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalvilia.page.history.ViewHistoryActivity;
import com.novel.jalvilia.R;

/**
 * The novels tab of the history screen: holds the reading history list (activity_readhistory),
 * which ViewHistoryActivity fills.
 */
public class ViewNovelHistoryFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_readhistory, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The cast ties this fragment to a ViewHistoryActivity host; under any other activity it
        // throws ClassCastException.
        super.onViewCreated(view, savedInstanceState);
        ((ViewHistoryActivity) requireActivity()).initList(view);
    }
}
