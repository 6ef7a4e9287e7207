/*
 * Shows share targets and article actions as a grid of icon-and-label items built from
 * GetShareInfoResponse entries, and runs the matching action when an item is tapped.
 * onBindViewHolder uses each entry's code to pick an icon and to wire a click listener. The
 * listener logs an analytics event, then either passes the code to ShareHelper.share, opens the
 * report page, or posts an EventBus message for the collect and recommend actions. The caller
 * hands over a BaseDialog through setDialog so that the report, collect and recommend branches can
 * close it. When the list sits in a GridLayoutManager, each item takes one span.
 */
package com.sky.sea.adapter;

import com.app.core.EventKeys;
import com.app.core.utils.ShareHelper;
import com.app.core.utils.AppConfigManager;
import com.app.core.utils.language.LanguageUtils;
import com.app.core.utils.NullChecks;
import com.popup.dialog.base.BaseDialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.novel.jalvilia.R;
import com.sky.sea.MainApplication;
import com.sky.sea.home.TaskContreActivity;
import com.jalvilia.net.response.GetShareInfoResponse;

import java.util.ArrayList;
import java.util.List;

import event.bus.core.EventBusManager;

public class ShareDialogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 每个Item都只占一个宽度
     */
    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

        private RecyclerView.Adapter adapter;
        private GridLayoutManager gridManager;

        public GridSpanSizeLookup(GridLayoutManager gridManager, RecyclerView.Adapter adapter) {
            this.gridManager = gridManager;
            this.adapter = adapter;
        }

        @Override
        public int getSpanSize(int position) {
            // Every position takes one span; for example, with a four-column grid, four items fill
            // each row.
            return 1;
        }
    }

    /**
     * getItemViewType returns this for every position, so every item is bound through the
     * TYPE_HEADER branch.
     */
    private static final int TYPE_HEADER = 1;

    /**
     * Not set by the constructor; it is taken from the parent in onCreateViewHolder and from the
     * item view in onBindViewHolder.
     */
    private Context context;
    /**
     * Assigned only by setDialog; while it is null, the action branches skip the dismiss call.
     */
    private BaseDialog dialog;
    /**
     * Held as a string and parsed with Integer.valueOf on each click to choose the analytics
     * prefix; it is also passed to ShareHelper.share and put into the report URL.
     */
    private String articleid;
    public List<GetShareInfoResponse> shareInfoResponseList = new ArrayList<>();
    private Activity mActivity;
    private FirebaseAnalytics mAnalytics;

    public ShareDialogListAdapter(Activity mActivity,List<GetShareInfoResponse> shareInfoResponses, String articleid) {
        this.mActivity=mActivity;
        // Stored by reference, not copied, so addDataCommentListResponse clears and refills the
        // list the caller passed in.
        this.shareInfoResponseList = shareInfoResponses;
        this.articleid = articleid;
        // The analytics instance is fetched once per adapter from the application singleton.
        mAnalytics = MainApplication.getInstance().getDefaultFirebaseAnalytics();
    }

    public void addDataCommentListResponse(List<GetShareInfoResponse> dataCommentResponselList) {
        // Replaces the whole contents; notifyDataSetChanged then rebinds every visible item.
        shareInfoResponseList.clear();
        shareInfoResponseList.addAll(dataCommentResponselList);
        notifyDataSetChanged();
    }

    public int getDataList(){
        // Returns the same value as getItemCount.
        return shareInfoResponseList.size();
    }

    @Override
    public int getItemCount() {
            return shareInfoResponseList.size();
    }

    /**
     * 每一个Item的类型
     *
     * @param position item的位置 这是第几个
     */
    @Override
    public int getItemViewType(int position) {
            return TYPE_HEADER;

    }

    /**
     * 初始化ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        // Both branches inflate share_dialog_item into a ViewHolder1, so viewType does not change
        // the layout.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_dialog_item, parent, false);
            ViewHolder1 holder = new ViewHolder1(view);
            return holder;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.share_dialog_item, parent, false);
            ViewHolder1 holder = new ViewHolder1(view);
            return holder;
        }
    }


    /**
     * 监听RecycleView
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the one-span lookup; other layout managers keep their own
        // sizing.
        if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridSpanSizeLookup(gridManager, (ShareDialogListAdapter.this)));
        }
    }

    /**
     * 有HeaderView时，首尾Item占满整行
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // hasHeaderView returns false, so no item is made full-span here. If it returned true,
        // under a StaggeredGridLayoutManager positions 0 and getItemCount() - 1 would take the
        // whole row.
        if (hasHeaderView()) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null
                    && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) lp;
                params.setFullSpan(holder.getLayoutPosition() == 0
                        || holder.getLayoutPosition() == getItemCount() - 1);
            }
        }
    }

    /**
     * 设置Item内容
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        int viewType = getItemViewType(position);
        context = holder1.itemView.getContext();

        if (viewType == TYPE_HEADER) {
            ViewHolder1 holder = (ViewHolder1) holder1;
            // The name becomes the label, while the code alone picks the icon and the click
            // action, matched case-sensitively.
            holder.tv_share_dialog_item.setText(shareInfoResponseList.get(position).getName());
            String code=shareInfoResponseList.get(position).getCode();
            // Switching on a null String throws, so every entry needs a code. A code not listed
            // below leaves the ImageView unchanged.
            switch (code){
                case "System":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.system_share);
                    break;

                case "Wechat":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.wechat_share);
                    break;
                case "WechatMoments":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.icon_wechatmoments);
                    break;
                case "Telegram":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.telegram_share);
                    break;
                case "Whatsapp":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.whatsapp_share);
                    break;
                case "Facebook":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.facebook_share);
                    break;
                case "Messenger":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.messenger_share);
                    break;
                case "Twitter":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.twitter_share);
                    break;
                // Zalo has an icon here but no case in the click switch; its tap goes to the
                // default branch, which passes "Zalo" to ShareHelper.share in the same way.
                case "Zalo":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.zalo_share);
                    break;
                case "Line":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.line_share);
                    break;
                case "Email":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.email_share);
                    break;
                case "Copy":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.copy_share);
                    break;
                case "articleCollectyes":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.icon_article_collect_yes);
                    break;
                case "articleCollectno":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.icon_article_collect_no);
                    break;
                case "articlereisrecommendyes":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.icon_info_recommend_yes);
                    break;
                case "articlereisrecommendno":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.icon_info_recommend_no);
                    break;
                case "articleReport":
                    holder.iv_share_dialog_item.setImageResource(R.drawable.icon_article_report);
                    break;
                default:
                    break;

            }
            // position is fixed at bind time, and the listener looks up shareInfoResponseList
            // again when the click happens.
            holder.ll_shareitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        // A negative id logs "invite_share_" plus the code, any other number logs
                        // "article_share_"; for example, articleid "-1" with code "Telegram" logs
                        // invite_share_Telegram. A null or non-numeric id throws inside the try,
                        // so no event is logged, but the click still continues into the switch
                        // below.
                        if (Integer.valueOf(articleid) < 0) {
                            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("invite_share_"+ shareInfoResponseList.get(position).getCode()));
                        }else {
                            mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("article_share_"+ shareInfoResponseList.get(position).getCode()));
                        }
                    }catch (Exception ex) {

                    }
                    String code=shareInfoResponseList.get(position).getCode();
                    // Share codes each pass the same code string to ShareHelper.share with false;
                    // the report, collect and recommend codes act here and then close the dialog.
                    switch (code){
                        case "System":
                            ShareHelper.share(articleid,"System",mActivity,false);
                            break;

                        case "Wechat":
                            ShareHelper.share(articleid,"Wechat",mActivity,false);
                            break;
                        case "WechatMoments":
                            ShareHelper.share(articleid,"WechatMoments",mActivity,false);
                            break;
                        case "Telegram":
                            ShareHelper.share(articleid,"Telegram",mActivity,false);
                            break;
                        case "Whatsapp":
                            ShareHelper.share(articleid,"Whatsapp",mActivity,false);
                            break;
                        case "Facebook":
                            ShareHelper.share(articleid,"Facebook",mActivity,false);
                            break;
                        case "Messenger":
                            ShareHelper.share(articleid,"Messenger",mActivity,false);
                            break;
                        case "Twitter":
                            ShareHelper.share(articleid,"Twitter",mActivity,false);
                            break;
                        case "Line":
                            ShareHelper.share(articleid,"Line",mActivity,false);
                            break;
                        case "Email":
                            ShareHelper.share(articleid,"Email",mActivity,false);
                            break;
                        case "Copy":
                            ShareHelper.share(articleid,"Copy",mActivity,false);
                            break;
                        case "articleReport":
                            // The report base URL comes from the app config entry
                            // app_h5_article_report_page; a null link goes to NullChecks.throwNpe
                            // before any appending.
                            String url = AppConfigManager.getConfig("app_h5_article_report_page").getLinkurl();

                            if (url == null) {
                                NullChecks.throwNpe();
                            }
                            url = url + "lancode=" + LanguageUtils.getLanguageCode() + "&aid="
                                    + articleid + "&type=1&module=inside_article&";
                            // The page is launched first, then the dialog is dismissed, but only
                            // if setDialog supplied one.
                            mActivity.startActivity(TaskContreActivity.getIntent(mActivity, url));
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            break;
                        case "articleCollectyes":
                            // Collect and recommend choices are not applied here; an EventKeys
                            // message is posted on the default EventBus for subscribers to act on,
                            // then the dialog closes.
                            EventBusManager.getDefault().post(EventKeys.MESSAGECOLLECTYES);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            break;
                        case "articleCollectno":
                            EventBusManager.getDefault().post(EventKeys.MESSAGECOLLECTNO);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            break;
                        case "articlereisrecommendyes":
                            EventBusManager.getDefault().post(EventKeys.MESSAGERECOMMENDYES);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            break;
                        case "articlereisrecommendno":
                            EventBusManager.getDefault().post(EventKeys.MESSAGERECOMMENDTNO);
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            break;
                        default:
                            // Any other code, such as "Zalo", is passed unchanged to
                            // ShareHelper.share.
                            ShareHelper.share(articleid,shareInfoResponseList.get(position).getCode(),mActivity,false);
                            break;
                    }
                }
            });

        }
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * A holder with no view lookups; onCreateViewHolder always creates ViewHolder1 instead.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        public ImageView iv_share_dialog_item;
        public TextView tv_share_dialog_item;
        public LinearLayout ll_shareitem;

        public ViewHolder1(View itemView) {
            super(itemView);
            // Finds the icon, the label and the ll_shareitem row that onBindViewHolder attaches
            // the tap listener to.
            iv_share_dialog_item = itemView.findViewById(R.id.iv_share_dialog_item);
            tv_share_dialog_item = itemView.findViewById(R.id.tv_share_dialog_item);
            ll_shareitem = itemView.findViewById(R.id.ll_shareitem);
        }
    }

    public boolean hasHeaderView() {
        // A fixed false, which keeps the full-span logic in onViewAttachedToWindow from running.
        return false;
    }

    public void setDialog(BaseDialog dialog) {
        // Needs to be called with the hosting dialog before items are tapped, or the action
        // branches cannot close it.
        this.dialog = dialog;
    }
}
