/*
 * Shows a list of share options in a RecyclerView as cells with an icon and a label, and turns a
 * tap on a cell into an action. Each cell's icon is chosen from its item code. A tap first logs an
 * analytics event named after that code. It then either passes the stored article id and the code
 * to ShareHelper.shareArticle or, for the report code, opens a report page in H5Activity. The
 * report link comes from PageMenuUtils; if it is missing, the menu is fetched, saved as JSON in
 * MMKV and the link is looked up again.
 */
package com.jalvilia.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.mvvm.mmkv.MMKVUtils;
import com.example.mvvm.utils.LanguageUtils;
import com.google.gson.Gson;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.request.GetWapPageMenu;
import com.jalvilia.net.response.GetShareInfoResponse;
import com.jalvilia.page.h5.H5Activity;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.ShareHelper;

import java.util.ArrayList;
import java.util.List;

public class ShareDialogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    /**
     * The list is held by reference: getItemCount and every bind read it directly, so changes to
     * it only show after a RecyclerView notify call.
     */
    private List<GetShareInfoResponse> items;
    private Context context;
    List<String> toolsItems = new ArrayList<>();
    /**
     * The id is parsed as an int only to pick the analytics event name. It is passed on as a
     * string to every shareArticle call and into the report URL.
     */
    private String articleId;

    public ShareDialogListAdapter(Activity activity, List<GetShareInfoResponse> items,String articleId) {
        this.activity = activity;
        this.items = items;
        this.articleId = articleId;
    }

    public boolean isFullSpan(){
        return false;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Used only to close the hosting dialog after the report page is launched. It may stay null,
     * and then nothing is dismissed.
     */
    private MessageDialog2 shareActionListener;
    public void setShareActionListener(MessageDialog2 shareActionListener){
        this.shareActionListener = shareActionListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Only a GridLayoutManager gets the span lookup. Linear and staggered managers keep their
        // own sizing.
        if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(gridLayoutManager, ShareDialogListAdapter.this));
        }
    }

    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
        public GridLayoutManager manager;
        public RecyclerView.Adapter adapter;

        public GridSpanSizeLookup(GridLayoutManager manager, RecyclerView.Adapter adapter) {
            this.manager = manager;
            this.adapter = adapter;
        }
        @Override
        public int getSpanSize(int position) {
            if (getItemViewType(position) == 1){
                return 1;
            }
            return 1;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // getItemViewType returns 1 for every position, so this branch runs for each item and the
        // cast to ViewHolder1 matches the holder built in onCreateViewHolder.
        int type = getItemViewType(position);
        context = viewHolder.itemView.getContext();
        if (type == 1){
            ViewHolder1 holder = (ViewHolder1)viewHolder;
            holder.title.setText(items.get(position).getName());

            // A code with no case here sets no icon, so a recycled ImageView keeps whatever
            // drawable it last held.
            switch (items.get(position).getCode()){
                case "System":
                    holder.icon.setImageResource(R.drawable.system_share);
                    break;
                case "Wechat":
                    holder.icon.setImageResource(R.drawable.wechat_share);
                    break;
                case "Email":
                    holder.icon.setImageResource(R.drawable.email_share);
                    break;
                case "Zalo":
                    holder.icon.setImageResource(R.drawable.zalo_share);
                    break;
                case "Facebook":
                    holder.icon.setImageResource(R.drawable.facebook_share);
                    break;
                case "WechatMoments":
                    holder.icon.setImageResource(R.drawable.icon_wechatmoments);
                    break;
                case "Telegram":
                    holder.icon.setImageResource(R.drawable.telegram_share);
                    break;
                case "Line":
                    holder.icon.setImageResource(R.drawable.line_share);
                    break;
                case "Messenger":
                    holder.icon.setImageResource(R.drawable.messenger_share);
                    break;
                case "Twitter":
                    holder.icon.setImageResource(R.drawable.twitter_share);
                    break;
                case "Copy":
                    holder.icon.setImageResource(R.drawable.copy_share);
                    break;
                case "articleCollectyes":
                    holder.icon.setImageResource(R.drawable.icon_article_collect_yes);
                    break;
                case "articleCollectno":
                    holder.icon.setImageResource(R.drawable.icon_article_collect_no);
                    break;
                case "articlereisrecommendyes":
                    holder.icon.setImageResource(R.drawable.icon_info_recommend_yes);
                    break;
                case "articlereisrecommendno":
                    holder.icon.setImageResource(R.drawable.icon_info_recommend_no);
                    break;
                case "articleReport":
                    holder.icon.setImageResource(R.drawable.icon_article_report);
                    break;
                case "Whatsapp":
                    holder.icon.setImageResource(R.drawable.whatsapp_share);
                    break;
            }

            ((ViewHolder1)viewHolder).container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Integer.valueOf throws on a null or non-numeric id. The empty catch then
                    // skips only the logging, and the share below still runs. Example: id "-3"
                    // with code "Copy" logs "invite_share_Copy", while id "42" logs
                    // "article_share_Copy".
                    try{
                        // A negative id marks an invite share, otherwise an article share
                        if (Integer.valueOf(articleId) < 0){
                            App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("invite_share_"+items.get(position).getCode()));
                        }else{
                            App.fireBaseInstance.logEvent("Action", App.Companion.getAnalyticsBundle("article_share_"+items.get(position).getCode()));
                        }
                    }catch (Exception e){}

                    // Every listed share code, and any unknown code through default, reaches
                    // shareArticle with the same id, activity and false flag. Only the report code
                    // takes a different path.
                    switch (items.get(position).getCode()){
                        case "System":
                            ShareHelper.shareArticle(articleId, "System",activity,false);
                            break;
                        case "Wechat":
                            ShareHelper.shareArticle(articleId, "Wechat",activity,false);
                            break;
                        case "Email":
                            ShareHelper.shareArticle(articleId, "Email",activity,false);
                            break;
                        case "Facebook":
                            ShareHelper.shareArticle(articleId, "Facebook",activity,false);
                            break;
                        case "WechatMoments":
                            ShareHelper.shareArticle(articleId, "WechatMoments",activity,false);
                            break;
                        case "Telegram":
                            ShareHelper.shareArticle(articleId, "Telegram",activity,false);
                            break;
                        case "Line":
                            ShareHelper.shareArticle(articleId, "Line",activity,false);
                            break;
                        case "Messenger":
                            ShareHelper.shareArticle(articleId, "Messenger",activity,false);
                            break;
                        case "Twitter":
                            ShareHelper.shareArticle(articleId, "Twitter",activity,false);
                            break;
                        case "Copy":
                            ShareHelper.shareArticle(articleId, "Copy",activity,false);
                            break;
                        case "articleReport":
                            String articleReportUrl = PageMenuUtils.getLinkUrl("app_h5_article_report_page");
                            // A null link and an empty link both count as not yet known.
                            if (articleReportUrl == null || articleReportUrl.isEmpty()) {
                                // The menu fetch is asynchronous; its result is cached for later
                                // lookups of the link, and the report page opens once it is known.
                                JavaToKotlinNet.INSTANCE.getWapPageMenu(new GetWapPageMenu("2"), list -> {
                                    // The list is stored first and the link is read again. If it
                                    // is still missing, the tap ends here and the dialog stays
                                    // open.
                                    saveWapPageMenu(list);
                                    String fetchedUrl = PageMenuUtils.getLinkUrl("app_h5_article_report_page");
                                    if (fetchedUrl != null && !fetchedUrl.isEmpty()) {
                                        openArticleReport(fetchedUrl);
                                    }
                                    // The callback is a Kotlin function returning Unit, so the
                                    // Java lambda has to return null.
                                    return null;
                                });
                            } else {
                                openArticleReport(articleReportUrl);
                            }
                            break;
                        case "Whatsapp":
                            ShareHelper.shareArticle(articleId, "Whatsapp",activity,false);
                            break;
                        default:
                            ShareHelper.shareArticle(articleId,items.get(position).getCode(),activity,false);
                            break;
                    }
                }
            });
        }
    }

    /**
     * A null or empty result leaves any earlier stored menu untouched. Otherwise the whole list,
     * serialized by Gson, replaces the value under this one fixed key.
     */
    private static void saveWapPageMenu(List<?> list) {
        if (list != null && !list.isEmpty()) {
            MMKVUtils.INSTANCE.putString("GetWapPageMenuRequest", new Gson().toJson(list));
        }
    }

    private void openArticleReport(String articleReportUrl) {
        // The stored link must already end in a separator, because the query is appended with no
        // "?" added. Example: articleId "42" and language code "en" append
        // "lancode=en&aid=42&type=1&module=inside_article&".
        final String url = articleReportUrl + "lancode=" + LanguageUtils.getLanguageCode() +
                "&aid=" + articleId + "&type=1&module=inside_article&";
        activity.startActivity(H5Activity.Companion.getIntent(activity, url));
        // The page is started before the dialog closes. Without a listener the dialog stays open
        // behind the new screen.
        if(shareActionListener!=null)
            shareActionListener.dismiss2();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        context = viewGroup.getContext();
        // Every view type inflates the same share_dialog_item layout. The parent is passed with
        // attach false, so its layout params apply but the view is not added twice.
        View view  = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.share_dialog_item, viewGroup, false);
        return new ViewHolder1(view);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // isFullSpan returns false, so this block is skipped. If it returned true, the first and
        // last positions would span every column of a staggered grid.
        if (isFullSpan()) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();

            if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                lp.setFullSpan(holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == getItemCount()-1);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }


    /**
     * Finds the icon, the label and the tappable row once per inflated view. The click listener is
     * set on container, not on the whole item view.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder{
        public ImageView icon;
        public TextView title;
        public LinearLayout container;

        public ViewHolder1(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_share_dialog_item);
            title = itemView.findViewById(R.id.tv_share_dialog_item);
            container = itemView.findViewById(R.id.ll_shareitem);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        protected ViewHolder() {
            super(null);
        }
    }
}
