/*
 * A screen where the user picks one or more languages from a three-column grid and saves them. The
 * view model loads the list. If the list comes back null or empty, a fixed list of four unchecked
 * entries is shown instead. Tapping a cell flips its checked flag between 1 and 0, redraws the
 * cell and re-checks whether saving is allowed. Saving joins the checked codes with commas and
 * passes them to the view model. A true result posts two bus events and closes the screen, while a
 * false one makes the button tappable again.
 */
package com.jalvilia.page.languageSelect

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.bus.Bus
import com.novel.jalvilia.R
import com.jalvilia.net.response.LanguageBean
import com.jalvilia.storyon.databinding.ActivityLanguageSelectBinding

class LanguageSelectActivity : BaseViewModelActivity<LanguageSelectVM, ActivityLanguageSelectBinding>() {
    override val viewModelClass: Class<LanguageSelectVM>
        get() = LanguageSelectVM::class.java

    override val layoutRes: Int
        get() = R.layout.activity_language_select

    companion object {
        fun getIntent(context: Context?): Intent {
            return Intent(context, LanguageSelectActivity::class.java)
        }
    }

    /**
     * Only starts the load; the list arrives later through the beans observer in observe.
     */
    override fun initData() {
        mViewModel.getLanguageList()
    }

    override fun initView() {
        binding.rvLanguageSet.linear().setup {
            addType<LanguageBean> { R.layout.item_language_select }
            onBind {
                val item = getModel<LanguageBean>()
                findView<TextView>(R.id.tv_language_name)?.apply {
                    text = item.intro
                    // A value of 1 means selected; any other value is drawn as unselected.
                    if (item.checked == 1) {
                        background = this@LanguageSelectActivity.resources.getDrawable(R.drawable.bg_language_item)
                        setTextColor(this@LanguageSelectActivity.resources.getColor(com.belsavan.easyad.R.color.color_019118))
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else {
                        background = this@LanguageSelectActivity.resources.getDrawable(R.drawable.bg_language_un_item)
                        setTextColor(this@LanguageSelectActivity.resources.getColor(com.belsavan.easyad.R.color.color656774))
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                }
            }

            onClick(R.id.tv_language_name) {
                val item = getModel<LanguageBean>()
                // Any value other than 1 becomes 1, so the flag always ends as 0 or 1.
                item.checked = if (item.checked == 1) 0 else 1
                // The button state is computed from the models, which already hold the new flag
                // before the cell is redrawn.
                updateSaveState()
                notifyItemChanged(modelPosition)
            }
        }

        // Replaces the linear manager set at the start of setup, so items show three per row.
        binding.rvLanguageSet.layoutManager = GridLayoutManager(this, 3)

        binding.btnSave.setOnClickListener {
            val mAdapter = binding.rvLanguageSet.bindingAdapter
            // Example: if en_US and th_TH are checked, this builds "en_US,th_TH," and the trailing
            // comma is cut below, giving "en_US,th_TH".
            var code = ""
            mAdapter.models?.forEach { item ->
                item as LanguageBean
                if (item.checked == 1) {
                    code = code + item.code + ","
                }
            }
            // With nothing checked there is nothing to save, and the substring below would have no
            // comma to remove.
            if (code.isEmpty()) {
                return@setOnClickListener
            }
            code = code.substring(0, code.length - 1)

            // Stays untappable until saveState reports; a false result turns it back on.
            binding.btnSave.isClickable = false
            mViewModel.saveLanguageList(code)
        }

        // Starts disabled, because nothing is checked before the list arrives.
        binding.btnSave.setTextColor(resources.getColor(com.belsavan.easyad.R.color.color999999))
        binding.btnSave.isClickable = false
        binding.btnSave.background = resources.getDrawable(R.drawable.bg_unsave_btn)
    }

    override fun observe() {
        mViewModel.apply {
            beans.observe(this@LanguageSelectActivity) {
                // The default list is all unchecked, so the button stays disabled here.
                if (it.isNullOrEmpty()) {
                    setDefaultLanguage()
                } else {
                    binding.rvLanguageSet.models = it
                    updateSaveState()
                }
            }
            saveState.observe(this@LanguageSelectActivity) {
                if (it) {
                    // Both events carry an empty payload and are posted before the screen
                    // finishes.
                    Bus.with<String>("Refresh_Book_City_Tab").post("")
                    Bus.with<String>("Show_Language_Guide").post("")
                    finish()
                } else {
                    binding.btnSave.isClickable = true
                }
            }
        }
    }

    private fun setDefaultLanguage() {
        val languageList = ArrayList<LanguageBean>().apply {
            clear()
            add(LanguageBean("en_US", "English", 0))
            add(LanguageBean("id_ID", "Bahasa Indonesia", 0))
            add(LanguageBean("tl_PH", "Filipino", 0))
            add(LanguageBean("th_TH", "ภาษาไทย", 0))
        }
        binding.rvLanguageSet.models = languageList
    }

    private fun updateSaveState() {
        // Enabled only if at least one model is checked; null models count as none checked.
        if (binding.rvLanguageSet.bindingAdapter.models?.any { (it as LanguageBean).checked == 1 } == true) {
            binding.btnSave.setTextColor(resources.getColor(com.belsavan.easyad.R.color.white))
            binding.btnSave.isClickable = true
            binding.btnSave.background = resources.getDrawable(R.drawable.bg_save_btn)
        } else {
            binding.btnSave.setTextColor(resources.getColor(com.belsavan.easyad.R.color.color999999))
            binding.btnSave.isClickable = false
            binding.btnSave.background = resources.getDrawable(R.drawable.bg_unsave_btn)
        }
    }

    /**
     * Does not call the base method, so the back key does not close this screen.
     */
    override fun onBackPressed() {
        //do nothing
    }
}
