/*
 * Shows the "me" page menu as a RecyclerView list whose row layout comes from each item's numeric
 * menustyle, and turns a click on a row into a screen launch, browser link, login prompt or
 * listener call chosen by the item's menucode. Data enters through addDataCommentListResponse,
 * setCheckVersionRes and setUserInfo; each of these calls notifyDataSetChanged, so every row is
 * bound again from the new state. Binding reads the shared version result and user info to fill
 * row text and badges, and a click can change that shared state and rebind its own row. The
 * clear-cache row runs two RxJava jobs on the io scheduler: one deletes cache data and one
 * measures it. Both jobs share the cache field, which holds the last formatted size.
 */
package com.sky.sea.adapter;

import com.base.scaffold.utils.ImageLoaderUtils;
import com.example.mvvm.baseNet.UserInfo;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.FileUtils2;
import com.example.mvvm.utils.UserSession;
import com.jalvilia.App;
import com.jalvilia.net.response.CheckVersionRes;
import com.jalvilia.page.common.HomeMoreActivity;
import com.jalvilia.page.me.ChangeLanguageActivity;
import com.jalvilia.page.me.SettingActivity;
import com.jalvilia.page.myComment.MyCommentActivity;
import com.jalvilia.page.wordCollectTask.WordCollectTaskActivity;
import com.jalvilia.util.CacheDirs;
import com.jalvilia.util.FileSizeUtils;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.ToastUtils2;
import com.sky.sea.util.StringResUtils;
import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.luckchoudog.badgeview.Badge;
import com.luckchoudog.badgeview.DisplayUtil;
import com.luckchoudog.badgeview.QBadgeView;
import com.luckchoudog.supertextview.SuperTextView;
import com.novel.jalvilia.R;
import com.sky.sea.MainApplication;
import com.sky.sea.home.SettingFeedbackFragment;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.home.TaskContreHorizontalVerticalActivity;
import com.sky.sea.home.history.SaveHistoryActivity;
import com.sky.sea.home.setting.InterestLabelActivity;
import com.sky.sea.home.topic.TopicListActivity;
import com.sky.sea.home.work.MyTopicActivity;
import com.jalvilia.net.response.GetMyPageMenuItemBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;


/**
 * The adapter keeps the hosting Activity for inflating icons, starting screens and reaching file
 * paths, so it must not outlive that Activity. Rows of style 1 carry almost all the behaviour.
 * Styles 2, 3 and 4 are header, spacer and tip rows.
 */
public class HomemenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for every row. It is public, so outside code can read it, but
     * addDataCommentListResponse is the only path here that also tells RecyclerView the list
     * changed.
     */
    public List<GetMyPageMenuItemBean> menuList = new ArrayList<>();
    private Activity mActivity;
    private FirebaseAnalytics mAnalytics;
    private CheckVersionRes mCheckVersionRes;
    private UserInfo userInfo;
    /**
     * Receives the item when the "app_h5_interinvitationcode" row is clicked. It is set only in
     * the constructor and is not null-checked before use.
     */
    private InterInvitationCodeListener appInterInvitationCode;

    public HomemenuListAdapter(Activity activity, InterInvitationCodeListener interInvitationCodeListener) {
        mActivity = activity;
        // Analytics comes from the app-wide instance. It is read once here, so a later change to
        // App.fireBaseInstance does not reach this adapter.
        mAnalytics = App.fireBaseInstance;
        appInterInvitationCode=interInvitationCodeListener;
    }

    /**
     * Copies the given items into the adapter's own list instead of keeping the caller's list, so
     * changes the caller makes afterwards are not seen. The argument must not be null, because
     * addAll would throw.
     */
    public void addDataCommentListResponse(List<GetMyPageMenuItemBean> menuList) {
        this.menuList.clear();
        this.menuList.addAll(menuList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the menustyle string parsed as an int, for example "1" gives 1. A null
        // or non-numeric menustyle throws NumberFormatException here, and this is called during
        // both create and bind.
        return Integer.parseInt(menuList.get(position).getMenustyle());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only a GridLayoutManager gets the custom span lookup. Linear and staggered managers are
        // left as they are.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        //处理GridLayoutManager
        if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            // With the lookup installed, every position spans 4 columns, so on a 4-span grid each
            // menu row fills a full line.
            gridManager.setSpanSizeLookup(new GridSpanSizeLookup(gridManager, this));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Binding runs on the parsed view type. Style 3 and unknown styles have no case, so their
        // rows are not bound at all.
        switch (getItemViewType(position)) {
            case 1:
                // A style-1 row shows its bottom divider only if a next row exists and that row is
                // not style 2 or 3. For styles [1, 1, 3], row 0 shows its line and row 1 hides it
                // because a spacer follows.
                if (menuList.size() > position + 1) {
                    if (menuList.get(position + 1).getMenustyle().equals("2") || menuList.get(position + 1).getMenustyle().equals("3")) {
                        ((ViewHolder1) holder).view_home_line.setVisibility(View.GONE);
                    } else {
                        ((ViewHolder1) holder).view_home_line.setVisibility(View.VISIBLE);
                    }
                } else {
                    ((ViewHolder1) holder).view_home_line.setVisibility(View.GONE);
                }
                // Isnewmenu "1" puts the red_point drawable to the right of the title. Any other
                // value sets white_bg in that place, so a recycled row does not keep an old point.
                if ("1".equals(menuList.get(position).getIsnewmenu())) {
                    ((ViewHolder1) holder).stv_wdyqm.setLeftTvDrawableRight(mActivity.getResources().getDrawable(com.novel.jalvilia.R.drawable.red_point));
                } else {
                    ((ViewHolder1) holder).stv_wdyqm.setLeftTvDrawableRight(mActivity.getResources().getDrawable(R.drawable.white_bg));
                }
                ((ViewHolder1) holder).stv_wdyqm.getLeftTextView().setText(menuList.get(position).getMenuname() + "  ");
                ((ViewHolder1) holder).stv_wdyqm.getRightTextView().setText(menuList.get(position).getMenuintro() + "");
                // Fontstyle is expected as hex digits without the hash, for example "FF6600"
                // becomes "#FF6600". If Color.parseColor rejects it, the exception is swallowed
                // and the row keeps its current right text colour.
                if (menuList.get(position).getFontstyle() != null) {
                    try {
                        ((ViewHolder1) holder).stv_wdyqm.setRightTextColor(Color.parseColor("#" + menuList.get(position).getFontstyle()));
                    } catch (Exception e) {
                    }
                }
                // Glide loads the icon with the default menu icon as placeholder and error image.
                // If the Glide call itself throws, for example for an Activity that is already
                // destroyed, the load is retried through ImageLoaderUtils with the same fallback
                // image.
                try {
                    Glide.with(mActivity)
                            .load(menuList.get(position).getMenuicon())
                            .dontAnimate()
                            .error(com.novel.jalvilia.R.drawable.icon_default_menu)
                            .placeholder(com.novel.jalvilia.R.drawable.icon_default_menu)
                            .into(((ViewHolder1) holder).stv_wdyqm.getLeftIconIV());
                } catch (Exception e) {
                    // The error images are set on ImageLoaderUtils before loadImage, so that call
                    // uses the default menu icon.
                    ImageLoaderUtils.setErrImage(com.novel.jalvilia.R.drawable.icon_default_menu, com.novel.jalvilia.R.drawable.icon_default_menu, com.novel.jalvilia.R.drawable.icon_default_menu);
                    ImageLoaderUtils.loadImage(mActivity, menuList.get(position).getMenuicon(), ((ViewHolder1) holder).stv_wdyqm.getLeftIconIV());
                }
                // The last row always hides its divider. This agrees with the no-next-row branch
                // above and keeps the list from ending with a line.
                if (menuList.size() >= 1) {
                    if (position == menuList.size() - 1) {
                        ((ViewHolder1) holder).view_home_line.setVisibility(View.GONE);
                    }
                }
                ViewHolder1 viewHolder = (ViewHolder1) holder;
                // The row's right-side content depends on its menucode. A null menucode would
                // throw NullPointerException in this string switch.
                switch (menuList.get(position).getMenucode()) {
                    case "app_clearcache":
                        // The size text arrives later from the io thread, so the row first shows
                        // its intro text and then the measured cache size.
                        getCacheSize(viewHolder.stv_wdyqm);
                        break;
                    case "app_appversion":
                        // When an update result is present, the right text becomes the new_version
                        // string plus "V" plus the result's code, for example "...V125", and the
                        // badge is marked with -1. Without a result, the installed version name is
                        // shown and the badge is set to 0.
                        if (mCheckVersionRes != null) {
                            viewHolder.stv_wdyqm.getRightTextView().setText(mActivity.getResources().getString(R.string.new_version) + "V" + mCheckVersionRes.getCode());
                            viewHolder.badge.setBadgeNumber(-1);
                        } else {
                            viewHolder.stv_wdyqm.getRightTextView().setText("" + AppUtils.INSTANCE.appVersionName(mActivity));
                            viewHolder.badge.setBadgeNumber(0);
                        }
                        break;
                    case "app_comment":
                        // The comment badge is marked only if user info exists and at least one of
                        // its two red-hot flags equals "1". Null info, or both flags anything but
                        // "1", gives 0.
                        if (userInfo == null || !("1".equals(userInfo.isShowRedHotCommcnd()) || "1".equals(userInfo.isShowRedHotReplyCommcnd()))) {
                            viewHolder.badge.setBadgeNumber(0);
                        } else {
                            viewHolder.badge.setBadgeNumber(-1);
                        }
                        break;
                    // Only codes without a special case get the right arrow icon and a zero badge.
                    // The three cases above leave the right icon as the layout or an earlier bind
                    // left it.
                    default:
                        ((ViewHolder1) holder).stv_wdyqm.setRightIcon(com.novel.jalvilia.R.drawable.home_right_arrow);
                        viewHolder.badge.setBadgeNumber(0);
                        break;
                }
                ((ViewHolder1) holder).stv_wdyqm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every click logs a "Me" event whose bundle is built from "me_" plus the
                        // menucode, for example "me_app_setting", before the action runs.
                        mAnalytics.logEvent("Me", MainApplication.getAnalyticsBundle("me_" + (menuList.get(position).getMenucode())));
                        switch (menuList.get(position).getMenucode()) {
                            case "app_interest_label":
                                // Several cases test the session token with isEmpty, which needs a
                                // non-null token. These cases show a please_login toast and open
                                // nothing.
                                if (UserSession.getUserAppToken().isEmpty()) {
                                    ToastUtils2.show(mActivity, R.string.please_login);
                                    return;
                                }
                                mActivity.startActivity(InterestLabelActivity.getIntent(mActivity, 1));
                                break;
                            case "app_comment":
                                if (UserSession.getUserAppToken().isEmpty()) {
                                    ToastUtils2.show(mActivity, R.string.please_login);
                                    return;
                                }
                                // Both branches open the comment screen. When user info is present
                                // it is also dropped, and this row is rebound, so the app_comment
                                // bind sees null and sets the badge to 0.
                                if (userInfo == null)
                                    MyCommentActivity.Companion.open(mActivity);
                                else {
                                    MyCommentActivity.Companion.open(mActivity);
                                    // Clearing the whole userInfo also makes any other row that
                                    // reads it bind as if no info were set, but only when that row
                                    // is next rebound.
                                    userInfo = null;
                                    notifyItemChanged(position);
                                }
                                break;
                            case "app_savedhistory":
                                // The saved-history row logs an extra "save_history" action event
                                // even when the user is not logged in, because the login check
                                // comes after it.
                                mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("save_history"));
                                if (UserSession.getUserAppToken().isEmpty()) {
                                    ToastUtils2.show(mActivity, R.string.please_login);
                                    return;
                                }
                                mActivity.startActivity(SaveHistoryActivity.getIntent(mActivity));
                                break;
                            case "app_language":
                                // The language event is logged only if analytics exists. The
                                // logEvent call above this switch has no such check.
                                if (mAnalytics != null) {
                                    //记录点击切换语言事件
                                    Bundle bundle = MainApplication.getAnalyticsBundle("changeLanguage");
                                    mAnalytics.logEvent("changeLanguage", bundle);
                                }
                                mActivity.startActivity(ChangeLanguageActivity.createIntent(mActivity));
                                break;
                            case "app_clearcache":
                                // The holder's own SuperTextView is passed so that the size shown
                                // after clearing goes back to this row.
                                clearCache(((ViewHolder1) holder).stv_wdyqm);
                                break;
                            case "app_setting":
                                SettingActivity.Companion.open(mActivity);
                                break;
                            case "app_facebookpage":
                            case "app_out_page":
                                // Both codes open the item's linkurl through StringResUtils, with
                                // no login check.
                                StringResUtils.openUrl(menuList.get(position).getLinkurl(), mActivity);
                                break;
                            case "app_my_topic":
                                if (UserSession.getUserAppToken().isEmpty()) {
                                    ToastUtils2.show(mActivity, R.string.please_login);
                                    return;
                                }
                                // The two red-hot flags are reset to "0" on the shared info
                                // object. Only this row is rebound now, so the app_comment badge
                                // changes on its next bind.
                                if (userInfo != null) {
                                    userInfo.setShowRedHotCommcnd("0");
                                    userInfo.setShowRedHotReplyCommcnd("0");
                                    notifyItemChanged(position);
                                }
                                mActivity.startActivity(MyTopicActivity.getIntent(mActivity));
                                break;
                            case "app_common_problems":
                            case "app_in_page_logout":
                                mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(position).getLinkurl()));
                                break;
                            case "app_in_page_login":
                                // TextUtils.isEmpty also treats a null token as empty. Instead of
                                // a toast, this hands control to LoginUtil's login handling.
                                if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
                                    LoginUtil.INSTANCE.isLogin(mActivity);
                                } else {
                                    mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(position).getLinkurl()));
                                }
                                break;
                            case "app_appversion":
                                // Clicking with no update result does nothing. Updatetype "2"
                                // opens the apk url in a browser, and any other value, including
                                // null, opens the Google Play url.
                                if (mCheckVersionRes != null) {
                                    if (mCheckVersionRes.getUpdatetype() != null) {
                                        if ("2".equals(mCheckVersionRes.getUpdatetype())) {
                                            AppUtils.INSTANCE.startBrowser(mCheckVersionRes.getApkurl(), mActivity);
                                        } else {
                                            AppUtils.INSTANCE.startBrowserGooglePlay(mCheckVersionRes.getUrl(), mActivity);
                                        }
                                    } else {
                                        AppUtils.INSTANCE.startBrowserGooglePlay(mCheckVersionRes.getUrl(), mActivity);
                                    }
                                }
                                break;
                            case "app_aboutsharemoney":
                                // Opens the web task screen with the fixed tag
                                // "app_aboutsharemoney" as its third argument instead of passing
                                // the item's menucode.
                                mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(position).getLinkurl(), "app_aboutsharemoney"));
                                break;
                            case "app_myfollowing":
                                if (UserSession.getUserAppToken().isEmpty()) {
                                    ToastUtils2.show(mActivity, R.string.please_login);
                                } else
                                    mActivity.startActivity(TopicListActivity.getIntent(mActivity));
                                break;
                            case "app_contactus":
                                // Menutype "0" opens the native feedback fragment in the
                                // "contact_us" mode. Any other menutype opens the item's linkurl
                                // in the web task screen. Both need a login token. Getmenutype
                                // must not be null, because equals is called on it.
                                if (menuList.get(position).getMenutype().equals("0")) {
                                    if (UserSession.getUserAppToken().isEmpty()) {
                                        ToastUtils2.show(mActivity, R.string.please_login);
                                    } else
                                        mActivity.startActivity(HomeMoreActivity.Companion.getIntent(mActivity, SettingFeedbackFragment.class.getName(), "contact_us"));
                                } else {
                                    if (UserSession.getUserAppToken().isEmpty()) {
                                        ToastUtils2.show(mActivity, R.string.please_login);
                                    } else
                                        mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(position).getLinkurl(), menuList.get(position).getMenucode()));
                                }
                                break;
                            case "app_reportabug":
                                if (UserSession.getUserAppToken().isEmpty()) {
                                    ToastUtils2.show(mActivity, R.string.please_login);
                                } else
                                    mActivity.startActivity(HomeMoreActivity.Companion.getIntent(mActivity, SettingFeedbackFragment.class.getName(), "report_a_bug"));
                                break;
                            case "app_game_parameter":
                                // Game links open in the screen that supports both orientations
                                // with no login check. The disparameter variant also passes
                                // "Dont_Add_Param".
                                mActivity.startActivity(TaskContreHorizontalVerticalActivity.getIntent(mActivity, menuList.get(position).getLinkurl()));
                                break;
                            case "app_game_disparameter":
                                mActivity.startActivity(TaskContreHorizontalVerticalActivity.getIntent(mActivity, menuList.get(position).getLinkurl(), "Dont_Add_Param"));
                                break;
                            case "Compound_card":
                                if (TextUtils.isEmpty(UserSession.getUserAppToken())) {
                                    LoginUtil.INSTANCE.isLogin(mActivity);
                                } else {
                                    WordCollectTaskActivity.Companion.open(mActivity);
                                }
                                break;
                            case "app_h5_interinvitationcode":
                                // The clicked item goes to the listener given in the constructor,
                                // which decides what to do with it.
                                appInterInvitationCode.onMenuItemClick(menuList.get(position));
                                break;
                            default:
                                // Any code not listed opens its linkurl in the web task screen
                                // with the code attached, but only for a logged-in user.
                                if (UserSession.getUserAppToken().isEmpty()) {
                                    ToastUtils2.show(mActivity, R.string.please_login);
                                } else
                                    mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(position).getLinkurl(), menuList.get(position).getMenucode()));
                                break;
                        }
                    }
                });
                // The click listener is attached again on every bind. It captures the bound
                // position and reads the list at click time.
                break;
            case 2:
                ((ViewHolder2) holder).tv_about_this_app.setText(menuList.get(position).getMenuname());
                break;
            case 4:
                // Tip rows (style 4) fall back to the delete_remind image for the placeholder,
                // error and empty cases before loading the icon.
                ImageLoaderUtils.setErrImage(com.novel.jalvilia.R.drawable.delete_remind, com.novel.jalvilia.R.drawable.delete_remind, com.novel.jalvilia.R.drawable.delete_remind);
                ImageLoaderUtils.loadImage(mActivity, menuList.get(position).getMenuicon(), ((ViewHolder4) holder).iv_left_tip);
                ((ViewHolder4) holder).tv_item_tip.setText(menuList.get(position).getMenuname());
                // The button text is replaced only when menuintro is non-empty. Otherwise tv_open
                // keeps whatever text it already has.
                if (menuList.get(position).getMenuintro() != null && !menuList.get(position).getMenuintro().isEmpty()) {
                    ((ViewHolder4) holder).tv_open.setText(menuList.get(position).getMenuintro());
                }
                ((ViewHolder4) holder).tv_open.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tip button always opens the linkurl in the web task screen with the
                        // menucode attached, with no login check.
                        mActivity.startActivity(TaskContreActivity.getIntent(mActivity, menuList.get(position).getLinkurl(), menuList.get(position).getMenucode()));
                    }
                });
                break;
        }

    }

    /**
     * Wipes web and file caches on the io scheduler, then on the main thread shows a toast and
     * measures the size again so the row shows what is left.
     */
    public void clearCache(SuperTextView stv_wdyqm) {
        Observable.create(new ObservableOnSubscribe<Long>() {
                              @Override
                              public void subscribe(ObservableEmitter<Long> subscriber) {
                                  try {
                                      String name = Thread.currentThread().getName();
                                      //删除Cookies
                                      CookieSyncManager.createInstance(mActivity);
                                      CookieManager.getInstance().removeAllCookie();
                                      CookieSyncManager.getInstance().sync();
                                      //删除Database
                                      mActivity.deleteDatabase("webview.db");
                                      mActivity.deleteDatabase("webviewCache.db");
                                      //删除Cache
                                      String absolutePath = mActivity.getApplicationContext().getCacheDir().getAbsolutePath();
                                      String sse = CacheDirs.ROOT_PATH + CacheDirs.SSE_DIR;
                                      String image = CacheDirs.ROOT_PATH + CacheDirs.IMAGE_DIR;
                                      String Images = CacheDirs.ROOT_PATH + CacheDirs.IMAGES_DIR;

                                      FileUtils2.deleteChildren(absolutePath);
                                      FileUtils2.deleteChildren(sse);
                                      FileUtils2.deleteChildren(image);
                                      FileUtils2.deleteChildren(Images);

                                      // The emitted 0 carries no size. It only triggers the
                                      // main-thread callback.
                                      subscriber.onNext(0L);
                                      subscriber.onComplete();
                                  } catch (Exception e) {
                                      // Failures are swallowed and end the same way as success, so
                                      // the toast and the size refresh still run even after a
                                      // partial clear.
                                      subscriber.onNext(0L);
                                      subscriber.onComplete();
                                  }
                              }
                          }

        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long totalSize) {
                        // The toast appends the cache field, which still holds the size text from
                        // the last measurement, that is the amount before this clear. The new size
                        // is set by the getCacheSize call that follows.
                        ToastUtils2.showText(mActivity, mActivity.getString(R.string.clear_cache) + cache);
                        getCacheSize(stv_wdyqm);
                    }
                });

    }

    /**
     * Shared between both jobs: getCacheSize writes the formatted size here and clearCache reads
     * it for its toast. It starts empty, so a clear before any measurement ends the toast with an
     * empty size.
     */
    private String cache = "";

    /**
     * The four paths are resolved on the calling thread. Only the folder-size walks run on the io
     * scheduler, and their sum is formatted on the main thread.
     */
    public void getCacheSize(SuperTextView textView) {
        String absolutePath = mActivity.getApplicationContext().getCacheDir().getAbsolutePath();
        String sse = CacheDirs.ROOT_PATH + CacheDirs.SSE_DIR;
        String image = CacheDirs.ROOT_PATH + CacheDirs.IMAGE_DIR;
        String Images = CacheDirs.ROOT_PATH + CacheDirs.IMAGES_DIR;
        Observable.create(new ObservableOnSubscribe<Long>() {
                              @Override
                              public void subscribe(ObservableEmitter<Long> subscriber) {
                                  try {
                                      // The total is the sum of the four folder sizes, for example
                                      // 2,000,000 + 500,000 + 0 + 300,000 = 2,800,000 bytes, which
                                      // is then passed to formatSize.
                                      subscriber.onNext(FileSizeUtils.getFolderSize(absolutePath) + FileSizeUtils.getFolderSize(sse) + FileSizeUtils.getFolderSize(image) + FileSizeUtils.getFolderSize(Images));
                                      subscriber.onComplete();
                                  } catch (Exception e) {
                                      // Any failure while measuring reports 0 bytes instead of an
                                      // error, so the row still gets a size text.
                                      subscriber.onNext(0L);
                                      subscriber.onComplete();
                                  }
                              }
                          }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long totalSize) {
                        // The formatted size is kept for the next clearCache toast and also shown
                        // as the row's right text.
                        cache = FileSizeUtils.formatSize(totalSize);
                        textView.getRightTextView().setText(cache + "");
                    }
                });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The full-span handling runs only when hasHeaderView returns true. It applies only to a
        // StaggeredGridLayoutManager.
        if (hasHeaderView()) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            //处理StaggeredGridLayout
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams sglayoutParams = (StaggeredGridLayoutManager.LayoutParams) lp;
                //如果是第一个或者最后一个，使用独立一行
                sglayoutParams.setFullSpan(holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == getItemCount() - 1);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each known style has its own layout: 1 is a menu row, 2 is a header, 3 is a spacer and 4
        // is a tip.
        if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.novel.jalvilia.R.layout.item_home_my_supertextview, viewGroup, false);
            return new ViewHolder1(view, mActivity);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.novel.jalvilia.R.layout.item_home_my_aboutapp, viewGroup, false);
            return new ViewHolder2(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.novel.jalvilia.R.layout.item_home_my_split, viewGroup, false);
            return new ViewHolder3(view);
        } else if (viewType == 4) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.novel.jalvilia.R.layout.item_home_my_tip, viewGroup, false);
            return new ViewHolder4(view);
        } else {
            // Any other style gets an empty, hidden View, so an unknown menustyle number takes no
            // visible space.
            final View view = new View(mActivity);
            view.setVisibility(View.GONE);
            return new ViewHolder(view);
        }
    }

    /**
     * Returns false here. A subclass can override it to turn on the staggered full-span behaviour.
     */
    public boolean hasHeaderView() {
        return false;
    }

    /**
     * Span lookup whose result does not depend on position. The stored manager and adapter are not
     * read by getSpanSize.
     */
    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private GridLayoutManager gridManager;

        private RecyclerView.Adapter adapter;

        public GridSpanSizeLookup(GridLayoutManager grid, RecyclerView.Adapter recyclerAdapter) {
            gridManager = grid;
            adapter = recyclerAdapter;
        }

        @Override
        public int getSpanSize(int position) {
            return 4;
        }
    }

    /**
     * Holder for the hidden fallback view of unknown styles. It holds no child views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the SuperTextView, its divider and a badge for style-1 rows.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        public SuperTextView stv_wdyqm;
        public View view_home_line;
        public Badge badge;

        public ViewHolder1(View view, Context context) {
            super(view);
            stv_wdyqm = (SuperTextView) view.findViewById(com.novel.jalvilia.R.id.stv_wdyqm);
            // Adds 10dp of right padding to the left title, which leaves space for the badge.
            stv_wdyqm.getLeftTextView().setPadding(0, 0, DisplayUtil.dp2px(context, 10), 0);
            view_home_line = view.findViewById(com.novel.jalvilia.R.id.view_home_line);
            // The badge is attached to the title text at its end, centred vertically, and starts
            // at 0.
            badge = new QBadgeView(context)
                    .bindTarget(stv_wdyqm.getLeftTextView())
                    .setBadgeNumber(0)
                    .setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }

    public static class ViewHolder2 extends RecyclerView.ViewHolder {
        public TextView tv_about_this_app;

        public ViewHolder2(View view) {
            super(view);
            tv_about_this_app = (TextView) view.findViewById(com.novel.jalvilia.R.id.tv_about_this_app);
        }
    }

    /**
     * Holder for style-3 spacer rows. These rows have nothing to bind.
     */
    public static class ViewHolder3 extends RecyclerView.ViewHolder {

        public ViewHolder3(View view) {
            super(view);
        }
    }

    public static class ViewHolder4 extends RecyclerView.ViewHolder {

        public ImageView iv_left_tip;
        public TextView tv_item_tip;
        public TextView tv_open;

        public ViewHolder4(View view) {
            super(view);
            iv_left_tip = (ImageView) view.findViewById(com.novel.jalvilia.R.id.iv_left_tip);
            tv_item_tip = (TextView) view.findViewById(com.novel.jalvilia.R.id.tv_item_tip);
            tv_open = (TextView) view.findViewById(com.novel.jalvilia.R.id.tv_open);
        }
    }

    /**
     * Stores the update check result and rebinds all rows, so the version row's text, badge and
     * click action use the new value. Passing null returns the row to the installed-version
     * display.
     */
    public void setCheckVersionRes(CheckVersionRes apkUpdateRespose) {
        mCheckVersionRes = apkUpdateRespose;
        notifyDataSetChanged();
    }

    /**
     * Stores the user info whose red-hot flags control the comment badge, then rebinds every row.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }

    /**
     * Callback for the invitation-code menu row. The click handler passes it the clicked menu
     * item.
     */
    public interface InterInvitationCodeListener {
        void onMenuItemClick(GetMyPageMenuItemBean menuItem);
    }
}
