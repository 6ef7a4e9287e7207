/*
 * Lets a user write a text post with up to nine pictures for a topic and send it through an
 * ArticlePresenter. The topic id arrives as an Intent extra built by getIntent. Picture paths
 * collect in mPicList: the TakePhoto picker adds to it, the grid's delete callback trims it, and
 * the list that PlusImageActivity hands back replaces it. Publishing runs commit, which
 * Base64-encodes every picture on an IO thread and then calls the presenter on the main thread.
 * The presenter reports back through the ArticleView callbacks: success broadcasts an event and
 * closes the screen, and a ban response opens a dialog.
 */
package com.sky.sea.home.topic;

import com.example.mvvm.utils.UserSession;
import com.sky.sea.adapter.AddImgAdapter;
import com.sky.sea.presenter.ArticlePresenterImpl;
import com.sky.sea.presenter.ArticlePresenter;
import com.sky.sea.presenter.view.ArticleView;
import com.jalvilia.util.PageMenuUtils;
import com.sky.sea.util.ImageBase64Utils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.util.LinkTextUtil;
import com.lxj.xpopup.XPopup;
import eventbus.EventChannel;
import com.jalvilia.util.TitleBarViews;

import com.example.mvvm.utils.NetworkUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lxj.xpopup.core.BasePopupView;
import com.novel.jalvilia.R;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.home.PlusImageActivity;
import com.jalvilia.page.h5.H5Activity;
import com.sky.sea.net.request.AppUserUploadTopicArticleRequest;
import com.sky.sea.net.response.AppUserUploadTopicArticleResponse;
import com.lxj.xpopup.util.KeyboardUtils;
import com.jalvilia.widget.dialog.BeingBannedDialog;
import com.sky.sea.util.view.EditTextWithScrollView;
import com.sky.sea.util.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import io.reactivex.schedulers.Schedulers;
import com.base.scaffold.utils.MainConstant;

/**添加专题文章*/
public class AddTopicArticleActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener, ArticleView {
    @ViewInject(R.id.gridView)
    public NoScrollGridView gridView;
    @ViewInject(R.id.et_title)
    public EditTextWithScrollView et_title;
    @ViewInject(R.id.tv_comment_policy)
    public TextView tv_comment_policy;
    @ViewInject(R.id.tv_title_count)
    public TextView tv_title_count;


    /**
     * Cap on pictures, handed to AddImgAdapter; the grid click handler below compares against the
     * literal 9 for the same count.
     */
    private final int MAX_SELECT_PIC_NUM = 9;
    /**
     * Created lazily by getTakePhoto so that every picker call passes through the permission
     * proxy.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the picker call that invoke parked while a runtime permission request is pending, so
     * onRequestPermissionsResult can resume it.
     */
    private InvokeParam invokeParam;
    private ArticlePresenter presenter;
    private AddImgAdapter mGridViewAddImgAdapter;
    /**
     * Local file paths of the chosen pictures in display order; the grid, the viewer round trip
     * and commit all read this list.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private int mFlag = 0;


    public static final String TOPICID = "topicId";
    public static final String TOPICTITLE = "topicTitle";



    /**
     * Sent as the topic id of the upload request; stays null when the launching Intent had no such
     * extra.
     */
    private String topicID;
    private String topicTitle;

    /**
     * Builds the launch Intent carrying both extras that onCreate reads back.
     */
    public static Intent getIntent(Context context, String topicId,String topicTitle) {
        Intent intent = new Intent(context, AddTopicArticleActivity.class);
        intent.putExtra(TOPICID, topicId);
        intent.putExtra(TOPICTITLE, topicTitle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_topic_article_layout);
        ViewUtils.inject(this);

        // Each extra is read only when present, so a missing one leaves its field null.
        if (getIntent().hasExtra(TOPICID)) {
            topicID = getIntent().getStringExtra(TOPICID);
        }

        if (getIntent().hasExtra(TOPICTITLE)) {
            topicTitle = getIntent().getStringExtra(TOPICTITLE);
        }

        // Created with this activity as its ArticleView, so upload results come back to the
        // callbacks further down.
        presenter = new ArticlePresenterImpl(this);

        initAllView();
        initTitle();
        initGridView();
        initTakePhoto();
        setListener();
        initDate();
    }

    private void initDate(){

    }

    /**
     * 初始化view
     */
    private void initAllView() {

        // Caps the input at 500 characters, the same bound the counter text shows as its
        // denominator.
        InputFilter[] filters = {new InputFilter.LengthFilter(500)};
        et_title.setFilters(filters);

        // Turns the click-view part of the policy sentence into a link. Tapping it first closes
        // the soft keyboard, then opens the comment-forbidden policy page in H5Activity using the
        // URL that PageMenuUtils returns for that key.
        LinkTextUtil.setColoredLinks(this, tv_comment_policy, getString(com.belsavan.easyad.R.string.post_comment_follow_policy_click_view), getString(com.belsavan.easyad.R.string.click_view), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(et_title);
                startActivity(H5Activity.Companion.getIntent(AddTopicArticleActivity.this, PageMenuUtils.getLinkUrl("app_h5_article_comment_forbidden")));
            }
        });

        et_title.requestFocus();
    }

    /**
     * 初始化gridView
     */
    private void initGridView() {
        // The adapter is given mPicList and the limit; every later change to mPicList is followed
        // by notifyDataSetChanged to redraw the grid.
        mGridViewAddImgAdapter = new AddImgAdapter(this, mPicList, MAX_SELECT_PIC_NUM);
        gridView.setAdapter(mGridViewAddImgAdapter);
        // A tap on the last child cell means add, unless nine pictures already exist. For example,
        // with 4 pictures the picker opens allowing 9 - 4 = 5 more, while with 9 pictures the last
        // cell opens the viewer at that position like any other cell.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                //添加照片
                if (position == parent.getChildCount() - 1) {
                    int size = mPicList.size();
                    if (size == 9) {
                        viewPluImg(position);
                    } else {
                        selectPic(9 - mPicList.size(), 0);
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });

        // Delete removes the path at the cell index from mPicList and redraws, so a later commit
        // no longer uploads it.
        mGridViewAddImgAdapter.setOnPicDeleteListener(new AddImgAdapter.OnPicDeleteListener() {
            @Override
            public void onPicDelete(int index) {
                mPicList.remove(index);
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * take photo init
     */
    private void initTakePhoto() {
        // Forces the lazy creation now; later getTakePhoto calls reuse the same instance.
        takePhoto = getTakePhoto();
    }

    /**
     * 初始化toolbar
     */
    private void initTitle() {
        TitleBarViews title = new TitleBarViews(this);
        title.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.leftImage.setImageResource(R.drawable.back);
        title.leftImage.setVisibility(View.VISIBLE);
        title.titleText.setText(com.belsavan.easyad.R.string.post_comment);
        title.rightText.setText(com.belsavan.easyad.R.string.publish);
        title.rightText.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_red_e50134));
        title.rightText.setVisibility(View.VISIBLE);
        title.rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that RepeatClickUtil flags as fast repeats for this view are ignored, so only
                // one commit starts.
                if (RepeatClickUtil.isFastClick(v.getId())) {
                    return;
                }

                // An empty user id stops the publish here after isLogin is called with this
                // activity.
                if (UserSession.getUserId().isEmpty()) {
                    LoginUtil.INSTANCE.isLogin(AddTopicArticleActivity.this);
                    return;
                }

                // Reached only by a tap that is not a fast repeat from a user with a non-empty id.
                commit();

            }
        });
    }

    /**
     * 选择图片
     */
    private void selectPic(int pic_num, int flag) {
        // Records the caller's flag in mFlag and asks the picker for at most pic_num pictures; the
        // picked files arrive in takeSuccess.
        mFlag = flag;
        takePhoto.onPickMultiple(pic_num);
    }

    private void setListener() {
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // count is the number of characters about to be replaced; when it is zero the
                // counter is reset, and onTextChanged then rewrites it with the real length.
                if (count <= 0) {
                    tv_title_count.setText("0/500");
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length out of 500, e.g. typing "hello" gives "5/500"; the
                // length filter keeps it from passing 500.
                if (s.length() > 0) {
                    tv_title_count.setText(s.length() + "/500");
                } else {
                    tv_title_count.setText("0/500");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 从grideview查看图片
     */
    private void viewPluImg(int position) {
        // Hands the whole path list and the tapped index to the viewer, which may return an edited
        // list.
        Intent intent = new Intent(this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        // REQUEST_CODE_MAIN is matched in onActivityResult, which expects RESULT_CODE_VIEW_IMG
        // with an "img_list" extra.
        startActivityForResult(intent, MainConstant.REQUEST_CODE_MAIN);
    }

    @Override
    public void showLoading(String message) {
        LoadingDailog.show(this, message);
    }

    @Override
    public void cancelLoading() {
        LoadingDailog.dismiss();
    }

    @Override
    public void msg(String msg) {
        ToastUtils2.show(this, msg);
    }

    @Override
    public void appUserUploadArticleError(AppUserUploadTopicArticleResponse topicArticleResponse) {
        // Only a non-empty commentForbidden value is acted on; codes "1" and "2" open the ban
        // dialog and any other value is ignored.
        if (topicArticleResponse != null && !TextUtils.isEmpty(topicArticleResponse.getCommentForbidden())) {
            switch (topicArticleResponse.getCommentForbidden()) {
                case "1":
                case "2":
                    // The ban time is multiplied by 1000 in long arithmetic before reaching the
                    // dialog, e.g. 3600 becomes 3600000, so large int values do not overflow.
                    BasePopupView basePopupView = new BeingBannedDialog(this, topicArticleResponse.getCommentForbidden(), topicArticleResponse.getCommentForbiddenTime() * 1000L);
                    new XPopup.Builder(this).asCustom(basePopupView).show();
                    break;
            }
        }
    }


    @Override
    public void appUserUploadArticleSuccess() {
        // Posts a null value on the named channel so its observers learn a post was published,
        // then closes this screen.
        EventChannel.get("AppUserUploadArticleSuccess").postValue(null);
        finish();
    }

    public void commit() {

        // A post needs text or at least one picture; with both empty the tap does nothing and
        // shows no message.
        String content = et_title.getText().toString();
        if (TextUtils.isEmpty(content) && mPicList.size() <= 0) {
            return;
        }

        // Without a network the user sees a toast, and neither the loading dialog nor the encoding
        // starts.
        if (!NetworkUtils.isNetworkAvailable(AddTopicArticleActivity.this)) {
            ToastUtils2.show(AddTopicArticleActivity.this, com.belsavan.easyad.R.string.net_no_networks_found);
            return;
        }

        // Stays up across the encoding step and the presenter call that follows.
        LoadingDailog.show(this, getString(com.belsavan.easyad.R.string.please_wait_a_moment), false);
        // Filled on the IO thread before onNext, so every element is in place by the time the
        // main-thread consumer reads it.
        List<String> imageList = new ArrayList<>();

        // Encoding runs on Schedulers.io, and the result is delivered on the Android main thread,
        // where the presenter is called.
        Observable.create(new ObservableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(ObservableEmitter<List<String>> subscriber) {
                try {
                    if (mPicList != null && mPicList.size() > 0) {
                        for (String path : mPicList) {
                            // Each path becomes a data URI with a fixed jpg type, i.e.
                            // "data:image/jpg;base64," followed by the encoded bytes, whatever the
                            // file's real format.
                            String imgbase64 = "data:image/" + "jpg" + ";base64," + ImageBase64Utils.encode(path);
                            imageList.add(imgbase64);
                        }
                    }
                    subscriber.onNext(imageList);
                    subscriber.onComplete();
                } catch (Exception e) {
                    // If encoding throws, the pictures encoded before the failure are still sent
                    // and the rest are dropped without notice.
                    subscriber.onNext(imageList);
                    subscriber.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) {
                // Builds the request from the topic id, the text read when commit began and the
                // encoded list; the emitted list and imageList are the same object.
                presenter.uploadArticle(new AppUserUploadTopicArticleRequest(topicID,content, imageList));
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // Appends each picked file's original path after the existing ones, in picker order; e.g.
        // 3 existing plus 2 picked gives 5 in the grid.
        ArrayList<TImage> tImagesList = result.getImages();
        String imgPath = "";
        for (TImage tImage : tImagesList) {
            imgPath = tImage.getOriginalPath();
            mPicList.add(imgPath);
        }
        mGridViewAddImgAdapter.notifyDataSetChanged();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtils2.show(this, msg);
    }

    @Override
    public void takeCancel() {
        ToastUtils2.show(this, com.belsavan.easyad.R.string.cancel);
    }

    /**
     * 获取TakePhoto实例
     */
    public TakePhoto getTakePhoto() {
        // The TakePhotoImpl is wrapped by TakePhotoInvocationHandler bound to this InvokeListener,
        // so each call first goes through invoke for a permission check.
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        //必须调用以保存状态信息
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first; afterwards, REQUEST_CODE_MAIN with
        // RESULT_CODE_VIEW_IMG returns the list edited in the viewer.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == MainConstant.REQUEST_CODE_MAIN && resultCode == MainConstant.RESULT_CODE_VIEW_IMG) {
            // The viewer's list replaces the contents of mPicList entirely, so deletions made in
            // the viewer carry over to the grid and the upload.
            ArrayList<String> arrayList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(arrayList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks PermissionManager whether the method the proxy is about to run may proceed.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending; the call is parked in invokeParam for replay
        // once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 以下代码为处理动态权限所需
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the grant outcome, the parked invokeParam and this InvokeListener to
        // PermissionManager so the library can act on the result.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
}
