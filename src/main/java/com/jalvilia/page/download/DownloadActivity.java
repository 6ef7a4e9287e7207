/*
 * Shows a novel's chapters so the user can pick ones not yet stored, compares their point cost
 * with the balance, and downloads them one at a time. onResume calls loadData, which fetches the
 * list and balance and marks chapters that already have local content. Item taps and select-all
 * feed selectChapter, which rebuilds des and total. The download button checks the balance, then
 * starts download(0), whose success callback calls the next step. The enabled state of tv_download
 * is the "no download running" flag that back handling reads, and isResume lets pause or cancel
 * stop the chain.
 */
package com.jalvilia.page.download;

import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.FileUtils;
import com.jalvilia.util.PageMenuUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.lxj.xpopup.XPopup;
import com.google.gson.Gson;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.page.read.RtReqCallBack;
import com.jalvilia.net.request.ChapterDownloadListReq;
import com.jalvilia.net.request.ChapterDownloadReq;
import com.jalvilia.net.request.GetBookRack;
import com.jalvilia.net.response.ChapterListResp;
import com.jalvilia.net.response.ChapterBean;
import com.jalvilia.net.response.NovelBean;
import com.jalvilia.page.h5.H5Activity;
import com.sky.novel.ui.dialog.BackDialog;
import com.jalvilia.widget.dialog.GetVipDialog;
import com.sky.sea.download.adapter.ChapterAdapter;
import com.sky.sea.util.view.EmptyView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import eventbus.EventChannel;

import app.database.DatabaseManager;
import app.database.NovelRepository;
import app.database.ChapterRepository;

public class DownloadActivity extends AppCompatActivity {

    private RecyclerView recyclerView;

    private FrameLayout frameLayout;

    /**
     * tv_download is disabled when download() begins and re-enabled only by clear() or by an early
     * return when there is nothing to download.
     */
    private TextView tv_download, tv_balance, tv_select_total_jifen, tv_select_all,title_tv_title,iv_get_vip;

    private EmptyView ev;

    /**
     * chapterList is the same list instance passed to ChapterAdapter, so it is changed in place
     * and the adapter is notified; assigning a new list would detach it from the adapter.
     */
    private List<ChapterListResp.ChapterChild> chapterList = new ArrayList<>();
    /**
     * des holds the selected chapters that are not yet downloaded, in list order, and download()
     * walks it by index.
     */
    public List<ChapterListResp.ChapterChild> des = new ArrayList<>();

    private ChapterAdapter chapterAdapter;

    private boolean selectAll = false;

    /**
     * total is the sum of downLoadGold over des; the download button compares it with
     * chapter.userGold.
     */
    public long total = 0;

    /**
     * chapter stays null until the first successful load, which keeps download() and the button
     * from starting; its userGold string is lowered locally after each successful chapter.
     */
    private ChapterListResp chapter;

    private ImageView title_iv_left_image;
    /**
     * isResume is cleared by onPause and by the cancel dialog; download() checks it before each
     * step, so the chain stops between requests.
     */
    private boolean isResume = true;

    /**
     * Resets the selection, cost label, item flags and button. Any exception is printed and
     * swallowed, so fields after the failing step stay as they were.
     */
    private void clear() {
        try {
            des.clear();
            total = 0;
            title_tv_title.setText(getString(R.string.chapter_selected,"0"));
            SpannableString spannableString = highlight(this, getString(com.belsavan.easyad.R.string.spend_points, "" + total), "" + total, "#01C57D",0, 0);
            tv_select_total_jifen.setText(spannableString);
            for (int i = 0; i < chapterList.size(); i++) {
                chapterList.get(i).isSelect = false;
                // Undoes the canClick lock set when a download run starts.
                chapterList.get(i).canClick = true;
            }
            chapterAdapter.notifyDataSetChanged();
            tv_download.setEnabled(true);
            tv_download.setText(R.string.download);
            tv_select_all.setText(R.string.select_all);
            selectAll = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Downloads the selected chapters one after another, starting at the given index
    private void download(final int index) {

        // When paused or cancelled, clear() re-enables the button, so the next back press exits
        // directly.
        if (!isResume) {
            clear();
            return;
        }

        if (tv_download == null){
            return;
        }

        // Disabled before the checks; the empty or not-loaded case turns it back on straight away.
        tv_download.setEnabled(false);
        if (CollectionUtils2.isEmpty(des) || chapter == null) {
            tv_download.setEnabled(true);
            return;
        }

        // Ends the chain. With 3 chapters in des, steps 0, 1 and 2 succeed, download(3) toasts "3"
        // and resets.
        if (index >= des.size()){
            ToastUtils2.show(this,getString(R.string.downloaded_successfully,""+des.size()));
            clear();
            return;
        }


        final ChapterListResp.ChapterChild chapterChild = des.get(index);
        if (chapterChild == null) {
            clear();
            return;
        }
        // The next step starts only from the success callback, so requests never overlap and a
        // failure stops the rest.
        final int nextIndex = index + 1;
        ChapterDownloadReq downloadRequest = new ChapterDownloadReq(chapterChild.chapterId);

        JavaToKotlinNet.INSTANCE.chapterDownload(downloadRequest, new RtReqCallBack<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean bean) {

                chapterChild.isDownload = true;
                // The chapter's downloadType is copied onto the response before it is saved
                // locally.
                bean.downloadType = chapterChild.downloadType;
                ChapterRepository.getInstance().saveChapter(bean);

                // Only the first chapter's success marks the novel as downloaded and refreshes the
                // shelf list, which is written as JSON to collect.json on a new thread.
                if (index == 0){
                    NovelRepository.getInstance().markDownloaded(bean.getNovelId());
                    JavaToKotlinNet.INSTANCE.getBookRack(new GetBookRack(1, 10), new RtReqCallBack<List<NovelBean>>() {
                        @Override
                        public void onSuccess(List<NovelBean> novelBeans) {
                            // An empty or null shelf result leaves the existing file as it was.
                            if (CollectionUtils2.isEmpty(novelBeans)){
                                return;
                            }
                            new Thread(() -> FileUtils.writeFile(App.Companion.getInstance(), "collect.json", new Gson().toJson(novelBeans))).start();
                        }

                        @Override
                        public void onFail() {

                        }

                        @Override
                        public void done() {

                        }
                    });
                }

                // Deducts locally instead of reloading. For example, userGold "100" and
                // downLoadGold "30" give 70, stored back as a string. Both values must parse as
                // longs, or parseLong throws.
                long gold = Long.parseLong(chapter.userGold) - Long.parseLong(chapterChild.downLoadGold);
                chapter.userGold = gold + "";
                SpannableString spannableString = highlight(DownloadActivity.this, getString(com.belsavan.easyad.R.string.balance_points, gold + ""), gold + "", "#01C57D", 0, 0);
                tv_balance.setText(spannableString);

                // Counts finished chapters. After step 0 succeeds with 3 selected, the label reads
                // "(1/3)".
                tv_download.setText(getString(R.string.download)+"("+ (index+1) + "/" + des.size()+")");
                chapterAdapter.notifyDataSetChanged();
                download(nextIndex);
            }

            // On failure, index equals the number of chapters already saved. After a reset, that
            // count is shown unless the first chapter failed or the screen was paused.
            @Override
            public void onFail() {
                super.onFail();
                clear();
                if (index != 0 && isResume) {
                    ToastUtils2.show(DownloadActivity.this, getString(R.string.downloaded_successfully, index + ""));
                }
            }
        });

    }

    /**
     * Compiles brokeText as a regular expression and colors every match in text, widening each
     * span by front characters before and end characters after. Callers pass 0, 0, so only the
     * matched number is colored. If the same digits also appear elsewhere in the text, they are
     * colored too.
     */
    public static SpannableString highlight(Context context, String text, String brokeText, String color, int front, int end) {

        SpannableString spannableString = new SpannableString(text);

        Pattern pattern = Pattern.compile(brokeText);

        Matcher m = pattern.matcher(text);

        while (m.find()) {

            // Color.parseColor throws IllegalArgumentException for a malformed color string.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), m.start() - front, m.end() + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return spannableString;

    }

    /**
     * Runs on every onResume, so returning from another screen discards the selection and reloads
     * the list and balance.
     */
    private void loadData() {
        clear();
        String novelId = getIntent().getStringExtra("novelId");
        ChapterDownloadListReq request = new ChapterDownloadListReq(novelId);
        JavaToKotlinNet.INSTANCE.chapterDownloadList(request, new RtReqCallBack<ChapterListResp>() {
            @Override
            public void onSuccess(ChapterListResp bean) {
                // The empty view is hidden even when the response is null, in which case nothing
                // else changes.
                ev.hide();
                if (bean == null) {
                    return;
                }
                chapter = bean;
                chapterList.clear();
                chapterList.addAll(bean.chapterMsg);

                // Remembers the last position whose chapterId matches lastNovelChapterId. If none
                // matches, it stays 0 and the list scrolls to the top.
                int lastDownIndex = 0;
                for (int i = 0; i < chapterList.size(); i++) {
                    if (chapterList.get(i).chapterId == bean.lastNovelChapterId) {
                        lastDownIndex = i;
                    }
                }


                // Local lookups run in one transaction. A chapter counts as downloaded only if a
                // stored row has non-empty content; chapters with no row keep the flag the server
                // sent.
                DatabaseManager.getInstance().getDaoSession().runInTx(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < chapterList.size(); i++) {
                            ChapterBean chapterBean = ChapterRepository.getInstance().findByChapterId(chapterList.get(i).chapterId);
                            if (chapterBean != null) {
                                chapterList.get(i).isDownload = !TextUtils.isEmpty(chapterBean.getFullContent());
                            }
                        }
                    }
                });

                chapterAdapter.notifyDataSetChanged();

                SpannableString spannableString = highlight(DownloadActivity.this, getString(com.belsavan.easyad.R.string.balance_points, bean.userGold), bean.userGold, "#01C57D", 0, 0);
                tv_balance.setText(spannableString);

                recyclerView.scrollToPosition(lastDownIndex);

            }

            @Override
            public void onFail() {
                super.onFail();
                // The reload button shows loading again and calls loadData.
                ev.showReload();
            }
        });
    }

    /**
     * The novelId extra is read by loadData and by the download button.
     */
    public static void open(Context context, String novelId) {
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.putExtra("novelId", novelId);
        context.startActivity(intent);
    }

    /**
     * Rebuilt from scratch on every change, so des follows list order, not tap order. For example,
     * if costs "5", "5" and "8" are selected and the second chapter is already downloaded, des has
     * 2 entries and total is 13.
     */
    private void selectChapter() {
        des.clear();
        total = 0;
        for (int i = 0; i < chapterList.size(); i++) {
            if (chapterList.get(i).isSelect && !chapterList.get(i).isDownload) {
                des.add(chapterList.get(i));
                total += Long.parseLong(chapterList.get(i).downLoadGold);
            }
        }

        SpannableString spannableString = highlight(DownloadActivity.this, getString(com.belsavan.easyad.R.string.spend_points, total + ""), total + "", "#01C57D", 0, 0);
        tv_select_total_jifen.setText(spannableString);
        title_tv_title.setText(getString(R.string.chapter_selected,""+des.size()));
    }

    /**
     * Every exit path that goes through finish() posts an empty message on the "EventMessage"
     * channel.
     */
    @Override
    public void finish() {
        super.finish();
        EventChannel.get("EventMessage").post("");
    }

    @Override
    public void onBackPressed() {

        // While a download is running, back shows a dialog instead of closing the screen.
        if (tv_download.isEnabled()) {
            finish();
            return;
        }

        XPopup.Builder builder = new XPopup.Builder(this);
        builder.dismissOnTouchOutside(false);
        builder.hasShadowBg(false)
                .isDestroyOnDismiss(true);

        BackDialog mBackDialog = new BackDialog(this);
        builder.asCustom(mBackDialog);
        mBackDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        isResume = true;
        ev = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ev.showLoading();
                loadData();
            }
        });

        iv_get_vip = findViewById(R.id.iv_get_vip);
        frameLayout = findViewById(R.id.frameLayout);
        tv_download = findViewById(R.id.tv_download);
        tv_balance = findViewById(R.id.tv_balance);
        tv_select_total_jifen = findViewById(R.id.tv_select_total_jifen);
        tv_select_all = findViewById(R.id.tv_select_all);
        title_tv_title = findViewById(R.id.title_tv_title);
        title_iv_left_image = findViewById(R.id.title_iv_left_image);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Any chapter click recomputes des and total from the isSelect and isDownload flags in
        // chapterList.
        chapterAdapter = new ChapterAdapter(R.layout.item_download, chapterList, new ChapterAdapter.OnChapterClickListener() {
            @Override
            public void onChapterClick(ChapterListResp.ChapterChild bean) {
                selectChapter();
            }
        });
        recyclerView.setAdapter(chapterAdapter);

        title_iv_left_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_download.isEnabled()) {
                    finish();
                    return;
                }
                XPopup.Builder builder = new XPopup.Builder(DownloadActivity.this);
                builder.dismissOnTouchOutside(false);
                builder.hasShadowBg(false)
                        .isDestroyOnDismiss(true);

                BackDialog mBackDialog = new BackDialog(DownloadActivity.this);
                builder.asCustom(mBackDialog);
                mBackDialog.show();
            }
        });

        ev.showLoading();
        frameLayout.addView(ev.getView());

        String novelId = getIntent().getStringExtra("novelId");

        tv_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps that RepeatClickUtil reports as repeats are ignored.
                if (RepeatClickUtil.isRepeatClick(v.getId())) {
                    return;
                }

                if (CollectionUtils2.isEmpty(des) || chapter == null) {
                    return;
                }
                // Checks the balance before anything starts. For example, total 13 against
                // userGold "10" shows the purchase dialog; its OK button opens the purchase page
                // only for a logged-in user, and nothing is downloaded.
                if (total > Long.parseLong(chapter.userGold)) {
                    XPopup.Builder builder = new XPopup.Builder(DownloadActivity.this);
                    builder.dismissOnTouchOutside(false);
                    builder.hasShadowBg(false)
                            .isDestroyOnDismiss(true);

                    GetVipDialog mBackDialog = new GetVipDialog(DownloadActivity.this, new GetVipDialog.OkCallback() {
                        @Override
                        public void onOk() {
                            if (LoginUtil.INSTANCE.isLogin(DownloadActivity.this)) {
                                H5Activity.Companion.open(
                                        DownloadActivity.this,
                                        PageMenuUtils.getLinkUrl("app_h5_free_ad_card_purchase_page"),
                                        "from_ad_free"
                                );
                            }
                        }
                    });
                    builder.asCustom(mBackDialog);
                    mBackDialog.show();
                    return;
                }

                // Locks item taps for the run; clear() unlocks them.
                for (int i = 0; i < chapterList.size(); i++) {
                    chapterList.get(i).canClick = false;
                }
                // Set again so that an earlier pause or cancel does not stop the new chain at its
                // first step.
                isResume = true;
                download(0);

                NovelRepository.getInstance().findById(Long.parseLong(novelId));

                // Sets the starting progress label; each successful step replaces it.
                tv_download.setText(getString(R.string.download)+"(0/" + des.size()+")");
            }
        });


        tv_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select all does nothing while a download is running.
                if (!tv_download.isEnabled()) {
                    return;
                }
                selectAll = !selectAll;
                if (selectAll) {
                    tv_select_all.setText(com.belsavan.easyad.R.string.cancel);
                } else {
                    tv_select_all.setText(R.string.select_all);
                }

                // Already-downloaded chapters keep their isSelect value; selectChapter skips them
                // anyway.
                for (int i = 0; i < chapterList.size(); i++) {
                    if (!chapterList.get(i).isDownload) {
                        chapterList.get(i).isSelect = selectAll;
                    }
                }
                chapterAdapter.notifyDataSetChanged();
                selectChapter();
            }
        });


        // Before data arrives, the cost label shows 0 and the title shows 0 selected.
        SpannableString spannableString = highlight(DownloadActivity.this, getString(com.belsavan.easyad.R.string.spend_points, total + ""), total + "", "#01C57D", 0, 0);
        tv_select_total_jifen.setText(spannableString);
        title_tv_title.setText(getString(R.string.chapter_selected,"0"));

        iv_get_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When idle, this opens the purchase page for a logged-in user. During a run, it
                // asks for confirmation, and confirming resets the screen and clears isResume. The
                // request in flight still saves its chapter, and its callback then reaches
                // download(), which stops the chain.
                if (tv_download.isEnabled()) {
                    if (LoginUtil.INSTANCE.isLogin(DownloadActivity.this)) {
                        H5Activity.Companion.open(
                                DownloadActivity.this,
                                PageMenuUtils.getLinkUrl("app_h5_free_ad_card_purchase_page"),
                                "from_ad_free"
                        );
                    }
                } else {
                    XPopup.Builder builder = new XPopup.Builder(DownloadActivity.this);
                    builder.dismissOnTouchOutside(false);
                    builder.hasShadowBg(false)
                            .isDestroyOnDismiss(true);

                    BackDialog mBackDialog = new BackDialog(DownloadActivity.this, new BackDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            clear();
                            isResume = false;
                        }
                    });
                    builder.asCustom(mBackDialog);
                    mBackDialog.show();
                }
            }
        });
        iv_get_vip.setText(getString(R.string.vip_download));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any running chain stops before its next request; onResume then reloads everything.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs after onCreate, so the first load of the list happens here.
        loadData();
    }
}
