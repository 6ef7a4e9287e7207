/*
 * Shows two pickers on one screen: a wrapping list of catalog columns and a three-column grid of
 * languages. initData reads which column to highlight and asks the view model for both lists, and
 * observe() fills each RecyclerView when its LiveData delivers a non-empty list. Tapping a column
 * closes the screen and posts that column's index on the "Switch_Novel_Column" channel. Tapping a
 * language toggles its checked flag, and updateSaveState keeps the save button enabled only while
 * at least one language is checked. Saving sends the checked codes as one comma-joined string, and
 * the saveState result either posts "Refresh_Book_City_Tab" and closes, or makes the button
 * clickable again.
 */
package com.jalvilia.page.bookCity.columnWork

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseViewModelActivity
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.novel.jalvilia.R
import com.jalvilia.net.response.GetNovelCatalogListResp
import com.jalvilia.net.response.LanguageBean
import com.jalvilia.storyon.databinding.HomeMyColumnLayoutBinding
import eventbus.EventChannel
class ColumnWorkActivity :
    BaseViewModelActivity<ColumnWorkViewModel, HomeMyColumnLayoutBinding>() {
    /**
     * Index of the catalog item drawn as selected; it comes from the "homeMyPosition" extra and
     * defaults to 0, so the first item is highlighted when the extra is absent.
     */
    private var homeColumnPosition = 0
    override val viewModelClass: Class<ColumnWorkViewModel>
        get() = ColumnWorkViewModel::class.java

    override fun initData() {
        homeColumnPosition = intent.getIntExtra("homeMyPosition", 0)
        mViewModel.getCatalogList()
        mViewModel.getLanguageList()
    }

    override fun initView() {
        binding.titleBar?.ivLeftImage?.setOnClickListener { finish() }
        binding.titleBar?.ivLeftImage?.setImageResource(R.drawable.back)
        binding.titleBar?.ivLeftImage?.visibility = View.VISIBLE
        binding.titleBar?.tvTitle?.setText(R.string.my_booktype)
        binding.titleBar?.tvTitle?.setTextColor(
            resources.getColor(
                com.belsavan.easyad.R.color.black_222222
            )
        )
        binding.titleBar?.tvTitle?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        // The linear layout manager set here is replaced right after setup by a
        // FlexboxLayoutManager, so the catalog chips wrap into rows rather than stacking.
        binding.homeMyColumnRecycler.linear().setup {
            addType<GetNovelCatalogListResp> { R.layout.home_my_column_item_layout }
            onBind {
                val findView = getModel<GetNovelCatalogListResp?>()
                // A null or empty catalog name leaves the TextView's current text untouched.
                findView?.catalogname?.let {
                    if (it.isNotEmpty()) {
                        findView<TextView>(R.id.text_name).text = it
                    }
                }
                val findViewText_name = findView<TextView>(R.id.text_name)
                // The highlight follows adapter position, not catalog identity. For example, with
                // homeMyPosition 2 the third chip gets white text on the red background and every
                // other chip is gray.
                if (modelPosition == homeColumnPosition) {
                    findViewText_name.setTextColor(ContextCompat.getColor(context, com.belsavan.easyad.R.color.white_fe))
                    findViewText_name.setBackgroundResource(com.belsavan.easyad.R.drawable.article_list__item_bg_red)
                } else {
                    findViewText_name.setTextColor(
                        ContextCompat.getColor(
                            context, com.belsavan.easyad.R.color.gray_777777
                        )
                    )
                    findViewText_name.setBackgroundResource(com.belsavan.easyad.R.drawable.article_list__item_bg_gr)
                }
            }
            // The screen finishes first, then the tapped index is posted boxed (javaObjectType
            // gives java.lang.Integer) for whichever listener handles column switching.
            onClick(R.id.ll_root) {
                finish()
                EventChannel
                    .get("Switch_Novel_Column", Int::class.javaObjectType).post(modelPosition)
            }
        }
        // Wrapping row layout for the catalog chips
        binding.homeMyColumnRecycler?.let {
            val flexboxLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            it.layoutManager = flexboxLayoutManager
        }


        binding.rvLanguageSet.linear().setup {
            addType<LanguageBean> { R.layout.item_language_select }
            onBind {
                val data = getModel<LanguageBean>()
                val tvLanguageName = findView<TextView>(R.id.tv_language_name)
                tvLanguageName.text = data.intro
                if (data.checked == 1) {
                    tvLanguageName.background =
                        resources.getDrawable(R.drawable.bg_language_item)
                    tvLanguageName.setTextColor(resources.getColor(com.belsavan.easyad.R.color.color_019118))
                    tvLanguageName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    tvLanguageName.background =
                        resources.getDrawable(R.drawable.bg_language_un_item)
                    tvLanguageName.setTextColor(resources.getColor(com.belsavan.easyad.R.color.color656774))
                    tvLanguageName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
            onClick(R.id.ll_root) {
                // checked is treated as a flag: 1 becomes 0, and any other value, 0 included,
                // becomes 1.
                val languageBean = models?.get(modelPosition) as LanguageBean
                if (languageBean.checked == 1) {
                    languageBean.checked = 0
                } else {
                    languageBean.checked = 1
                }
                // Only this row is rebound, so onBind redraws its checked or unchecked style;
                // updateSaveState then rechecks the whole list.
                binding.rvLanguageSet.bindingAdapter.notifyItemChanged(modelPosition)
                updateSaveState()
            }
        }
        // Replaces the linear manager from linear() above with a three-column grid.
        binding.rvLanguageSet.layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 3)

        binding.saveText.setOnClickListener {
            // Before the languages arrive the adapter has no models, and a tap does nothing.
            val list = binding.rvLanguageSet?.bindingAdapter?.models ?: return@setOnClickListener
            var langStr = "";
            // Collects the checked codes with a trailing comma. For example, checked "en" and "fr"
            // give "en,fr,", which the substring below trims to "en,fr".
            for (languageBean in list as List<LanguageBean>) {
                if (languageBean.checked == 1) {
                    langStr += languageBean.code + ","
                }
            }
            // With nothing checked, no request is sent.
            if (langStr.isEmpty()) {
                return@setOnClickListener
            }
            langStr = langStr.substring(0, langStr.length - 1);
            // Stays unclickable until saveState reports back; a failed save makes it clickable
            // again.
            binding.saveText?.setClickable(false)
            mViewModel.saveLanguageList(langStr)
        }
        // Starts in the disabled look until the language list arrives and updateSaveState decides.
        binding.saveText?.setTextColor(resources.getColor(com.belsavan.easyad.R.color.color999999))
        binding.saveText?.setClickable(false)
        binding.saveText?.background = resources.getDrawable(R.drawable.bg_unsave_btn)
    }

    override fun observe() {
        mViewModel.languageBeans.observe(this) {
            // Null or empty results are ignored, so the grid keeps its previous models and the
            // select tip stays hidden.
            if (it == null || it.isEmpty()) {
                return@observe
            }
            binding.rvLanguageSet.models = it
            binding.tvSelectTip.setVisibility(View.VISIBLE)
            updateSaveState()
        }

        mViewModel.vmCatalogList.observe(this) {
            if (it == null || it.isEmpty()) {
                return@observe
            }
            binding.homeMyColumnRecycler?.models = it
        }

        // true means the save succeeded. The refresh event carries an empty string, and false only
        // restores clickability and keeps the current selection.
        mViewModel.saveState.observe(this) {
            if (it) {
                EventChannel.get("Refresh_Book_City_Tab", String::class.java).post("")
                finish()
            } else {
                binding.saveText.setClickable(true)
            }
        }
    }

    /**
     * Scans the language models. The first checked one switches the button to its enabled colors
     * and background and returns; if none is checked, the button falls back to the disabled look.
     */
    private fun updateSaveState() {
        // An empty model list returns without touching the button, so it keeps whatever state it
        // had.
        if (binding.rvLanguageSet?.models?.isEmpty() == true) {
            return
        }
        for (languageBean in binding.rvLanguageSet.models as List<LanguageBean>) {
            if (languageBean.checked == 1) {
                binding.saveText.setTextColor(resources.getColor(com.belsavan.easyad.R.color.white))
                binding.saveText.background = resources.getDrawable(R.drawable.bg_save_btn)
                binding.saveText.setClickable(true)
                return
            }
        }
        binding.saveText.setClickable(false)
        binding.saveText.setTextColor(resources.getColor(com.belsavan.easyad.R.color.color999999))
        binding.saveText.background = resources.getDrawable(R.drawable.bg_unsave_btn)

    }

    override val layoutRes: Int
        get() = R.layout.home_my_column_layout

    companion object {
        /**
         * Puts the position under "homeMyPosition", the same key initData reads.
         */
        fun getIntent(context: Context, position: Int): Intent {
            val intent = Intent(context, ColumnWorkActivity::class.java)
            intent.putExtra("homeMyPosition", position)
            return intent
        }
    }
}
