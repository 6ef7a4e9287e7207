package com.jalvilia.page.splash

import com.example.mvvm.base.BaseViewModelActivity
import android.content.Intent
import com.belsavan.ad.openad.AppOpenManager
import com.belsavan.ad.openad.PangleOpenAdManager
import com.jalvilia.App
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.storyon.databinding.ActivitySplashBinding
import com.novel.jalvilia.R

/**
 * The launcher: loads the server configuration, the page menu and the ad positions into MMKV,
 * creates the open-ad managers, then opens HomeActivity and closes.
 */
class SplashActivity : BaseViewModelActivity<SplashViewModel, ActivitySplashBinding>() {
    override val viewModelClass: Class<SplashViewModel>
        get() = SplashViewModel::class.java

    override val layoutRes: Int
        get() = R.layout.activity_splash

    override fun initView() {
        binding.progressText.setText(R.string.novelloading)
    }

    override fun initData() {
        mViewModel.loadStartData()
    }

    override fun observe() {
        mViewModel.vmReady.observe(this) {
            // Each manager reads its position's platform from the list just stored and asks for its ad.
            App.appOpenManager = AppOpenManager(App.instance, "app_open", App.instance)
            App.appPangleOpenManager = PangleOpenAdManager(this, App.instance, "app_open_go")
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }
}
