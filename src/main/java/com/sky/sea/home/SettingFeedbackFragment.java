package com.sky.sea.home;

import com.jalvilia.util.TitleBarViews;
import com.jalvilia.util.ToastUtils2;
import com.sky.sea.util.StringResUtils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.jalvilia.App;
import com.sky.sea.base.BaseFragment;

public class SettingFeedbackFragment extends BaseFragment implements View.OnClickListener {
    @ViewInject(R.id.tv_app_customer_service)
    public TextView tv_app_customer_service;
    @ViewInject(R.id.tv_app_report_bug_text)
    public TextView tv_app_report_bug_text;
    @ViewInject(R.id.tv_app_business)
    public TextView tv_app_business;
    @ViewInject(R.id.tv_app_business_content)
    public TextView tv_app_business_content;


    /**
     * Stays empty when no argument is given, and then initTitle sets no title.
     */
    private String type = "";

    @Override
    public View initView(LayoutInflater inflater){
        view = inflater.inflate(R.layout.setting_feadback_layout, null);
        ViewUtils.inject(this, view);
        try{
            // A null getArguments() throws here; the exception is caught and type keeps "".
            type = getArguments().getString("type", "");
        }catch (Exception ignored){}
        initTitle();
        // Every "appname" occurrence in the string resource is replaced with the app_name string.
        tv_app_business.setText(getTopActivity().getResources().getString(com.belsavan.easyad.R.string.readward_business).replace("appname",getTopActivity().getResources().getString(com.belsavan.easyad.R.string.app_name)));
        tv_app_customer_service.setText(getTopActivity().getResources().getString(com.belsavan.easyad.R.string.readward_customer_service).replace("appname",getTopActivity().getResources().getString(com.belsavan.easyad.R.string.app_name)));
        tv_app_report_bug_text.setText(getTopActivity().getResources().getString(com.belsavan.easyad.R.string.report_bug_text).replace("appname",getTopActivity().getResources().getString(com.belsavan.easyad.R.string.app_name)));
        tv_app_business_content.setText(getTopActivity().getResources().getString(com.belsavan.easyad.R.string.readward_business_content).replace("appname",getTopActivity().getResources().getString(com.belsavan.easyad.R.string.app_name)));
        return view;
    }

    /**
     * The trimmed ID, or "" when none is stored, is copied and a toast shown before any launch
     * attempt. The copy happens even when the app is not installed.
     */
    private void gotoWX(String number) {
        if (TextUtils.isEmpty(number)) {
            number = "";
        }
        ClipboardManager cmb = (ClipboardManager) getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(number.trim());
        ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.wechat_id_copied_successfully);
        if (StringResUtils.isAppInstalled(getTopActivity(), "com.tencent.mm")) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } else {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.not_installed_wechat);
        }
    }

    @Override
    public void onPause(){
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    @OnClick({R.id.ll_whatsapp, 2131362831, R.id.ll_wechat_business, R.id.ll_whatsapp_business})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_whatsapp:
                // Uses the stored "facebookkefu" URL, falling back to a built-in page address.
                StringResUtils.openUrl(SPUtils.getString("facebookkefu","https://www.facebook.com/pg/ExampleReader/notes/"),getTopActivity());
                break;
            case R.id.ll_wechat_business:
                // The analytics event is logged before the ID is copied or the app is launched.
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("report_wechat_business"));
                gotoWX( SPUtils.getString("wechatBusiness", ""));
                break;
            case R.id.ll_whatsapp_business:
                mAnalytics.logEvent("Action", App.Companion.getAnalyticsBundle("report_whatsapp_business"));
                String url = SPUtils.getString("whatsAppBusiness", "");
                if (StringResUtils.isAppInstalled(getTopActivity(), "com.whatsapp")) {
                    Intent sendIntent = new Intent("android.intent.action.VIEW");

                    sendIntent.setData(Uri.parse("whatsapp://" + "send?text=" + " &phone=" + url));
                    startActivity(sendIntent);
                } else {
                    ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.not_installed_whatsapp);
                }
                break;
        }
    }

    private void initTitle(){
        TitleBarViews bar = new TitleBarViews(view);
        bar.leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popBackStackImmediate returns false when nothing was popped, which is when the
                // activity finishes.
                if(!getTopActivity().getSupportFragmentManager().popBackStackImmediate()){
                    getTopActivity().finish();
                }
            }
        });
        bar.leftImage.setImageResource(R.drawable.back);
        bar.leftImage.setVisibility(View.VISIBLE);

        // Only these two type values set a title; any other keeps the layout's default text.
        if(type.equals("report_a_bug")){
            bar.titleText.setText(com.belsavan.easyad.R.string.report_bug);
        }else if(type.equals("contact_us")){
            bar.titleText.setText(com.belsavan.easyad.R.string.contact_us);
        }

    }
}
