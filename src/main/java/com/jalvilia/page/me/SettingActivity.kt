/*
 * Shows a settings screen whose rows come from a menu list loaded by SettingVM, choosing each
 * row's layout by its menustyle and its tap action by its menucode. initData asks the view model
 * for a version check and for the menu, and observe feeds both results back into the list. The
 * menu list becomes the list's models, while the version result is kept in an activity field and
 * the whole list is rebound so the version row can read it. Rows show the cache size, the version
 * state, links into H5 pages, the browser, the language screen and a consent prompt, and some
 * links need a signed-in user. Style "5" rows work as subscription switches whose new state goes
 * back to the view model.
 */
package com.jalvilia.page.me

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelActivity
import com.example.mvvm.utils.AppUtils
import com.novel.jalvilia.R
import com.jalvilia.net.response.CheckVersionRes
import com.jalvilia.net.response.GetMyPageMenuItemBean
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.h5.H5ActivityOrientationUser
import com.jalvilia.page.history.ViewHistoryActivity
import com.jalvilia.storyon.databinding.ActivitySettingLayoutBinding
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.util.clearCache
import com.jalvilia.util.getCacheSize

class SettingActivity :
    BaseRecyclerViewModelActivity<SettingVM, ActivitySettingLayoutBinding>() {

    /**
     * Stays null until vmVersionInfo emits. While it is null, the version row shows the installed
     * version name and tapping that row does nothing.
     */
    private var mCheckVersionResponse: CheckVersionRes? = null

    /**
     * Called only from the style "5" switch, after the row's own subscribeState has been flipped,
     * so the value sent is the new state.
     */
    private fun openOrCloseSub(subscribeState: Int) {
        mViewModel.OpenOrCloseSub(subscribeState)
    }

    companion object {
        /**
         * Starts the screen with a plain explicit intent and no extras, so everything shown is
         * loaded by initData.
         */
        fun open(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * These overrides hand the view model class, refresh layout, list and layout resource to the
     * base activity.
     */
    override val viewModelClass: Class<SettingVM> get() = SettingVM::class.java

    override val pageRefreshLayout: PageRefreshLayout get() = binding.prlRoot

    override val recycleView: RecyclerView? get() = binding.recycler

    /**
     * The two requests are independent. If the menu arrives before the version result, the version
     * row first binds with the installed version, and is rebound when the version result arrives.
     */
    override fun initData() {
        mViewModel.checkVersion()
        mViewModel.getMenuBeans()
    }

    override fun initView() {
        binding.titleBar.backIcon.setImageResource(R.drawable.back)
        binding.titleBar.backIcon.visibility = View.VISIBLE
        binding.titleBar.backIcon.setOnClickListener {
            finish()
        }

        binding.titleBar.titleText.setText(R.string.notification_open_setting_me)

        // Maps each menustyle to a layout. Styles "1" and "5" share the same row layout and differ
        // only in the right-hand icon and click handling. Any style not listed, "3" for example,
        // falls to the split layout.
        binding.recycler.linear().setup {
            addType<GetMyPageMenuItemBean> {
                when (menustyle) {
                    "1" -> {
                        R.layout.item_setting_my_supertextview_layout
                    }
                    "2" -> {
                        R.layout.item_setting_my_about_layout
                    }
                    "4" -> {
                        R.layout.item_setting_my_tip_layout
                    }

                    "5" -> {
                        R.layout.item_setting_my_supertextview_layout
                    }

                    else -> {
                        //分割
                        R.layout.item_setting_my_split_layout
                    }
                }
            }

            // Branches on the layout chosen above, so style "1" and "5" models both land in the
            // supertextview branch.
            onBind {
                val itemMyPageMenu = getModel<GetMyPageMenuItemBean>()
                when (itemViewType) {
                    R.layout.item_setting_my_about_layout -> {
                        findView<TextView>(R.id.tv_about_this_app).text = itemMyPageMenu.menuname
                    }

                    R.layout.item_setting_my_supertextview_layout -> {

                        // The divider under a row is hidden when the next row's style is "2"
                        // (about) or "3" (split), or when there is no next row. For styles [1, 1,
                        // 3]: row 0 sees "1" next and keeps its line, and row 1 sees "3" next and
                        // hides it.
                        if (models!!.size > modelPosition + 1) {
                            if (getModel<GetMyPageMenuItemBean>(modelPosition + 1).menustyle == "2"
                                || getModel<GetMyPageMenuItemBean>(modelPosition + 1).menustyle == "3"
                            ) {
                                findView<View>(R.id.view_home_line).visibility = View.GONE
                            } else {
                                findView<View>(R.id.view_home_line).visibility = View.VISIBLE
                            }
                        } else {
                            findView<View>(R.id.view_home_line).visibility = View.GONE
                        }
                        findView<TextView>(R.id.tv_mune_name).text = itemMyPageMenu.menuname
                        findView<TextView>(R.id.tv_mune_right).text = itemMyPageMenu.menuintro
                        // fontstyle is hex without the leading '#', so "FF5722" becomes "#FF5722".
                        // If parseColor throws on a malformed value, the exception is caught and
                        // the text keeps its layout color.
                        if (itemMyPageMenu.fontstyle.isNotEmpty()) {
                            try {
                                findView<TextView>(R.id.tv_mune_right).setTextColor(Color.parseColor("#${itemMyPageMenu.fontstyle}"))
                            } catch (e: Exception) {
                            }
                        }
                        // The default menu icon is shown while loading and also when the load
                        // fails, for example with an empty or bad menuicon.
                        Glide.with(context).load(itemMyPageMenu.menuicon).dontAnimate()
                            .error(R.drawable.icon_default_menu)
                            .placeholder(R.drawable.icon_default_menu).into(findView<ImageView>(R.id.iv_left_menu))
                        // Hides the divider on the last row, matching the no-next-row case above.
                        if (models!!.isNotEmpty() && modelPosition == models!!.size - 1) {
                            findView<View>(R.id.view_home_line).visibility = View.GONE
                        }
                        // The right-hand text set from menuintro is replaced here for the cache
                        // and version rows. The cache row shows the size measured at bind time.
                        when (itemMyPageMenu.menucode) {
                            "app_clearcache" -> {
                                findView<TextView>(R.id.tv_mune_right).text =
                                    getCacheSize(context)
                            }
                            "app_appversion" -> {
                                // Only a response with a higher version than this app's shows
                                // the new version. The value is read when the row binds, and the
                                // list is rebound once the version result arrives.
                                val res = mCheckVersionResponse
                                if (res == null || AppUtils.compareVersion(res.code, AppUtils.appVersionName(context)) <= 0) {
                                    findView<TextView>(R.id.tv_mune_right).text =
                                        "" + AppUtils.appVersionName(context)
                                    findView<ImageView>(R.id.iv_mune_dot).visibility = View.GONE
                                } else {
                                    findView<TextView>(R.id.tv_mune_right).setText(R.string.new_version)
                                    findView<ImageView>(R.id.iv_mune_dot).visibility = View.VISIBLE
                                }
                            }
                            else -> {
                                //默认箭头
                                findView<ImageView>(R.id.iv_mune_right).setImageResource(R.drawable.home_right_arrow)
                                // Every row other than the cache and version rows hides the dot.
                                // The icon is then set from the style: a style "5" row shows
                                // ic_open when subscribeState is 1 and ic_open_day for any other
                                // value. Other rows keep the arrow.
                                findView<ImageView>(R.id.iv_mune_dot).visibility = View.GONE
                                val imageView = findView<ImageView>(R.id.iv_mune_right)
                                if (itemMyPageMenu.menustyle == "5") {
                                    if (itemMyPageMenu.subscribeState == 1) {
                                        imageView.setImageResource(R.drawable.ic_open)
                                    } else {
                                        imageView.setImageResource(R.drawable.ic_open_day)
                                    }
                                } else {
                                    imageView.setImageResource(R.drawable.home_right_arrow)
                                }

                            }
                        }
                        // The whole row is the tap target. The handler reads itemMyPageMenu from
                        // this bind, so a rebind is needed for it to see changed model data.
                        findView<View>(R.id.rl_mune).setOnClickListener {

                            when (itemMyPageMenu.menucode) {
                                "app_appversion" -> {
                                    // Opens the response's url only when a version result is
                                    // stored. Before that, the tap has no effect.
                                    mCheckVersionResponse?.let {
                                        AppUtils.startBrowserGooglePlay(
                                            it.url,
                                            context
                                        )
                                    }
                                }
                                "app_clearcache" -> {
                                    // The size is measured again right after clearing, so the row
                                    // shows the new figure without a rebind.
                                    clearCache(context)
                                    findView<TextView>(R.id.tv_mune_right).text =
                                        getCacheSize(context)
                                }
                                "app_common_problems" -> {
                                    H5Activity.open(context, itemMyPageMenu.linkurl)
                                }
                                "app_contactus" -> {
                                    // An empty user id counts as signed out. For contact-us, saved
                                    // history and the generic fallback, a signed-out user gets a
                                    // long toast instead of navigation.
                                    if (AppUtils.getUserId().isEmpty()) {
                                        ToastUtils2.showLong(context, R.string.please_login)
                                    } else {
                                        H5Activity.open(
                                            context,
                                            itemMyPageMenu.linkurl,
                                            itemMyPageMenu.menucode
                                        )
                                    }

                                }
                                "app_game_disparameter" -> {
                                    // Passes "Dont_Add_Param" and true to the H5 intent.
                                    // app_game_parameter below uses the same intent without those
                                    // arguments.
                                    context.startActivity(
                                        H5ActivityOrientationUser.getIntent(
                                            context,
                                            itemMyPageMenu.linkurl, "Dont_Add_Param", true
                                        )
                                    )
                                }
                                "app_game_parameter" -> {
                                    context.startActivity(
                                        H5ActivityOrientationUser.getIntent(
                                            context,
                                            itemMyPageMenu.linkurl
                                        )
                                    )
                                }
                                "app_in_page_logout" -> {
                                    H5Activity.open(context, itemMyPageMenu.linkurl)
                                }
                                "app_in_page_login" -> {
                                    // When the user is signed out, control goes to
                                    // LoginUtil.isLogin instead of the page. The page opens only
                                    // when a user id is present.
                                    if (AppUtils.getUserId().isEmpty()) {
                                        LoginUtil.isLogin(context)
                                    } else {
                                        H5Activity.open(context, itemMyPageMenu.linkurl)
                                    }
                                }
                                "app_out_page" -> {
                                    AppUtils.startBrowser(itemMyPageMenu.linkurl, context)
                                }
                                "app_savedhistory" -> {
                                    if (AppUtils.getUserId().isEmpty()) {
                                        ToastUtils2.showLong(context, R.string.please_login)
                                    } else {
                                        ViewHistoryActivity.open(context)
                                    }
                                }

                                "app_language" -> {
                                    // Uses the activity itself as the context for building and
                                    // starting the language screen.
                                    startActivity(ChangeLanguageActivity.createIntent(this@SettingActivity))
                                }
                                "app_aboutsharemoney" -> {
                                    H5Activity.open(
                                        context,
                                        itemMyPageMenu.linkurl, "app_aboutsharemoney"
                                    )
                                }

                                "app_facebookpage" -> {
                                    AppUtils.startBrowser(itemMyPageMenu.linkurl, context)
                                }

                                "app_privacy_pop" -> {
                                    // Asks the AppLovin consent service to show its consent flow
                                    // again for a user who has already been through it. The
                                    // callback's error argument is not used.
                                    AppLovinSdk.getInstance(this@SettingActivity).cmpService
                                        .showCmpForExistingUser(this@SettingActivity) { error -> }
                                }
                                else -> {
                                    // Style "5" rows fall through to here with no action, because
                                    // their only interaction is the switch icon below. Any other
                                    // unknown code opens its link in H5Activity with the menucode,
                                    // once a user id is present.
                                    if (itemMyPageMenu.menustyle != "5") {
                                        if (AppUtils.getUserId().isEmpty()) {
                                            ToastUtils2.showLong(context, R.string.please_login)
                                        } else {
                                            H5Activity.open(
                                                context,
                                                itemMyPageMenu.linkurl,
                                                itemMyPageMenu.menucode
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Style "5" items act as a subscription switch
                        findView<View>(R.id.iv_mune_right).setOnClickListener {
                            // Any subscribeState other than 1 becomes 1, and 1 becomes 0.
                            // notifyItemChanged rebinds the row so the icon follows the new state:
                            // 1 becomes 0, which shows ic_open_day and sends 0 to the view model.
                            // On rows of other styles the icon's click listener does nothing.
                            if (itemMyPageMenu.menustyle == "5") {
                                if (itemMyPageMenu.subscribeState == 1) {
                                    getModel<GetMyPageMenuItemBean>().subscribeState = 0
                                } else {
                                    getModel<GetMyPageMenuItemBean>().subscribeState = 1
                                }
                                notifyItemChanged(modelPosition)
                                openOrCloseSub(getModel<GetMyPageMenuItemBean>().subscribeState)
                            }
                        }

                    }

                    // Tip rows use the delete_remind drawable as both placeholder and error image.
                    // Their "open" text is the only tap target and always opens the link with its
                    // menucode, without checking for a signed-in user.
                    R.layout.item_setting_my_tip_layout -> {
                        Glide.with(context).load(itemMyPageMenu.menuicon)
                            .error(R.drawable.delete_remind).placeholder(R.drawable.delete_remind).into(
                                findView<ImageView>(R.id.iv_left_tip)
                            )
                        findView<TextView>(R.id.tv_item_tip).text = itemMyPageMenu.menuname
                        findView<TextView>(R.id.tv_open).text = itemMyPageMenu.menuintro
                        findView<TextView>(R.id.tv_open).setOnClickListener {
                            H5Activity.open(
                                context,
                                itemMyPageMenu.linkurl,
                                itemMyPageMenu.menucode
                            )
                        }
                    }
                }
            }
        }
        // Sets a LinearLayoutManager on the list after the adapter setup above.
        binding.recycler.layoutManager = LinearLayoutManager(this)
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the list's models entirely, which triggers a fresh bind of every
        // row, dividers included.
        mViewModel.vmMenuBeans.observe(this) {
            binding.recycler.models = it
        }

        // Stored here, then the list is rebound so the version row shows it.
        mViewModel.vmVersionInfo.observe(this) { data ->
            mCheckVersionResponse = data
            binding.recycler.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The activity layout supplies prlRoot, recycler and titleBar, which are used through binding.
     */
    override val layoutRes get() = R.layout.activity_setting_layout
}
