/*
 * Holds one bound set of task-center views and redraws them whenever an observed value changes.
 * The constructor captures the delegate plus twenty-two views: a title, three section layouts, a
 * subtitle, three item groups, and five loose text views. onChanged hands them all, with the new
 * value, to the static TaskCenterShiWanDelagate.updateTopDetail. The drawing logic lives there,
 * and this class only carries the views between emissions.
 */
package app.taskcenter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.jalvilia.page.task.item.TaskCenterShiWanDelagate;
import com.jalvilia.widget.RoundImageView;

/**
 * Implements the raw Observer type, so onChanged receives an untyped Object and does no cast
 * before handing it on.
 */
public final class ShiWanViewObserver implements Observer {
    /**
     * Passed first to the static updateTopDetail so that method can act on this delegate instance.
     */
    public final TaskCenterShiWanDelagate delegate;
    public final AppCompatTextView titleText;
    public final RelativeLayout firstLayout;
    public final RelativeLayout secondLayout;
    public final RelativeLayout thirdLayout;
    public final AppCompatTextView subtitleText;
    /**
     * Each of the three item groups is a layout, a round icon, a title and a text, kept in that
     * fixed order in the fields, the constructor and the forwarded call.
     */
    public final RelativeLayout firstItemLayout;
    public final RoundImageView firstItemIcon;
    public final AppCompatTextView firstItemTitle;
    public final TextView firstItemText;
    public final RelativeLayout secondItemLayout;
    public final RoundImageView secondItemIcon;
    public final AppCompatTextView secondItemTitle;
    public final TextView secondItemText;
    public final RelativeLayout thirdItemLayout;
    public final RoundImageView thirdItemIcon;
    public final AppCompatTextView thirdItemTitle;
    public final TextView thirdItemText;
    /**
     * Five stand-alone text views, passed last before the emitted value.
     */
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;

    /**
     * The arguments are stored in the same order in which onChanged passes them on to updateTopDetail.
     * Reordering one side without the other sends values to the wrong views.
     */
    public ShiWanViewObserver(TaskCenterShiWanDelagate delegate, AppCompatTextView titleText, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, AppCompatTextView subtitleText, RelativeLayout firstItemLayout, RoundImageView firstItemIcon, AppCompatTextView firstItemTitle, TextView firstItemText, RelativeLayout secondItemLayout, RoundImageView secondItemIcon, AppCompatTextView secondItemTitle, TextView secondItemText, RelativeLayout thirdItemLayout, RoundImageView thirdItemIcon, AppCompatTextView thirdItemTitle, TextView thirdItemText, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText) {
        // All fields are final, so one observer stays bound to the same views for its lifetime; a
        // different view set needs a new observer.
        this.delegate = delegate;
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.subtitleText = subtitleText;
        this.firstItemLayout = firstItemLayout;
        this.firstItemIcon = firstItemIcon;
        this.firstItemTitle = firstItemTitle;
        this.firstItemText = firstItemText;
        this.secondItemLayout = secondItemLayout;
        this.secondItemIcon = secondItemIcon;
        this.secondItemTitle = secondItemTitle;
        this.secondItemText = secondItemText;
        this.thirdItemLayout = thirdItemLayout;
        this.thirdItemIcon = thirdItemIcon;
        this.thirdItemTitle = thirdItemTitle;
        this.thirdItemText = thirdItemText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * Every emitted value, null included, is passed unfiltered to
     * TaskCenterShiWanDelagate.updateTopDetail together with all stored views. Any checks on the value
     * happen there.
     */
    @Override
    public final void onChanged(Object obj) {
        TaskCenterShiWanDelagate.updateTopDetail(this.delegate, this.titleText, this.firstLayout, this.secondLayout, this.thirdLayout, this.subtitleText, this.firstItemLayout, this.firstItemIcon, this.firstItemTitle, this.firstItemText, this.secondItemLayout, this.secondItemIcon, this.secondItemTitle, this.secondItemText, this.thirdItemLayout, this.thirdItemIcon, this.thirdItemTitle, this.thirdItemText, this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, obj);
    }
}
