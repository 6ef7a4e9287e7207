/*
 * Shows a bottom popup for one paragraph of a chapter, with a comment tab and, when the server
 * reports votes, a vote tab. onCreate checks the paragraph index, binds views, and builds the
 * pager and tab navigator over the shared fragments and titles lists, which start empty. It then
 * requests the tab info, whose result fills those lists and refreshes both adapters. Event-bus
 * events received while the popup is attached adjust the comment and vote counts and redraw the
 * tab titles. Dismissing removes the tab fragments from the activity's fragment manager and posts
 * a ShowBarEvent.
 */
package com.sky.novel.ui.dialog;

import common.core.base.event.CommentCountEvent;
import common.core.base.util.CollectionUtils;
import common.core.base.util.SettingManager;
import common.core.base.util.image.ImageLoader;
import common.core.base.widget.adapter.NavigatorAdapter;
import common.core.data.ParagraphCommentEvent;
import common.core.data.config.LinkConfigManager;
import common.core.data.config.StringResUtils;
import common.core.data.keys.LiveDataKeys;
import common.display.util.screen.ScreenUtils;
import common.livebus.core.base.hub.AppEventHub;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BasePopupView;
import com.belsavan.ad.event.ShowBarEvent;
import com.belsavan.easyad.R;
import com.sky.novel.net.PostEngine;
import com.sky.novel.net.RtReqCallBack;
import com.sky.novel.net.request.GetNovelParagraphCommentTopTabInfoRequest;
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp;
import com.sky.novel.pojo.AddOrReduceParagraphCorrectionNumByCommentBean;
import com.sky.novel.pojo.ChapterBean;
import com.jalvilia.net.response.Paragraph;
import com.sky.novel.ui.fragment.ErrorRewardedVoteFragment;
import com.sky.novel.ui.fragment.ParagraphCommentFragment;
import com.sky.sea.adapter.BaseFragmentAdapter;
import com.sky.sea.home.TaskContreActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.ThreadMode;

import appbus.core.event.EventBusManager;
import org.greenrobot.eventbus.Subscribe;

import indicator.support.pager.helper.IndicatorBinder;

import xyz.jaldedex.myreader.entity.Setting;

/**
 * Acts as its own click listener for the two title icons.
 */
public class CommentAndErrorDialog extends BottomDialog implements View.OnClickListener{

	/**
	 * Tab labels built as the string resource followed by the count in parentheses.
	 */
	private String commentTitle,voteTitle;

	private NavigatorAdapter navigatorAdapter;
	private ImageView leftImage, rightImage;//左侧关闭，右侧打开说明页
	private MagicIndicator magicIndicator;
	private ViewPager viewPager;
	/**
	 * The same list instance is handed to fragmentAdapter, so clearing, refilling and notifying it
	 * changes the pager's pages.
	 */
	private List<Fragment> fragments = new ArrayList<>();
	private BaseFragmentAdapter fragmentAdapter;
	/**
	 * -1 means no paragraph was given; onCreate dismisses in that case.
	 */
	private int paragraphIndex = -1;//表示段落的索引
	/**
	 * Shared with navigatorAdapter, which reads it on refresh, so it must stay in step with
	 * fragments.
	 */
	private List<String> titles = new ArrayList<>();
	private AppCompatActivity activity;
	/**
	 * Seeded from the server response, then moved by comment events.
	 */
	private int commentCount = 0;
	private int voteCount = 0;
	private ChapterBean chapter;
	private LinearLayout bottomLayout;
	private boolean isReadOnly = false;
	private Paragraph paragraph;
	/**
	 * Stays empty for constructors that don't take it; handed to the comment fragment.
	 */
	private String extraText = "";
	private Setting setting;
	/**
	 * Null until the request succeeds; refreshTitles reads it.
	 */
	private GetNovelParagraphCommentTopTabInfoResp topTabInfo;

	public CommentAndErrorDialog(@NonNull AppCompatActivity context, int paragraphIndex, ChapterBean chapter, String extraText)
	{
		super(context);
		activity = context;
		this.paragraphIndex = paragraphIndex;
		this.chapter = chapter;
		this.extraText = extraText;
		setting = SettingManager.getSetting();
	}

	/**
	 * The constructors differ only in whether extraText or isReadOnly is set.
	 */
	public CommentAndErrorDialog(@NonNull AppCompatActivity context, int paragraphIndex, ChapterBean chapter){
		super(context);
		activity = context;
		this.paragraphIndex = paragraphIndex;
		this.chapter = chapter;
		setting = SettingManager.getSetting();
	}

	public CommentAndErrorDialog(@NonNull AppCompatActivity context, int paragraphIndex, ChapterBean chapter, boolean isReadOnly){
		super(context);
		activity = context;
		this.paragraphIndex = paragraphIndex;
		this.chapter = chapter;
		this.isReadOnly = isReadOnly;
		setting = SettingManager.getSetting();
	}

	@Override
	public int getImplLayoutId()
	{
		return com.novel.jalvilia.R.layout.dialog_comment_error_layout;
	}

	@Override
	public void I丨iL() {
		super.I丨iL();
	}

	/**
	 * Returns null and shows nothing when the activity is gone, so callers must allow a null
	 * result.
	 */
	@Override
	public BasePopupView show(){
		if (activity == null || activity.isDestroyed() || activity.isFinishing()){
			return null;
		}
		super.show();
		return this;
	}

	/**
	 * Sends the novel id, chapter number and paragraph id as strings; it needs paragraph from
	 * bindViews and both adapters from setupPager.
	 */
	private void loadTopTabInfo(){
		if (chapter == null){
			dismiss();
		}
		PostEngine.request(new GetNovelParagraphCommentTopTabInfoRequest(chapter.getNovelId() + "", chapter.getChapterNo() + "", paragraph.getParagraphId() + ""), activity, new RtReqCallBack<GetNovelParagraphCommentTopTabInfoResp>(){
			@Override
			public void onSuccess(GetNovelParagraphCommentTopTabInfoResp response)
			{
				topTabInfo = response;
				// Clearing first keeps a repeated success from adding tabs twice.
				fragments.clear();
				titles.clear();
				commentCount = response.commentInfo.commentNum;
				voteCount = response.voteInfo.voteNum;
				commentTitle = StringResUtils.getString(activity, R.string.comment) + "(" + commentCount + ")";
				voteTitle = StringResUtils.getString(activity, R.string.vote) + "(" + voteCount + ")";
				//评论
				fragments.add(ParagraphCommentFragment.getInstance(paragraphIndex, chapter, isReadOnly, response.forbiddenInfo, extraText));
				titles.add(commentTitle);
				//投票
				if (response.voteInfo.voteNum > 0){
					fragments.add(ErrorRewardedVoteFragment.getInstance(paragraphIndex, chapter, getMaxHeight()));
					titles.add(voteTitle);
				}
				fragmentAdapter.notifyDataSetChanged();
				navigatorAdapter.refresh();
				if (!isReadOnly && response.commentInfo.commentNum<1 && response.voteInfo.voteNum>0) {
					//如果没有评论，且有投票，默认显示投票
					magicIndicator.I1I(1);
					viewPager.setCurrentItem(1);
				}
			}

			@Override
			public void onFail()
			{
				super.onFail();
			}
		});
	}


	@Override
	public void onCreate() {
		super.onCreate();
		EventBusManager.getInstance().register(this);
		// Example: with five paragraphs, index 5 fails the size check and the popup closes before
		// any view is touched.
		if (paragraphIndex == -1 || chapter == null|| chapter.getParagraphList() == null || paragraphIndex >= chapter.getParagraphList().size()){
			dismiss();
			return;
		}
		// Order matters: setupPager uses the bound views, and loadTopTabInfo needs the paragraph
		// set in bindViews.
		bindViews();
		setupPager();
		loadTopTabInfo();
		// Night styling is used whenever the reader is not in day style.
		applyTheme(!setting.isDayStyle());
	}

	/**
	 * Rebuilds the labels from the current counts; whether the vote tab exists follows the
	 * server's voteNum, not the local voteCount, so the labels stay aligned with the fragments. It
	 * needs topTabInfo, so it only works after the request has succeeded.
	 */
	private void refreshTitles() {
		commentTitle = StringResUtils.getString(activity, R.string.comment) + "(" + commentCount + ")";
		voteTitle = StringResUtils.getString(activity, R.string.vote) + "(" + voteCount + ")";
		titles.clear();
		titles.add(commentTitle);
		if (topTabInfo.voteInfo.voteNum > 0) {
			titles.add(voteTitle);
		}
	}


	@Override
	public int getMaxHeight() {
		// A maxHeight of 0 means unset, so the popup uses 97% of the screen height; a 2000 px
		// screen gives 1940.
		return popupInfo.maxHeight == 0 ? (int) (ScreenUtils.getScreenHeight(getContext())* 0.97f) :popupInfo.maxHeight;
	}

	@Override
	public int getMaxWidth(){
		// When unset, the popup uses the full screen width.
		return popupInfo.maxWidth == 0 ? (int) (ScreenUtils.getScreenWidth(getContext())* 1f) :popupInfo.maxWidth;
	}

	@Override
	public int getPopupHeight() {
		return  (int) (ScreenUtils.getScreenHeight(getContext())* 1f);
	}
	/**
	 * Swaps the icons, indicator color and sheet background between night and day resources.
	 */
	public void applyTheme(boolean night){
		if (night)
		{
			ImageLoader.setImage(rightImage, com.novel.jalvilia.R.drawable.icon_error_rewarded_tip_night);
			ImageLoader.setImage(leftImage, com.novel.jalvilia.R.drawable.icon_vote_under_night);
			magicIndicator.setBackgroundColor(activity.getResources().getColor(R.color.color_262626));
			bottomLayout.setBackground(activity.getResources().getDrawable(R.drawable.shape_top_round_dialog_bg_night));
		}else{
			ImageLoader.setImage(rightImage, com.novel.jalvilia.R.drawable.icon_error_rewarded_tip);
			ImageLoader.setImage(leftImage, com.novel.jalvilia.R.drawable.icon_vote_under);
			magicIndicator.setBackgroundColor(activity.getResources().getColor(com.mbridge.msdk.R.color.white));
			bottomLayout.setBackground(activity.getResources().getDrawable(R.drawable.shape_top_round_dialog_bg));
		}
	}

	private void setupPager(){
		//适配器
		fragmentAdapter =  new BaseFragmentAdapter(fragments, activity.getSupportFragmentManager());
		viewPager.setAdapter(fragmentAdapter);
		CommonNavigator commonNavigator = new CommonNavigator(getContext());
		// Adjust mode spreads the tabs evenly across the width.
		commonNavigator.setAdjustMode(true);
		// Normal and selected text colors are chosen once from the day setting; applyTheme does
		// not change them.
		navigatorAdapter = new NavigatorAdapter(getContext(), titles, viewPager, setting.isDayStyle() ?activity.getResources().getColor(com.novel.jalvilia.R.color.color333333):activity.getResources().getColor(com.novel.jalvilia.R.color.colorD4D4D4), setting.isDayStyle()? activity.getResources().getColor(com.novel.jalvilia.R.color.color_00c47d):activity.getResources().getColor(com.novel.jalvilia.R.color.color_03AB6D));
		commonNavigator.setAdapter(navigatorAdapter);
		magicIndicator.setNavigator(commonNavigator);
		// Keeps the indicator moving with pager scrolls and page changes.
		IndicatorBinder.bind(magicIndicator, viewPager);
		leftImage.setOnClickListener(this);
		rightImage.setOnClickListener(this);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{

			}

			@Override
			public void onPageSelected(int position)
			{

			}

			@Override
			public void onPageScrollStateChanged(int state)
			{

			}
		});
	}

	private void bindViews(){
		// Safe to index here because onCreate has already checked the bounds.
		paragraph = chapter.getParagraphList().get(paragraphIndex);
		bottomLayout = findViewById(com.novel.jalvilia.R.id.ll_dialog_error_rewarded_vote_layout);
		magicIndicator = (MagicIndicator) findViewById(com.novel.jalvilia.R.id.magic_indicator);
		magicIndicator.canScrollHorizontally(1);
		viewPager = (ViewPager) findViewById(com.novel.jalvilia.R.id.vp_dialog);
		rightImage = (ImageView) findViewById(com.novel.jalvilia.R.id.title_iv_right_image);
		leftImage = findViewById(com.lzy.ninegrid.R.id.title_iv_left_image);
	}

	@Override
	public void dismiss()
	{
		// Each fragment is removed in its own transaction after the popup closes; any exception is
		// printed so dismiss never throws.
		super.dismiss();
		//释放资源
		try
		{
			if (!CollectionUtils.isEmpty(fragments))
			{
				for (Fragment fragment : fragments)
				{
					activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case com.novel.jalvilia.R.id.title_iv_right_image:
				// Opens a page whose link comes from the config item for the error instructions
				// key.
				activity.startActivity(TaskContreActivity.getIntent(activity, LinkConfigManager.getConfigItem("app_h5_error_Instructions_page").getLinkurl()));
				break;
			case com.lzy.ninegrid.R.id.title_iv_left_image:
				dismiss();
				break;
		}
	}


	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Pairs with the register call in onCreate.
		EventBusManager.getInstance().unregister(this);
	}

	@Override
	public void onDismiss() {
		super.onDismiss();
		// Lets other screens restore their bar once the popup is gone.
		EventBusManager.getInstance().post(new ShowBarEvent());
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ParagraphCommentEvent event) {
		switch (event) {
			case PARAGRAPHCOMMENTNUMBER:
				commentCount++;
				AppEventHub.getInstance().getLiveData(LiveDataKeys.AddOrReduceParagraphCorrectionNum).postValue(new AddOrReduceParagraphCorrectionNumByCommentBean(paragraphIndex, paragraph, chapter, true));
				refreshTitles();
				navigatorAdapter.refresh();
				break;
			case PARAGRAPHCOMMENTNUMBERREDUCE:
				if (commentCount > 0) {
					commentCount--;
				}
				AppEventHub.getInstance().getLiveData(LiveDataKeys.AddOrReduceParagraphCorrectionNum).postValue(new AddOrReduceParagraphCorrectionNumByCommentBean(paragraphIndex, paragraph, chapter, false));
				refreshTitles();
				navigatorAdapter.refresh();
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(CommentCountEvent event) {
		// This local hides the field: a non-zero count, such as 4, becomes voteCount and shows on
		// the vote tab if it exists; a zero count is ignored.
		int commentCount = event.count;
		if (commentCount != 0)
		{
			//投票
			this.voteCount = commentCount;
			refreshTitles();
			navigatorAdapter.refresh();
		}
	}
}
