/*
 * Click handler for a run of styled text: a tap that RepeatClickUtil flags as a repeat for the
 * widget's id is ignored, and any other tap opens the new-task tips dialog on the delegate's
 * activity.
 */
package app.taskcenter;

import android.text.style.ClickableSpan;
import android.view.View;

import com.jalvilia.page.task.dialog.TaskNewTaskTipsDialog;
import com.jalvilia.util.RepeatClickUtil;

public class NewTaskTipsSpan extends ClickableSpan {
    private final TaskCenterNewTaskDelegate delegate;

    public NewTaskTipsSpan(TaskCenterNewTaskDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View widget) {
        if (RepeatClickUtil.isRepeatClick(widget.getId())) {
            return;
        }
        TaskNewTaskTipsDialog.showTaskTips(TaskCenterNewTaskDelegate.getActivity(delegate));
    }
}
