/*
 * initView reads the wall type from the intent, and initData uses that number both as the suffix
 * of the stored key and to choose the wall helper. Both endings record the type and then finish
 * the page: the wall's callback records it with false, and the view model's timeout event records
 * it with true. Types other than 1, 3 and 4 start no wall, so only the timeout ends such a page.
 */
package com.jalvilia.page.offer

import android.content.Context
import android.content.Intent
import com.belsavan.ad.offerWall.FyberOfferWallUtil
import com.belsavan.ad.offerWall.IOfferWallCallBack
import com.belsavan.ad.offerWall.OfferWallUtil
import com.belsavan.ad.offerWall.PrivonorOfferWallUtil
import com.example.mvvm.base.BaseStateLayoutModelActivity
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.utils.UserSession
import com.jalvilia.storyon.databinding.ActivityOfferLayoutBinding
import com.novel.jalvilia.R

/**
 * Opens one offer wall (type 1 Tapjoy, 3 Fyber, 4 Privonor) over a loading page. The wall's key
 * is the setting "offerwall_key_<type>". The opening is reported (saveOfferwallOperateInfo); the
 * wall's first state, or 15 s without one, is recorded and ends the page.
 */
class OfferActivity : BaseStateLayoutModelActivity<OfferViewModel, ActivityOfferLayoutBinding>() {

    private var offerType = 0

    override val viewModelClass get() = OfferViewModel::class.java
    override val layoutRes get() = R.layout.activity_offer_layout
    override val stateLayout get() = binding.stateLayout

    override fun initView() {
        // A missing extra gives 0, which matches no branch in initData.
        offerType = intent.getIntExtra(OFFER_TYPE, 0)
        binding.backImage.setOnClickListener { finish() }
        binding.titleText.setText(R.string.quick_package)
    }

    override fun initData() {
        val type = offerType.toString()
        // The opening is reported before the key is read, so a type with no wall is still
        // reported.
        mViewModel.saveOfferWallOperateInfo(type)
        mViewModel.showLoading()
        // An unset key becomes an empty string and is passed to the helper unchanged.
        val key = MMKVUtils.getString("offerwall_key_$type", "")
        val callBack = IOfferWallCallBack {
            mViewModel.recording(type, false)
            finish()
        }
        when (offerType) {
            1 -> OfferWallUtil(this, key, callBack).initTapjoyOfferwall(true)
            3 -> FyberOfferWallUtil(this, key, callBack).initOfferwall(true)
            4 -> PrivonorOfferWallUtil(this, key, callBack).initOfferwall(true, UserSession.getUserOpenId())
        }
    }

    override fun observe() {
        super.observe()
        mViewModel.vmTomeOut.observe(this) {
            mViewModel.recording(offerType.toString(), true)
            finish()
        }
    }

    companion object {
        private const val OFFER_TYPE = "offerType"

        fun open(context: Context, offerType: Int) {
            context.startActivity(Intent(context, OfferActivity::class.java).putExtra(OFFER_TYPE, offerType))
        }
    }
}
