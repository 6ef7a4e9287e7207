/*
 * Acts as a LiveData observer that keeps one delegate and fourteen view references fixed at
 * construction. On every emitted value it passes all of them, with the raw value, to the static
 * TaskCenterNewTaskDelegate.bindTaskViews. It keeps no state besides these final references and
 * does no checks of its own, so every value goes to the same set of views.
 */
package app.taskcenter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Implements the raw Observer type, so onChanged receives an untyped Object and any type checking
 * is left to bindTaskViews.
 */
public final class TaskCenterObserver implements Observer {

    // 所属业务
    public final TaskCenterNewTaskDelegate owner;

    // 组件
    public final TextView titleView;
    public final TextView timeView;

    public final RecyclerView dailyTaskList;
    public final RelativeLayout dailyTaskLayout;

    public final RelativeLayout readBookLayout;
    public final TextView readBookTitle;
    public final TextView readBookInfo;

    public final RelativeLayout readVideoLayout;
    public final TextView readVideoTitle;
    public final TextView readVideoInfo;
    public final TextView readVideoTime;
    public final ImageView readVideoIcon;

    public final TextView earnPointText;
    public final RelativeLayout earnPointLayout;


    /**
     * Stores each argument as given with no null checks; the same references are reused on every
     * change, so one instance stays tied to one set of views.
     */
    public TaskCenterObserver(final TaskCenterNewTaskDelegate owner, final TextView titleView,
                      final TextView timeView, final RecyclerView dailyTaskList,
                      final RelativeLayout dailyTaskLayout, final RelativeLayout readBookLayout,
                      final TextView readBookTitle, final TextView readBookInfo,
                      final RelativeLayout readVideoLayout,
                      final TextView readVideoTitle, final TextView readVideoInfo,
                      final TextView readVideoTime, final ImageView readVideoIcon,
                      final TextView earnPointText, final RelativeLayout earnPointLayout) {
        this.owner = owner;
        this.titleView = titleView;
        this.timeView = timeView;
        this.dailyTaskList = dailyTaskList;
        this.dailyTaskLayout = dailyTaskLayout;
        this.readBookLayout = readBookLayout;
        this.readBookTitle = readBookTitle;
        this.readBookInfo = readBookInfo;
        this.readVideoLayout = readVideoLayout;
        this.readVideoTitle = readVideoTitle;
        this.readVideoInfo = readVideoInfo;
        this.readVideoTime = readVideoTime;
        this.readVideoIcon = readVideoIcon;
        this.earnPointText = earnPointText;
        this.earnPointLayout = earnPointLayout;
    }


    @Override
    public final void onChanged(Object data) {
        // The argument order here must match the parameter order of bindTaskViews, because several
        // neighbouring parameters share a type and a swap would still compile. The value is
        // forwarded unchanged, including null.
        TaskCenterNewTaskDelegate.bindTaskViews
                (owner, titleView, timeView, dailyTaskList, dailyTaskLayout, readBookLayout,
                        readBookTitle, readBookInfo, readVideoLayout, readVideoTitle,
                        readVideoInfo, readVideoTime, readVideoIcon,
                        earnPointText, earnPointLayout, data);
    }
}
