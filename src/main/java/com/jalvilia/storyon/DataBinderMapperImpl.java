/*
 * Builds the binding object for an inflated layout root and answers the reverse lookups that the
 * data-binding runtime makes of a mapper. getDataBinder turns an R.layout id into a small internal
 * id through INTERNAL_LAYOUT_ID_LOOKUP, picks one of two switch methods by group, and there checks
 * the root view's tag string before constructing the binding. getLayoutId goes the other way, from
 * that tag string back to the R.layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads names from InnerBrLookup. The tables are static and filled by static initializers, and
 * this class only reads them afterwards, so a new layout needs matching entries in each.
 */
package com.jalvilia.storyon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.novel.jalvilia.R;
import com.jalvilia.storyon.databinding.ActivityAuthorLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityBookDetailBindingImpl;
import com.jalvilia.storyon.databinding.ActivityBookTypeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityCardRecordBindingImpl;
import com.jalvilia.storyon.databinding.ActivityChapterBindingImpl;
import com.jalvilia.storyon.databinding.ActivityCommentBindingImpl;
import com.jalvilia.storyon.databinding.ActivityDownloadBindingImpl;
import com.jalvilia.storyon.databinding.ActivityEmptyBindingImpl;
import com.jalvilia.storyon.databinding.ActivityErrorRewardedLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityH5BindingImpl;
import com.jalvilia.storyon.databinding.ActivityHomeBindingImpl;
import com.jalvilia.storyon.databinding.ActivityLanguageSelectBindingImpl;
import com.jalvilia.storyon.databinding.ActivityMessageNoticeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityNovelCommentListBindingImpl;
import com.jalvilia.storyon.databinding.ActivityOfferLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityOffertaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityReadBindingImpl;
import com.jalvilia.storyon.databinding.ActivityReadHistoryBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySearchDataBindingBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySettingLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityShortVideoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivitySplashBindingImpl;
import com.jalvilia.storyon.databinding.ActivityTaskBindingImpl;
import com.jalvilia.storyon.databinding.ActivityUserInfoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityVideoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityVipSubLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ActivityWordCollectTaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.DialogHomeReadVideoMoreBindingImpl;
import com.jalvilia.storyon.databinding.FacebookLoginActivityLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentAllFollowLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentAuthorFollowBindingImpl;
import com.jalvilia.storyon.databinding.FragmentBookCityBindingImpl;
import com.jalvilia.storyon.databinding.FragmentBookRackBindingImpl;
import com.jalvilia.storyon.databinding.FragmentCardRecordBindingImpl;
import com.jalvilia.storyon.databinding.FragmentDiscoverHotAuthorBindingImpl;
import com.jalvilia.storyon.databinding.FragmentDiscoverHotBookBindingImpl;
import com.jalvilia.storyon.databinding.FragmentDiscoverHotCommentBindingImpl;
import com.jalvilia.storyon.databinding.FragmentDiscoverLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailFindLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailLoginLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailRegistLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentEmailResetPasswordLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentErrorRewardedVoteLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentFacebookGoogleLoginBindingImpl;
import com.jalvilia.storyon.databinding.FragmentInviteTaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentMeBindingImpl;
import com.jalvilia.storyon.databinding.FragmentOfferTaskLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentParagraphRecommendBindingImpl;
import com.jalvilia.storyon.databinding.FragmentRankBindingImpl;
import com.jalvilia.storyon.databinding.FragmentRecommendNovelBindingImpl;
import com.jalvilia.storyon.databinding.FragmentShortVideoLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTabFollowBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTaskcenterLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FragmentTypeNovelBindingImpl;
import com.jalvilia.storyon.databinding.FragmentViewHistoryBindingImpl;
import com.jalvilia.storyon.databinding.FrgMyCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.FrgWebPageLayoutBindingImpl;
import com.jalvilia.storyon.databinding.HomeMyColumnLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordNoOpenBindingImpl;
import com.jalvilia.storyon.databinding.ItemCollectCardRecordOpenBindingImpl;
import com.jalvilia.storyon.databinding.ItemFollowTypeLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemHomeReadShareBindingImpl;
import com.jalvilia.storyon.databinding.ItemHotBookListLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemHotCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemMyNovelCommentLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemSearchBookByKeywordBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadBookPointBoxLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadBookVideoPointBoxLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadBookVideoPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterReadEarnPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl;
import com.jalvilia.storyon.databinding.LanguageChooseLayoutBindingImpl;
import com.jalvilia.storyon.databinding.LayoutOnlyRecycleBindingImpl;
import com.jalvilia.storyon.databinding.LayoutViewpager2ItemBindingImpl;
import com.jalvilia.storyon.databinding.ViewItemAuthorRecommendBindingImpl;
import com.jalvilia.storyon.databinding.ViewReceiveCardBindingImpl;
import com.jalvilia.storyon.databinding.ViewSendCardNumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, since every table and constant is static, so each instance answers
 * every call the same way. The two group methods are public final and can be called directly. A
 * direct call skips the null-tag check in getDataBinder, so a null tag then reaches the string
 * comparison in a case and ends in IllegalArgumentException rather than RuntimeException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

 /**
  * Internal ids run without gaps from 1 to 80, and 0 is never used. getDataBinder reads 0 as "not
  * one of ours" and picks the group by (id - 1) / 50, so ids must stay at 1 or above and each must
  * sit in the switch of its group.
  */
 private static final int LAYOUT_ACTIVITYAUTHORLAYOUT = 1;

 /**
  * Each constant name is LAYOUT_ followed by the layout name in capitals with its underscores
  * removed, so activity_book_detail gives LAYOUT_ACTIVITYBOOKDETAIL. Two layout names that differ
  * only in underscores would therefore give the same constant name. Keep the new name and the new
  * value distinct when adding an entry.
  */
 private static final int LAYOUT_ACTIVITYBOOKDETAIL = 2;

 private static final int LAYOUT_ACTIVITYBOOKTYPELAYOUT = 3;

 private static final int LAYOUT_ACTIVITYCARDRECORD = 4;

 private static final int LAYOUT_ACTIVITYCHAPTER = 5;

 private static final int LAYOUT_ACTIVITYCOMMENT = 6;

 private static final int LAYOUT_ACTIVITYDOWNLOAD = 7;

 private static final int LAYOUT_ACTIVITYEMPTY = 8;

 private static final int LAYOUT_ACTIVITYERRORREWARDEDLAYOUT = 9;

 private static final int LAYOUT_ACTIVITYH5 = 10;

 private static final int LAYOUT_ACTIVITYHOME = 11;

 private static final int LAYOUT_ACTIVITYLANGUAGESELECT = 12;

 private static final int LAYOUT_ACTIVITYMESSAGENOTICELAYOUT = 13;

 private static final int LAYOUT_ACTIVITYNOVELCOMMENTLIST = 14;

 private static final int LAYOUT_ACTIVITYOFFERLAYOUT = 15;

 private static final int LAYOUT_ACTIVITYOFFERTASKLAYOUT = 16;

 private static final int LAYOUT_ACTIVITYREAD = 17;

 private static final int LAYOUT_ACTIVITYREADHISTORY = 18;

 private static final int LAYOUT_ACTIVITYSEARCHDATABINDING = 19;

 private static final int LAYOUT_ACTIVITYSETTINGLAYOUT = 20;

 private static final int LAYOUT_ACTIVITYSHORTVIDEOLAYOUT = 21;

 private static final int LAYOUT_ACTIVITYSPLASH = 22;

 private static final int LAYOUT_ACTIVITYTASK = 23;

 private static final int LAYOUT_ACTIVITYUSERINFOLAYOUT = 24;

 private static final int LAYOUT_ACTIVITYVIDEOLAYOUT = 25;

 private static final int LAYOUT_ACTIVITYVIPSUBLAYOUT = 26;

 private static final int LAYOUT_ACTIVITYWORDCOLLECTTASKLAYOUT = 27;

 /**
  * A dialog layout draws its id from the same sequence as the activity and fragment layouts. The
  * mapper makes no distinction by the kind of screen, only by the number, which decides the group
  * and the case.
  */
 private static final int LAYOUT_DIALOGHOMEREADVIDEOMORE = 28;

 private static final int LAYOUT_FACEBOOKLOGINACTIVITYLAYOUT = 29;

 private static final int LAYOUT_FRAGMENTALLFOLLOWLAYOUT = 30;

 private static final int LAYOUT_FRAGMENTAUTHORFOLLOW = 31;

 private static final int LAYOUT_FRAGMENTBOOKCITY = 32;

 private static final int LAYOUT_FRAGMENTBOOKRACK = 33;

 private static final int LAYOUT_FRAGMENTCARDRECORD = 34;

 private static final int LAYOUT_FRAGMENTDISCOVERHOTAUTHOR = 35;

 private static final int LAYOUT_FRAGMENTDISCOVERHOTBOOK = 36;

 private static final int LAYOUT_FRAGMENTDISCOVERHOTCOMMENT = 37;

 private static final int LAYOUT_FRAGMENTDISCOVERLAYOUT = 38;

 private static final int LAYOUT_FRAGMENTEMAILFINDLAYOUT = 39;

 private static final int LAYOUT_FRAGMENTEMAILLOGINLAYOUT = 40;

 private static final int LAYOUT_FRAGMENTEMAILREGISTLAYOUT = 41;

 private static final int LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT = 42;

 private static final int LAYOUT_FRAGMENTEMAILRESETPASSWORDLAYOUT = 43;

 private static final int LAYOUT_FRAGMENTERRORREWARDEDVOTELAYOUT = 44;

 private static final int LAYOUT_FRAGMENTFACEBOOKGOOGLELOGIN = 45;

 private static final int LAYOUT_FRAGMENTINVITETASKLAYOUT = 46;

 private static final int LAYOUT_FRAGMENTME = 47;

 private static final int LAYOUT_FRAGMENTOFFERTASKLAYOUT = 48;

 private static final int LAYOUT_FRAGMENTPARAGRAPHRECOMMEND = 49;

 /**
  * The last case of createFirstGroupBinding carries this value. If the constant moved to 51 or
  * above without its case moving to the second switch, getDataBinder would route it to a switch
  * with no matching case and return null for this layout.
  */
 private static final int LAYOUT_FRAGMENTRANK = 50;

 /**
  * The first id handled by createSecondGroupBinding. Ids 51 through 80, thirty cases in all, sit
  * in that second switch. A new layout placed after this one must get its case there, not in the
  * first switch.
  */
 private static final int LAYOUT_FRAGMENTRECOMMENDNOVEL = 51;

 private static final int LAYOUT_FRAGMENTSHORTVIDEOLAYOUT = 52;

 private static final int LAYOUT_FRAGMENTTABFOLLOW = 53;

 private static final int LAYOUT_FRAGMENTTASKCENTERLAYOUT = 54;

 private static final int LAYOUT_FRAGMENTTYPENOVEL = 55;

 private static final int LAYOUT_FRAGMENTVIEWHISTORY = 56;

 private static final int LAYOUT_FRGMYCOMMENTLAYOUT = 57;

 private static final int LAYOUT_FRGWEBPAGELAYOUT = 58;

 private static final int LAYOUT_HOMEMYCOLUMNLAYOUT = 59;

 private static final int LAYOUT_ITEMCOLLECTCARDRECORDLAYOUT = 60;

 private static final int LAYOUT_ITEMCOLLECTCARDRECORDNOOPEN = 61;

 private static final int LAYOUT_ITEMCOLLECTCARDRECORDOPEN = 62;

 private static final int LAYOUT_ITEMFOLLOWTYPELAYOUT = 63;

 private static final int LAYOUT_ITEMHOMEREADSHARE = 64;

 private static final int LAYOUT_ITEMHOTBOOKLISTLAYOUT = 65;

 private static final int LAYOUT_ITEMHOTCOMMENTLAYOUT = 66;

 private static final int LAYOUT_ITEMMYNOVELCOMMENTLAYOUT = 67;

 private static final int LAYOUT_ITEMSEARCHBOOKBYKEYWORD = 68;

 private static final int LAYOUT_ITEMTASKCENTERREADBOOKPOINTBOXLAYOUT = 69;

 private static final int LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTBOXLAYOUT = 70;

 private static final int LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTLAYOUT = 71;

 private static final int LAYOUT_ITEMTASKCENTERREADEARNPOINTLAYOUT = 72;

 private static final int LAYOUT_ITEMTASKCENTERSHIWANTASKEARNPOINTLAYOUT = 73;

 private static final int LAYOUT_LANGUAGECHOOSELAYOUT = 74;

 private static final int LAYOUT_LAYOUTONLYRECYCLE = 75;

 private static final int LAYOUT_LAYOUTVIEWPAGER2ITEM = 76;

 private static final int LAYOUT_VIEWITEMAUTHORRECOMMEND = 77;

 private static final int LAYOUT_VIEWRECEIVECARD = 78;

 /**
  * The last id whose binding class is imported at the top. The id after it builds a class named by
  * its full package path instead.
  */
 private static final int LAYOUT_VIEWSENDCARDNUM = 79;

 /**
  * item_collection of com.example.mvvm, mapped here. This is the highest id in use. Ids up to 100
  * still land in group 1. An id of 101 gives (100) / 50 = 2, and getDataBinder has no case for
  * that, so it would silently return null.
  */
 private static final int LAYOUT_ITEMCOLLECTION = 80;

 /**
  * The key is the R.layout resource id and the value is the internal 1..80 id. The capacity of 80
  * matches the number of put calls. SparseIntArray.get returns 0 for an unknown key, and that is
  * why no layout may map to 0.
  */
 public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

 static {
  // Runs once, during class initialization, before any method of this class can read the table.
  // Class initialization makes the filled table visible to every thread that uses the class
  // afterwards. SparseIntArray keeps its keys sorted and finds them by binary search, so the order
  // of these puts does not matter, and a lookup over 80 keys takes at most seven comparisons. A
  // second put with an equal key replaces the earlier value, so each R.layout key here must be
  // distinct.
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_author_layout, LAYOUT_ACTIVITYAUTHORLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_type_layout, LAYOUT_ACTIVITYBOOKTYPELAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_record, LAYOUT_ACTIVITYCARDRECORD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter, LAYOUT_ACTIVITYCHAPTER);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error_rewarded_layout, LAYOUT_ACTIVITYERRORREWARDEDLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_select, LAYOUT_ACTIVITYLANGUAGESELECT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notice_layout, LAYOUT_ACTIVITYMESSAGENOTICELAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel_comment_list, LAYOUT_ACTIVITYNOVELCOMMENTLIST);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_layout, LAYOUT_ACTIVITYOFFERLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offertask_layout, LAYOUT_ACTIVITYOFFERTASKLAYOUT);
  // activity_read maps to 17. This is the pair used in the trace at the first group case of
  // getDataBinder.
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_history, LAYOUT_ACTIVITYREADHISTORY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_data_binding, LAYOUT_ACTIVITYSEARCHDATABINDING);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_layout, LAYOUT_ACTIVITYSETTINGLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_short_video_layout, LAYOUT_ACTIVITYSHORTVIDEOLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_layout, LAYOUT_ACTIVITYUSERINFOLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_layout, LAYOUT_ACTIVITYVIDEOLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_sub_layout, LAYOUT_ACTIVITYVIPSUBLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_collect_task_layout, LAYOUT_ACTIVITYWORDCOLLECTTASKLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_read_video_more, LAYOUT_DIALOGHOMEREADVIDEOMORE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facebook_login_activity_layout, LAYOUT_FACEBOOKLOGINACTIVITYLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_follow_layout, LAYOUT_FRAGMENTALLFOLLOWLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_author_follow, LAYOUT_FRAGMENTAUTHORFOLLOW);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_city, LAYOUT_FRAGMENTBOOKCITY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_rack, LAYOUT_FRAGMENTBOOKRACK);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_record, LAYOUT_FRAGMENTCARDRECORD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_hot_author, LAYOUT_FRAGMENTDISCOVERHOTAUTHOR);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_hot_book, LAYOUT_FRAGMENTDISCOVERHOTBOOK);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_hot_comment, LAYOUT_FRAGMENTDISCOVERHOTCOMMENT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_layout, LAYOUT_FRAGMENTDISCOVERLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_find_layout, LAYOUT_FRAGMENTEMAILFINDLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_login_layout, LAYOUT_FRAGMENTEMAILLOGINLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_regist_layout, LAYOUT_FRAGMENTEMAILREGISTLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_regist_or_resetpwd_success_layout, LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_reset_password_layout, LAYOUT_FRAGMENTEMAILRESETPASSWORDLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_rewarded_vote_layout, LAYOUT_FRAGMENTERRORREWARDEDVOTELAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_google_login, LAYOUT_FRAGMENTFACEBOOKGOOGLELOGIN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_task_layout, LAYOUT_FRAGMENTINVITETASKLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_task_layout, LAYOUT_FRAGMENTOFFERTASKLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paragraph_recommend, LAYOUT_FRAGMENTPARAGRAPHRECOMMEND);
  // fragment_rank maps to 50 and fragment_recommend_novel, on the next line, maps to 51. These two
  // neighbours fall on opposite sides of the group split and are handled by different switch
  // methods.
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_novel, LAYOUT_FRAGMENTRECOMMENDNOVEL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_short_video_layout, LAYOUT_FRAGMENTSHORTVIDEOLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_follow, LAYOUT_FRAGMENTTABFOLLOW);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_taskcenter_layout, LAYOUT_FRAGMENTTASKCENTERLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_novel, LAYOUT_FRAGMENTTYPENOVEL);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_history, LAYOUT_FRAGMENTVIEWHISTORY);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_my_comment_layout, LAYOUT_FRGMYCOMMENTLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_web_page_layout, LAYOUT_FRGWEBPAGELAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_my_column_layout, LAYOUT_HOMEMYCOLUMNLAYOUT);
  // The three card-record item layouts, ids 60 to 62, share a name stem but each has its own key,
  // its own internal id and its own case.
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_card_record_layout, LAYOUT_ITEMCOLLECTCARDRECORDLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_card_record_no_open, LAYOUT_ITEMCOLLECTCARDRECORDNOOPEN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_card_record_open, LAYOUT_ITEMCOLLECTCARDRECORDOPEN);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_follow_type_layout, LAYOUT_ITEMFOLLOWTYPELAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_read_share, LAYOUT_ITEMHOMEREADSHARE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_book_list_layout, LAYOUT_ITEMHOTBOOKLISTLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_comment_layout, LAYOUT_ITEMHOTCOMMENTLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_novel_comment_layout, LAYOUT_ITEMMYNOVELCOMMENTLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_book_by_keyword, LAYOUT_ITEMSEARCHBOOKBYKEYWORD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_book_point_box_layout, LAYOUT_ITEMTASKCENTERREADBOOKPOINTBOXLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_book_video_point_box_layout, LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTBOXLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_book_video_point_layout, LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_read_earn_point_layout, LAYOUT_ITEMTASKCENTERREADEARNPOINTLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taskcenter_shiwan_task_earn_point_layout, LAYOUT_ITEMTASKCENTERSHIWANTASKEARNPOINTLAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_choose_layout, LAYOUT_LANGUAGECHOOSELAYOUT);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_only_recycle, LAYOUT_LAYOUTONLYRECYCLE);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_viewpager2_item, LAYOUT_LAYOUTVIEWPAGER2ITEM);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_item_author_recommend, LAYOUT_VIEWITEMAUTHORRECOMMEND);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_receive_card, LAYOUT_VIEWRECEIVECARD);
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_send_card_num, LAYOUT_VIEWSENDCARDNUM);
  // The key is read from the same R class as every other layout. The binding built for this id
  // comes from another package. With this put, the stored values are exactly 1 through 80 with no
  // repeats, so every internal id in use reaches exactly one case.
  INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection, LAYOUT_ITEMCOLLECTION);
 }

 /**
  * Builds the binding for internal ids 1 to 50. Each case compares the root tag with one fixed
  * string and then either returns a new binding or throws, so control never falls from one case
  * into the next. getDataBinder passes only ids from 1 to 50 here. Any other id reaches the null
  * at the end only through a direct call.
  */
 public final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
  switch(layoutId) {
    case  LAYOUT_ACTIVITYAUTHORLAYOUT: {
      // The string literal sits on the left of equals, so a null tag gives false instead of a
      // NullPointerException, and the throw below then reports "Received: null". A tag that is not
      // a String, such as an Integer, also gives false, because String.equals only matches another
      // String with the same characters.
      if ("layout/activity_author_layout_0".equals(tag)) {
        return new ActivityAuthorLayoutBindingImpl(bindingComponent, view);
      }
      // The message names the layout this case expected and appends the tag actually found. A root
      // inflated from a different layout, or one whose tag was replaced with setTag, shows its
      // real tag in the exception text.
      throw new IllegalArgumentException("The tag for activity_author_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYBOOKDETAIL: {
      // When the tag is layout/activity_book_detail_0, the test holds and a fresh
      // ActivityBookDetailBindingImpl is constructed. Nothing is cached here, so two calls with
      // the same view produce two separate binding objects.
      if ("layout/activity_book_detail_0".equals(tag)) {
        return new ActivityBookDetailBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYBOOKTYPELAYOUT: {
      if ("layout/activity_book_type_layout_0".equals(tag)) {
        return new ActivityBookTypeLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_book_type_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCARDRECORD: {
      if ("layout/activity_card_record_0".equals(tag)) {
        return new ActivityCardRecordBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_card_record is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCHAPTER: {
      if ("layout/activity_chapter_0".equals(tag)) {
        return new ActivityChapterBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_chapter is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYCOMMENT: {
      if ("layout/activity_comment_0".equals(tag)) {
        return new ActivityCommentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYDOWNLOAD: {
      if ("layout/activity_download_0".equals(tag)) {
        return new ActivityDownloadBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYEMPTY: {
      if ("layout/activity_empty_0".equals(tag)) {
        return new ActivityEmptyBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYERRORREWARDEDLAYOUT: {
      if ("layout/activity_error_rewarded_layout_0".equals(tag)) {
        return new ActivityErrorRewardedLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_error_rewarded_layout is invalid. Received: " + tag);
    }
    // Digits in the layout name carry into the class name unchanged, so activity_h5 gives
    // ActivityH5BindingImpl and the tag tested is layout/activity_h5_0.
    case  LAYOUT_ACTIVITYH5: {
      if ("layout/activity_h5_0".equals(tag)) {
        return new ActivityH5BindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
    }
    // Case labels must be compile-time constants. The LAYOUT_ fields qualify because they are
    // static final ints set from literals, so an id computed at runtime could not appear as a
    // label here.
    case  LAYOUT_ACTIVITYHOME: {
      if ("layout/activity_home_0".equals(tag)) {
        return new ActivityHomeBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYLANGUAGESELECT: {
      if ("layout/activity_language_select_0".equals(tag)) {
        return new ActivityLanguageSelectBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_language_select is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYMESSAGENOTICELAYOUT: {
      if ("layout/activity_message_notice_layout_0".equals(tag)) {
        return new ActivityMessageNoticeLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_message_notice_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYNOVELCOMMENTLIST: {
      if ("layout/activity_novel_comment_list_0".equals(tag)) {
        return new ActivityNovelCommentListBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_novel_comment_list is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYOFFERLAYOUT: {
      if ("layout/activity_offer_layout_0".equals(tag)) {
        return new ActivityOfferLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_offer_layout is invalid. Received: " + tag);
    }
    // The tag tested is layout/activity_offertask_layout_0. It differs in prefix and underscores
    // from the tag of id 48, fragment_offer_task_layout. Each case accepts only its own exact
    // string, with no prefix or case-insensitive matching.
    case  LAYOUT_ACTIVITYOFFERTASKLAYOUT: {
      if ("layout/activity_offertask_layout_0".equals(tag)) {
        return new ActivityOffertaskLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_offertask_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYREAD: {
      if ("layout/activity_read_0".equals(tag)) {
        return new ActivityReadBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYREADHISTORY: {
      if ("layout/activity_read_history_0".equals(tag)) {
        return new ActivityReadHistoryBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_read_history is invalid. Received: " + tag);
    }
    // The layout name already ends in data_binding, so the class name carries Binding twice:
    // ActivitySearchDataBindingBindingImpl.
    case  LAYOUT_ACTIVITYSEARCHDATABINDING: {
      if ("layout/activity_search_data_binding_0".equals(tag)) {
        return new ActivitySearchDataBindingBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_search_data_binding is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSETTINGLAYOUT: {
      if ("layout/activity_setting_layout_0".equals(tag)) {
        return new ActivitySettingLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_setting_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSHORTVIDEOLAYOUT: {
      if ("layout/activity_short_video_layout_0".equals(tag)) {
        return new ActivityShortVideoLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_short_video_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYSPLASH: {
      if ("layout/activity_splash_0".equals(tag)) {
        return new ActivitySplashBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYTASK: {
      if ("layout/activity_task_0".equals(tag)) {
        return new ActivityTaskBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYUSERINFOLAYOUT: {
      if ("layout/activity_user_info_layout_0".equals(tag)) {
        return new ActivityUserInfoLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_user_info_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYVIDEOLAYOUT: {
      if ("layout/activity_video_layout_0".equals(tag)) {
        return new ActivityVideoLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_video_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYVIPSUBLAYOUT: {
      if ("layout/activity_vip_sub_layout_0".equals(tag)) {
        return new ActivityVipSubLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_vip_sub_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ACTIVITYWORDCOLLECTTASKLAYOUT: {
      if ("layout/activity_word_collect_task_layout_0".equals(tag)) {
        return new ActivityWordCollectTaskLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for activity_word_collect_task_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_DIALOGHOMEREADVIDEOMORE: {
      if ("layout/dialog_home_read_video_more_0".equals(tag)) {
        return new DialogHomeReadVideoMoreBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for dialog_home_read_video_more is invalid. Received: " + tag);
    }
    // Like every other case, this constructor receives the bindingComponent that getDataBinder was
    // given, passed along unchanged. This mapper neither reads nor checks that argument, and a
    // null component goes straight to the constructor.
    case  LAYOUT_FACEBOOKLOGINACTIVITYLAYOUT: {
      if ("layout/facebook_login_activity_layout_0".equals(tag)) {
        return new FacebookLoginActivityLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for facebook_login_activity_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTALLFOLLOWLAYOUT: {
      if ("layout/fragment_all_follow_layout_0".equals(tag)) {
        return new FragmentAllFollowLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_all_follow_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTAUTHORFOLLOW: {
      if ("layout/fragment_author_follow_0".equals(tag)) {
        return new FragmentAuthorFollowBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_author_follow is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTBOOKCITY: {
      if ("layout/fragment_book_city_0".equals(tag)) {
        return new FragmentBookCityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_book_city is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTBOOKRACK: {
      if ("layout/fragment_book_rack_0".equals(tag)) {
        return new FragmentBookRackBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_book_rack is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTCARDRECORD: {
      if ("layout/fragment_card_record_0".equals(tag)) {
        return new FragmentCardRecordBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_card_record is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDISCOVERHOTAUTHOR: {
      if ("layout/fragment_discover_hot_author_0".equals(tag)) {
        return new FragmentDiscoverHotAuthorBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_discover_hot_author is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDISCOVERHOTBOOK: {
      if ("layout/fragment_discover_hot_book_0".equals(tag)) {
        return new FragmentDiscoverHotBookBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_discover_hot_book is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDISCOVERHOTCOMMENT: {
      if ("layout/fragment_discover_hot_comment_0".equals(tag)) {
        return new FragmentDiscoverHotCommentBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_discover_hot_comment is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTDISCOVERLAYOUT: {
      if ("layout/fragment_discover_layout_0".equals(tag)) {
        return new FragmentDiscoverLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_discover_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTEMAILFINDLAYOUT: {
      if ("layout/fragment_email_find_layout_0".equals(tag)) {
        return new FragmentEmailFindLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_email_find_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTEMAILLOGINLAYOUT: {
      if ("layout/fragment_email_login_layout_0".equals(tag)) {
        return new FragmentEmailLoginLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_email_login_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTEMAILREGISTLAYOUT: {
      if ("layout/fragment_email_regist_layout_0".equals(tag)) {
        return new FragmentEmailRegistLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_email_regist_layout is invalid. Received: " + tag);
    }
    // The longest tag in the first group. The comparison is still one String.equals over the whole
    // string, so only an exact, full-length match builds the binding.
    case  LAYOUT_FRAGMENTEMAILREGISTORRESETPWDSUCCESSLAYOUT: {
      if ("layout/fragment_email_regist_or_resetpwd_success_layout_0".equals(tag)) {
        return new FragmentEmailRegistOrResetpwdSuccessLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_email_regist_or_resetpwd_success_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTEMAILRESETPASSWORDLAYOUT: {
      if ("layout/fragment_email_reset_password_layout_0".equals(tag)) {
        return new FragmentEmailResetPasswordLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_email_reset_password_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTERRORREWARDEDVOTELAYOUT: {
      if ("layout/fragment_error_rewarded_vote_layout_0".equals(tag)) {
        return new FragmentErrorRewardedVoteLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_error_rewarded_vote_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTFACEBOOKGOOGLELOGIN: {
      if ("layout/fragment_facebook_google_login_0".equals(tag)) {
        return new FragmentFacebookGoogleLoginBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_facebook_google_login is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTINVITETASKLAYOUT: {
      if ("layout/fragment_invite_task_layout_0".equals(tag)) {
        return new FragmentInviteTaskLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_invite_task_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTME: {
      if ("layout/fragment_me_0".equals(tag)) {
        return new FragmentMeBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTOFFERTASKLAYOUT: {
      if ("layout/fragment_offer_task_layout_0".equals(tag)) {
        return new FragmentOfferTaskLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_offer_task_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTPARAGRAPHRECOMMEND: {
      if ("layout/fragment_paragraph_recommend_0".equals(tag)) {
        return new FragmentParagraphRecommendBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_paragraph_recommend is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTRANK: {
      if ("layout/fragment_rank_0".equals(tag)) {
        return new FragmentRankBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
    }
  }
  // Reached only when the id matches no case above. getDataBinder returns this null to its own
  // caller unchanged.
  return null;
}

 /**
  * Handles internal ids 51..80 with the same tag rule as createFirstGroupBinding. A new id from 51
  * to 100 must get its case here, or getDataBinder returns null for it.
  */
 public final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
  // The tag checks here have the same form as in the first group, but the ids do not overlap. An
  // id from 1 to 50 passed to this method matches no case and returns null rather than a binding.
  switch(layoutId) {
    case  LAYOUT_FRAGMENTRECOMMENDNOVEL: {
      if ("layout/fragment_recommend_novel_0".equals(tag)) {
        return new FragmentRecommendNovelBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_recommend_novel is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTSHORTVIDEOLAYOUT: {
      if ("layout/fragment_short_video_layout_0".equals(tag)) {
        return new FragmentShortVideoLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_short_video_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTTABFOLLOW: {
      if ("layout/fragment_tab_follow_0".equals(tag)) {
        return new FragmentTabFollowBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_tab_follow is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTTASKCENTERLAYOUT: {
      if ("layout/fragment_taskcenter_layout_0".equals(tag)) {
        return new FragmentTaskcenterLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_taskcenter_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTTYPENOVEL: {
      if ("layout/fragment_type_novel_0".equals(tag)) {
        return new FragmentTypeNovelBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_type_novel is invalid. Received: " + tag);
    }
    case  LAYOUT_FRAGMENTVIEWHISTORY: {
      if ("layout/fragment_view_history_0".equals(tag)) {
        return new FragmentViewHistoryBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for fragment_view_history is invalid. Received: " + tag);
    }
    case  LAYOUT_FRGMYCOMMENTLAYOUT: {
      if ("layout/frg_my_comment_layout_0".equals(tag)) {
        return new FrgMyCommentLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for frg_my_comment_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_FRGWEBPAGELAYOUT: {
      if ("layout/frg_web_page_layout_0".equals(tag)) {
        return new FrgWebPageLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for frg_web_page_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_HOMEMYCOLUMNLAYOUT: {
      if ("layout/home_my_column_layout_0".equals(tag)) {
        return new HomeMyColumnLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for home_my_column_layout is invalid. Received: " + tag);
    }
    // Ids 60 to 62 are separate cases with separate tags. A root inflated from one card-record
    // layout but paired with the layout id of another fails the string test and throws instead of
    // binding to the wrong class.
    case  LAYOUT_ITEMCOLLECTCARDRECORDLAYOUT: {
      if ("layout/item_collect_card_record_layout_0".equals(tag)) {
        return new ItemCollectCardRecordLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_collect_card_record_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMCOLLECTCARDRECORDNOOPEN: {
      if ("layout/item_collect_card_record_no_open_0".equals(tag)) {
        return new ItemCollectCardRecordNoOpenBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_collect_card_record_no_open is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMCOLLECTCARDRECORDOPEN: {
      if ("layout/item_collect_card_record_open_0".equals(tag)) {
        return new ItemCollectCardRecordOpenBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_collect_card_record_open is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMFOLLOWTYPELAYOUT: {
      if ("layout/item_follow_type_layout_0".equals(tag)) {
        return new ItemFollowTypeLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_follow_type_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMHOMEREADSHARE: {
      if ("layout/item_home_read_share_0".equals(tag)) {
        return new ItemHomeReadShareBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_home_read_share is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMHOTBOOKLISTLAYOUT: {
      // Traced: R.layout.item_hot_book_list_layout maps to 65, and (65 - 1) / 50 is 1, so
      // getDataBinder calls this method. With the tag layout/item_hot_book_list_layout_0, a new
      // ItemHotBookListLayoutBindingImpl is returned.
      if ("layout/item_hot_book_list_layout_0".equals(tag)) {
        return new ItemHotBookListLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_hot_book_list_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMHOTCOMMENTLAYOUT: {
      if ("layout/item_hot_comment_layout_0".equals(tag)) {
        return new ItemHotCommentLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_hot_comment_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMMYNOVELCOMMENTLAYOUT: {
      if ("layout/item_my_novel_comment_layout_0".equals(tag)) {
        return new ItemMyNovelCommentLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_my_novel_comment_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMSEARCHBOOKBYKEYWORD: {
      if ("layout/item_search_book_by_keyword_0".equals(tag)) {
        return new ItemSearchBookByKeywordBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_search_book_by_keyword is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMTASKCENTERREADBOOKPOINTBOXLAYOUT: {
      if ("layout/item_taskcenter_read_book_point_box_layout_0".equals(tag)) {
        return new ItemTaskcenterReadBookPointBoxLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_taskcenter_read_book_point_box_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTBOXLAYOUT: {
      if ("layout/item_taskcenter_read_book_video_point_box_layout_0".equals(tag)) {
        return new ItemTaskcenterReadBookVideoPointBoxLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_taskcenter_read_book_video_point_box_layout is invalid. Received: " + tag);
    }
    // Ids 70 and 71 have tags that differ only by the word box. Because the whole string must
    // match, each root reaches only its own binding class.
    case  LAYOUT_ITEMTASKCENTERREADBOOKVIDEOPOINTLAYOUT: {
      if ("layout/item_taskcenter_read_book_video_point_layout_0".equals(tag)) {
        return new ItemTaskcenterReadBookVideoPointLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_taskcenter_read_book_video_point_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMTASKCENTERREADEARNPOINTLAYOUT: {
      if ("layout/item_taskcenter_read_earn_point_layout_0".equals(tag)) {
        return new ItemTaskcenterReadEarnPointLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_taskcenter_read_earn_point_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_ITEMTASKCENTERSHIWANTASKEARNPOINTLAYOUT: {
      if ("layout/item_taskcenter_shiwan_task_earn_point_layout_0".equals(tag)) {
        return new ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_taskcenter_shiwan_task_earn_point_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_LANGUAGECHOOSELAYOUT: {
      if ("layout/language_choose_layout_0".equals(tag)) {
        return new LanguageChooseLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for language_choose_layout is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTONLYRECYCLE: {
      if ("layout/layout_only_recycle_0".equals(tag)) {
        return new LayoutOnlyRecycleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_only_recycle is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWPAGER2ITEM: {
      if ("layout/layout_viewpager2_item_0".equals(tag)) {
        return new LayoutViewpager2ItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for layout_viewpager2_item is invalid. Received: " + tag);
    }
    case  LAYOUT_VIEWITEMAUTHORRECOMMEND: {
      if ("layout/view_item_author_recommend_0".equals(tag)) {
        return new ViewItemAuthorRecommendBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_item_author_recommend is invalid. Received: " + tag);
    }
    case  LAYOUT_VIEWRECEIVECARD: {
      if ("layout/view_receive_card_0".equals(tag)) {
        return new ViewReceiveCardBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_receive_card is invalid. Received: " + tag);
    }
    case  LAYOUT_VIEWSENDCARDNUM: {
      if ("layout/view_send_card_num_0".equals(tag)) {
        return new ViewSendCardNumBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_send_card_num is invalid. Received: " + tag);
    }
    // Built through a fully qualified class name, because this binding class lives outside
    // com.jalvilia.storyon.databinding and is not imported. The tag it expects has the same
    // layout/<name>_0 form as every other case.
    case  LAYOUT_ITEMCOLLECTION: {
      if ("layout/item_collection_0".equals(tag)) {
        return new com.example.mvvm.databinding.ItemCollectionBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for item_collection is invalid. Received: " + tag);
    }
  }
  // Reached only for an id outside 51 to 80. getDataBinder, the one caller in this class, never
  // produces such an id for this switch.
  return null;
}

  /**
   * Returns null, with no exception, for a layout id that has no entry in
   * INTERNAL_LAYOUT_ID_LOOKUP. A known layout whose root has no tag, or a tag naming another
   * layout, throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is not read until this check passes. An unknown layout id therefore returns null
    // even when view is null, while a known id with a null view fails at getTag with a
    // NullPointerException.
    if(localizedLayoutId > 0) {
      // This is the plain tag of the root view, and it must hold the layout/<name>_0 string that
      // the matching case compares. The same string is used as a key in InnerLayoutIdLookup.
      final Object tag = view.getTag();
      if(tag == null) {
        // This throws RuntimeException, unlike the IllegalArgumentException raised in the group
        // methods. The two types separate a root that carries no tag at all from a root whose tag
        // names a different layout.
        throw new RuntimeException("view must have a tag");
      }
      // This splits the switch into groups of 50 ids. For example, id 1 gives 0 / 50 = 0, id 50
      // gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 80 gives 79 / 50 = 1. Subtracting 1
      // keeps id 50 in the first group.
      switch((localizedLayoutId - 1) / 50) {
        // Traced for activity_read: the lookup gives 17, (17 - 1) / 50 is 0, and this case passes
        // 17 on with the tag. With the tag layout/activity_read_0, a new ActivityReadBindingImpl
        // comes back.
        case 0: {
          return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          // Taken for internal ids 51 to 100. Because the stored ids stop at 80, that means 51 to
          // 80 in practice.
          return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown, and also for a known id whose group number has no case
    // in the switch above. In both situations the caller gets null and no exception.
    return null;
  }

  /**
   * The array form is the one the data-binding runtime uses when a layout is given as several root
   * views. It shares the table lookup with the single-view form but builds nothing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. As a result, views[0] below is read
    // only when at least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and the other views in the array are not read. A
      // null first element with a known layout id fails here with a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // After the tag check this returns null for every layout in the table, because none of the
      // 80 layouts has a case here. For a known layout the outcome is therefore either the
      // exception above or null.
      return null;
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id, using 0 to mean no match. That 0 follows the
   * same rule as INTERNAL_LAYOUT_ID_LOOKUP, where an unknown key also reads as 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This keeps getLayoutId(null) consistent with
    // an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Traced: layout/activity_read_0 gives R.layout.activity_read. layout/activity_read_1, or any
    // other string that was not stored, gives null, which the next line turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional avoids unboxing a null Integer, which would throw a NullPointerException for
    // every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key that is not present, so any id other than 0 to 3
    // gives null. The method passes that null on unchanged rather than substituting a default
    // name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, holding one newly created mapper from the androidx base
    // adapters package. The capacity of 1 matches the single add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Declared abstract and holding only static state, so it is never instantiated. As a nested
   * class, its static block runs on the first use of sKeys, which is the first convertBrIdToString
   * call, not when the outer class loads.
   */
  public abstract static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four puts. The keys are the ids 0 to 3 with no gaps, and
     * convertBrIdToString looks names up by exactly these numbers.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "keyword");
      sKeys.put(2, "m");
      sKeys.put(3, "novelTag");
    }
  }

  /**
   * Like InnerBrLookup, this class is initialized on the first use of its sKeys. The 80 string
   * keys are therefore only built when getLayoutId first runs, and code that only calls
   * getDataBinder never builds them.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * The capacity of 80 equals the entry count, so the map stays at its initial table size for
     * the static puts that follow.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Each key equals the tag literal that the matching switch case tests. Each value equals the
      // matching key of INTERNAL_LAYOUT_ID_LOOKUP, so chaining getLayoutId into that table yields
      // the internal id. For example, layout/activity_author_layout_0 leads to
      // R.layout.activity_author_layout and then to 1.
      sKeys.put("layout/activity_author_layout_0", R.layout.activity_author_layout);
      sKeys.put("layout/activity_book_detail_0", R.layout.activity_book_detail);
      sKeys.put("layout/activity_book_type_layout_0", R.layout.activity_book_type_layout);
      sKeys.put("layout/activity_card_record_0", R.layout.activity_card_record);
      sKeys.put("layout/activity_chapter_0", R.layout.activity_chapter);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_error_rewarded_layout_0", R.layout.activity_error_rewarded_layout);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_language_select_0", R.layout.activity_language_select);
      sKeys.put("layout/activity_message_notice_layout_0", R.layout.activity_message_notice_layout);
      sKeys.put("layout/activity_novel_comment_list_0", R.layout.activity_novel_comment_list);
      sKeys.put("layout/activity_offer_layout_0", R.layout.activity_offer_layout);
      sKeys.put("layout/activity_offertask_layout_0", R.layout.activity_offertask_layout);
      sKeys.put("layout/activity_read_0", R.layout.activity_read);
      sKeys.put("layout/activity_read_history_0", R.layout.activity_read_history);
      sKeys.put("layout/activity_search_data_binding_0", R.layout.activity_search_data_binding);
      sKeys.put("layout/activity_setting_layout_0", R.layout.activity_setting_layout);
      sKeys.put("layout/activity_short_video_layout_0", R.layout.activity_short_video_layout);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_task_0", R.layout.activity_task);
      sKeys.put("layout/activity_user_info_layout_0", R.layout.activity_user_info_layout);
      sKeys.put("layout/activity_video_layout_0", R.layout.activity_video_layout);
      sKeys.put("layout/activity_vip_sub_layout_0", R.layout.activity_vip_sub_layout);
      sKeys.put("layout/activity_word_collect_task_layout_0", R.layout.activity_word_collect_task_layout);
      sKeys.put("layout/dialog_home_read_video_more_0", R.layout.dialog_home_read_video_more);
      sKeys.put("layout/facebook_login_activity_layout_0", R.layout.facebook_login_activity_layout);
      sKeys.put("layout/fragment_all_follow_layout_0", R.layout.fragment_all_follow_layout);
      sKeys.put("layout/fragment_author_follow_0", R.layout.fragment_author_follow);
      sKeys.put("layout/fragment_book_city_0", R.layout.fragment_book_city);
      sKeys.put("layout/fragment_book_rack_0", R.layout.fragment_book_rack);
      sKeys.put("layout/fragment_card_record_0", R.layout.fragment_card_record);
      sKeys.put("layout/fragment_discover_hot_author_0", R.layout.fragment_discover_hot_author);
      sKeys.put("layout/fragment_discover_hot_book_0", R.layout.fragment_discover_hot_book);
      sKeys.put("layout/fragment_discover_hot_comment_0", R.layout.fragment_discover_hot_comment);
      sKeys.put("layout/fragment_discover_layout_0", R.layout.fragment_discover_layout);
      sKeys.put("layout/fragment_email_find_layout_0", R.layout.fragment_email_find_layout);
      sKeys.put("layout/fragment_email_login_layout_0", R.layout.fragment_email_login_layout);
      sKeys.put("layout/fragment_email_regist_layout_0", R.layout.fragment_email_regist_layout);
      sKeys.put("layout/fragment_email_regist_or_resetpwd_success_layout_0", R.layout.fragment_email_regist_or_resetpwd_success_layout);
      sKeys.put("layout/fragment_email_reset_password_layout_0", R.layout.fragment_email_reset_password_layout);
      sKeys.put("layout/fragment_error_rewarded_vote_layout_0", R.layout.fragment_error_rewarded_vote_layout);
      sKeys.put("layout/fragment_facebook_google_login_0", R.layout.fragment_facebook_google_login);
      sKeys.put("layout/fragment_invite_task_layout_0", R.layout.fragment_invite_task_layout);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_offer_task_layout_0", R.layout.fragment_offer_task_layout);
      sKeys.put("layout/fragment_paragraph_recommend_0", R.layout.fragment_paragraph_recommend);
      // layout/fragment_rank_0 leads through this entry and INTERNAL_LAYOUT_ID_LOOKUP to 50, the
      // last id of the first group. layout/fragment_recommend_novel_0, on the next line, leads to
      // 51, the first id of the second group.
      sKeys.put("layout/fragment_rank_0", R.layout.fragment_rank);
      sKeys.put("layout/fragment_recommend_novel_0", R.layout.fragment_recommend_novel);
      sKeys.put("layout/fragment_short_video_layout_0", R.layout.fragment_short_video_layout);
      sKeys.put("layout/fragment_tab_follow_0", R.layout.fragment_tab_follow);
      sKeys.put("layout/fragment_taskcenter_layout_0", R.layout.fragment_taskcenter_layout);
      sKeys.put("layout/fragment_type_novel_0", R.layout.fragment_type_novel);
      sKeys.put("layout/fragment_view_history_0", R.layout.fragment_view_history);
      sKeys.put("layout/frg_my_comment_layout_0", R.layout.frg_my_comment_layout);
      sKeys.put("layout/frg_web_page_layout_0", R.layout.frg_web_page_layout);
      sKeys.put("layout/home_my_column_layout_0", R.layout.home_my_column_layout);
      sKeys.put("layout/item_collect_card_record_layout_0", R.layout.item_collect_card_record_layout);
      sKeys.put("layout/item_collect_card_record_no_open_0", R.layout.item_collect_card_record_no_open);
      sKeys.put("layout/item_collect_card_record_open_0", R.layout.item_collect_card_record_open);
      sKeys.put("layout/item_follow_type_layout_0", R.layout.item_follow_type_layout);
      sKeys.put("layout/item_home_read_share_0", R.layout.item_home_read_share);
      sKeys.put("layout/item_hot_book_list_layout_0", R.layout.item_hot_book_list_layout);
      sKeys.put("layout/item_hot_comment_layout_0", R.layout.item_hot_comment_layout);
      sKeys.put("layout/item_my_novel_comment_layout_0", R.layout.item_my_novel_comment_layout);
      sKeys.put("layout/item_search_book_by_keyword_0", R.layout.item_search_book_by_keyword);
      sKeys.put("layout/item_taskcenter_read_book_point_box_layout_0", R.layout.item_taskcenter_read_book_point_box_layout);
      sKeys.put("layout/item_taskcenter_read_book_video_point_box_layout_0", R.layout.item_taskcenter_read_book_video_point_box_layout);
      sKeys.put("layout/item_taskcenter_read_book_video_point_layout_0", R.layout.item_taskcenter_read_book_video_point_layout);
      sKeys.put("layout/item_taskcenter_read_earn_point_layout_0", R.layout.item_taskcenter_read_earn_point_layout);
      sKeys.put("layout/item_taskcenter_shiwan_task_earn_point_layout_0", R.layout.item_taskcenter_shiwan_task_earn_point_layout);
      sKeys.put("layout/language_choose_layout_0", R.layout.language_choose_layout);
      sKeys.put("layout/layout_only_recycle_0", R.layout.layout_only_recycle);
      sKeys.put("layout/layout_viewpager2_item_0", R.layout.layout_viewpager2_item);
      sKeys.put("layout/view_item_author_recommend_0", R.layout.view_item_author_recommend);
      sKeys.put("layout/view_receive_card_0", R.layout.view_receive_card);
      sKeys.put("layout/view_send_card_num_0", R.layout.view_send_card_num);
      // The tag for the binding from the other package is stored here like every other tag.
      // HashMap.put replaces the value for an equal key, so each tag string must appear once. A
      // tag added here without a put in INTERNAL_LAYOUT_ID_LOOKUP would give a nonzero getLayoutId
      // result but a null getDataBinder result.
      sKeys.put("layout/item_collection_0", R.layout.item_collection);
    }
  }
}
