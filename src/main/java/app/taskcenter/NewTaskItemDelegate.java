/*
 * Binds one step of a horizontal new-task progress row. isItemForType returns true for every item,
 * so each item routed here must be a NewTaskItem for the casts to succeed. The gold label and the
 * title are always set. Colors and the left and right connector backgrounds depend on taskState
 * and on whether the item is first, last or in between in the items list. States 4 and 5 share the
 * styling of their branch. Any other state value leaves the colors and backgrounds a recycled
 * holder already had.
 */
package app.taskcenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.novel.jalvilia.R;
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NewTaskItemDelegate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate{

    public Context context;
    /**
     * Read only for its size, to find the last position; it is a raw List.
     */
    public List items;

    public NewTaskItemDelegate(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_new_task_item_layout;
    }

    @Override
    public boolean isForViewType(Object bean, int position) {
        return  isItemForType((QueryUserMyNewTaskWapResponse.NewTaskItem) bean,  position);
    }

    @Override
    public void convert(ViewHolder holder, Object item, int position) {
        bindNewTask(holder, (QueryUserMyNewTaskWapResponse.NewTaskItem) item, position);
    }

    public boolean isItemForType(QueryUserMyNewTaskWapResponse.NewTaskItem bean, int position) {
        return true;
    }

    public void bindNewTask(ViewHolder holder, QueryUserMyNewTaskWapResponse.NewTaskItem bean, int position){
        TextView tvGold = (TextView) holder.getView(R.id.tv_new_task_gold);
        View vTriangle = holder.getView(R.id.v_new_task_triangle);
        View vLeft = holder.getView(R.id.v_left_new_task);
        ImageView ivGold = (ImageView)holder.getView(R.id.iv_new_task_state);
        View vRight = holder.getView(R.id.v_right_new_task);
        TextView tvName = (TextView) holder.getView(R.id.tv_new_task_name);

        // An empty or null gold value clears the label and hides both the label and its triangle.
        if (!TextUtils.isEmpty(bean.gold)) {
            tvGold.setText(bean.gold);
            tvGold.setVisibility(View.VISIBLE);
            vTriangle.setVisibility(View.VISIBLE);
        }else{
            tvGold.setText("");
            tvGold.setVisibility(View.GONE);
            vTriangle.setVisibility(View.GONE);
        }
        // A null or empty title is shown as an empty string.
        tvName.setText(!TextUtils.isEmpty(bean.tasktitle)?bean.tasktitle:"");
        // Without items the last position cannot be found, so all state and connector styling is
        // skipped after the gold and title.
        if (items == null) {
            return;
        }
        // State 1 uses the gray resources, 2 the yellow ones and 3 the pink ones; 4 and 5 below
        // repeat the pink set.
        if(bean.taskState == 1) {
            tvGold.setTextColor(ContextCompat.getColor(context, R.color.color9F9F9F));
            tvGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_gray));
            vTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_gray));
            ivGold.setImageResource(R.drawable.icon_gold_gray);
            tvName.setTextColor(ContextCompat.getColor(context, R.color.colorC3C3C3));
        } else if(bean.taskState == 2) {
            tvGold.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.color_white_ffffff));
            tvGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_yellow));
            vTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_yellow));
            ivGold.setImageResource(R.drawable.icon_gold);
            tvName.setTextColor(ContextCompat.getColor(context, R.color.colorB55D32));
        } else if(bean.taskState == 3) {
            tvGold.setTextColor(ContextCompat.getColor(context, R.color.colorBA7452));
            tvGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink));
            vTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink));
            ivGold.setImageResource(R.drawable.icon_gold_pink);
            tvName.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2));
        } else if(bean.taskState == 4||bean.taskState == 5) {
            tvGold.setTextColor(ContextCompat.getColor(context, R.color.colorBA7452));
            tvGold.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_tsk_text_pink));
            vTriangle.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_triangle_down_pink));
            ivGold.setImageResource(R.drawable.icon_gold_pink);
            tvName.setTextColor(ContextCompat.getColor(context, R.color.colorD9B4A2));
        }
        // Positions 0 and size-1 get end pieces; for example with 5 items, positions 0 and 4 are
        // ends and 1 to 3 are middles. With one item, position 0 is both and the first-item branch
        // is used.
        if(position==0||position==items.size()-1){
            // First item: the left side gets bg_new_task_yellow for states 1 to 3 and
            // bg_new_task_pink for 4 and 5. The right side gets color6BC8AA for states 1 and 2 and
            // color_f5f5f5 for states 3 to 5.
            if(position==0){
                if(bean.taskState == 1){
                    vLeft.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                    vRight.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                } else if(bean.taskState == 2) {
                    vLeft.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                    vRight.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                } else if(bean.taskState == 3) {
                    vLeft.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                    vRight.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
                } else if(bean.taskState == 4||bean.taskState == 5) {
                    vLeft.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                    vRight.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
                }
            }else{
                // Last item mirrors the first. The right side gets the yellow drawable for states
                // 1 and 2 and the pink one for states 3 to 5. The left side gets color6BC8AA for
                // states 1 to 3 and color_f5f5f5 for 4 and 5.
                if(bean.taskState == 1){
                    vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    vRight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                } else if(bean.taskState == 2) {
                    vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    vRight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_yellow));
                } else if(bean.taskState == 3) {
                    vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                    vRight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                } else if(bean.taskState == 4||bean.taskState == 5) {
                    vLeft.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
                    vRight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_new_task_pink));
                }
            }
        }else{
            // Middle items: both sides are color6BC8AA for states 1 and 2. A state-3 item switches
            // from color6BC8AA on the left to color_f5f5f5 on the right. States 4 and 5 use
            // color_f5f5f5 on both sides.
            if(bean.taskState == 1){
                vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                vRight.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
            } else if(bean.taskState == 2) {
                vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                vRight.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
            } else if(bean.taskState == 3) {
                vLeft.setBackground(ContextCompat.getDrawable(context, R.color.color6BC8AA));
                vRight.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
            } else if(bean.taskState == 4||bean.taskState == 5) {
                vLeft.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
                vRight.setBackground(ContextCompat.getDrawable(context, com.belsavan.easyad.R.color.color_f5f5f5));
            }
        }
    }
}
