/*
 * Renders the gift box section of the task center list, the items whose taskItemType is 3, as a
 * nested vertical RecyclerView whose rows GiftRewardDelegate binds. The box list arrives on the
 * TaskCenterGiftBoxListDate channel and fills a shared items list in place; the
 * TaskCenterGiftRewardPos channel, posted after a claim, refreshes one nested row. Observers are
 * registered once per delegate against owner's lifecycle and always act on the most recently bound
 * views and adapter.
 */
package app.taskcenter;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.novel.jalvilia.R;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.page.task.net.TaskCenterBoxListResponse;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GiftTaskDelegate implements com.zhy.adapter.recyclerview.base.ItemViewDelegate<TaskCenterItem> {

    public Activity activity;
    /**
     * One list instance shared with the nested adapter and every GiftRewardDelegate; it is changed
     * in place with clear and addAll so they all keep seeing the current boxes.
     */
    public List<TaskCenterBoxListResponse.TaskGiftBox> items = new ArrayList<>();
    public TaskCenterBoxListResponse boxListResponse;
    public LifecycleOwner owner;
    public BaseFragment fragment;
    /**
     * Replaced on every bindView, so position events notify whichever adapter was created last.
     */
    public BaseRecyclerAdapter<TaskCenterBoxListResponse.TaskGiftBox> adapter;
    /**
     * Last bound views, read inside the observer lambda so events update the row currently on
     * screen rather than the views seen at registration.
     */
    private RelativeLayout boundGiftLayout;
    private RecyclerView boundGiftRecyclerView;
    /**
     * Without this flag each re-bind would add another pair of observers.
     */
    private boolean observing;

    public GiftTaskDelegate(Activity activity, LifecycleOwner owner, BaseFragment fragment) {
        this.activity = activity;
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_gift_layout;
    }

    @Override
    public boolean isForViewType(TaskCenterItem item, int position) {
        return isGiftTask(item, position);
    }

    public boolean isGiftTask(TaskCenterItem item, int position) {
        // item type 3 is the gift box section
        return item.taskItemType == 3;
    }

    @Override
    public void convert(ViewHolder holder, TaskCenterItem item, int position) {
        bindView(holder, item, position);
    }

    public void bindView(ViewHolder holder, TaskCenterItem item, int position) {
        RelativeLayout giftLayout = holder.getView(R.id.rl_gift_task);
        giftLayout.setVisibility(View.GONE);
        RecyclerView giftTaskRecyclerView = holder.getView(R.id.rv_gift_task);
        LinearLayoutManager giftTaskLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        giftTaskRecyclerView.setLayoutManager(giftTaskLayoutManager);
        // A new adapter and delegate are built on each bind over the same items, so a row bound
        // after data arrived shows the boxes at once.
        adapter = new BaseRecyclerAdapter<>(activity, items);
        GiftRewardDelegate giftRewardDelegate = new GiftRewardDelegate(activity, items, fragment);
        adapter.addItemViewDelegate(giftRewardDelegate);
        giftTaskRecyclerView.setAdapter(adapter);
        if (items.size() > 0){
            giftLayout.setVisibility(View.VISIBLE);
            giftTaskRecyclerView.setVisibility(View.VISIBLE);
        }else {
            giftTaskRecyclerView.setVisibility(View.GONE);
            giftLayout.setVisibility(View.GONE);
        }

        boundGiftLayout = giftLayout;
        boundGiftRecyclerView = giftTaskRecyclerView;
        if (!observing) {
            observing = true;
            eventbus.EventChannel.with(LiveDataConst.TaskCenterGiftBoxListDate.name()).observe(owner, o -> {
                onBoxListChanged(boundGiftLayout, boundGiftRecyclerView, o);
            });

            eventbus.EventChannel.with(LiveDataConst.TaskCenterGiftRewardPos.name()).observe(owner, o -> {
                onRewardPosChanged(o);
            });
        }

    }

    public final void onRewardPosChanged(Object o) {
        // Only Integer payloads are used; the value is a position within the nested adapter.
        if (o!=null&&o instanceof Integer) {
            int pos = (int)o;
            if (adapter!=null){
                adapter.notifyItemChanged(pos);
            }
        }
    }

    private void onBoxListChanged(RelativeLayout rlGift,RecyclerView rv, Object o) {
        if (o!=null) {
            // A payload that is not a TaskCenterBoxListResponse leaves the previous
            // boxListResponse in place and applies it again.
            if (o instanceof TaskCenterBoxListResponse) boxListResponse = (TaskCenterBoxListResponse) o;
            if (boxListResponse.boxList != null && boxListResponse.boxList.size() > 0) {
                rlGift.setVisibility(View.VISIBLE);
                rv.setVisibility(View.VISIBLE);
                items.clear();
                items.addAll(boxListResponse.boxList);
                adapter.notifyDataSetChanged();
            } else {
                items.clear();
                adapter.notifyDataSetChanged();
                rv.setVisibility(View.GONE);
                rlGift.setVisibility(View.GONE);
            }
        }else {
            rv.setVisibility(View.GONE);
            rlGift.setVisibility(View.GONE);
        }
        // This final pass sets visibility from items alone and overrides the branches above; for
        // example, a null payload while items still holds two boxes ends visible.
        if (items.size() > 0){
            rlGift.setVisibility(View.VISIBLE);
            rv.setVisibility(View.VISIBLE);
        }else {
            rv.setVisibility(View.GONE);
            rlGift.setVisibility(View.GONE);
        }

    }


}
