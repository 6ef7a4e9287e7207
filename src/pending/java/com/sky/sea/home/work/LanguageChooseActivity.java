/*
 * Lets the user pick the app language from a fixed list of eight locales and confirm it with the
 * title's OK action. initDate builds the list, preselects the entry that matches the saved
 * "language" preference or else the device default, and binds it to the inner adapter. Tapping a
 * row moves the single selection, in memory only. On OK, if the selected code differs from the
 * current language code, the code is saved, push topic subscriptions are switched to it, the
 * matching Locale is applied, and the process restarts into WelcomeActivity.
 */
package com.sky.sea.home.work;

import app.main.module.util.LocaleUtils;
import app.main.module.util.language.LanguageUtils;
import app.ui.view.title.TitleBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.luckchoudog.utils.StringUtils;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.sky.sea.MainApplication;
import com.sky.sea.WelcomeActivity;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.net.LanguageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LanguageChooseActivity extends BaseActivity {

    public static Intent getIntent(Context context){
        return new Intent(context, LanguageChooseActivity.class);
    }

    @ViewInject(R.id.language_choose_recycler)
    private RecyclerView language_choose_recycler;

    private LanguageChooseAdapter adapter;
    /**
     * The adapter holds this same list, and the OK handler reads the selection back through
     * getListInfo.
     */
    private List<LanguageBean> mlanguageBeanList = new ArrayList<LanguageBean>();

    private void initDate() {

        LanguageBean l_en = new LanguageBean("en_US","English",false);
        LanguageBean l_in = new LanguageBean("id_ID","Bahasa Indonesia",false);
        LanguageBean l_tl = new LanguageBean("tl_PH","Filipino",false);
        LanguageBean l_th = new LanguageBean("th_TH","ภาษาไทย",false);
        LanguageBean l_vn = new LanguageBean("vi_VN","Tiếng Việt",false);
        LanguageBean l_es = new LanguageBean("es_ES","Español",false);
        LanguageBean l_pt = new LanguageBean("pt_PT","Portugués",false);
        LanguageBean l_ch = new LanguageBean("zh_CN","简体中文",false);

        // A non-empty saved preference takes priority. An empty string means none is saved, and
        // the device default language code is used instead.
        String currentLanguageCode;
        if (!StringUtils.isEmpty(SPUtils.getString("language",""))){
            currentLanguageCode = SPUtils.getString("language","");
        }else {
            currentLanguageCode = LocaleUtils.getDefaultLanguageCode();
        }

        // Exactly one entry is marked. Any code that is not listed falls back to English; for
        // example, a default of "fr_FR" selects English.
        switch (currentLanguageCode) {
            case "en_US":
                l_en.setIsselect(true);
                break;
            case "id_ID":
                l_in.setIsselect(true);
                break;
            case "th_TH":
                l_th.setIsselect(true);
                break;
            case "tl_PH":
                l_tl.setIsselect(true);
                break;
            case "vi_VN":
                l_vn.setIsselect(true);
                break;
            case "zh_CN":
                l_ch.setIsselect(true);
                break;
            case "es_ES":
                l_es.setIsselect(true);
                break;
            case "pt_PT":
                l_pt.setIsselect(true);
                break;
            default:
                l_en.setIsselect(true);
                break;
        }
        // The order of these add calls sets the display order, which differs from the order the
        // entries are declared above.
        mlanguageBeanList.add(l_en);
        mlanguageBeanList.add(l_in);
        mlanguageBeanList.add(l_tl);
        mlanguageBeanList.add(l_th);
        mlanguageBeanList.add(l_vn);
        mlanguageBeanList.add(l_es);
        mlanguageBeanList.add(l_pt);
        mlanguageBeanList.add(l_ch);
        adapter = new LanguageChooseAdapter(this,mlanguageBeanList);
        language_choose_recycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        language_choose_recycler.setAdapter(adapter);

    }

    public class LanguageChooseAdapter extends RecyclerView.Adapter<LanguageChooseAdapter.ViewHolder> {

        private Context context;
        private List<LanguageBean> listInfo;
        public LanguageChooseAdapter(Context mcontext, List<LanguageBean> mlistInfo) {
            this.context = mcontext;
            this.listInfo = mlistInfo;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.language_choose_item_layout, parent, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            LanguageBean info = listInfo.get(position);
            holder.tv_language_choose_language.setText(info.getLanguage());
            if(info.isIsselect()){
                holder.iv_language_choose_selsct.setVisibility(View.VISIBLE);
            }else{
                holder.iv_language_choose_selsct.setVisibility(View.GONE);
            }

            // The last row hides its divider line.
            if(position == (listInfo.size() - 1)){
                holder.view_language_choose_bottom_line.setVisibility(View.GONE);
            }else{
                holder.view_language_choose_bottom_line.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The analytics event carries the tapped entry's code, for example
                    // "language_th_TH".
                    mAnalytics.logEvent("Action",MainApplication.getAnalyticsBundle("language_"+listInfo.get(position).getCode()));
                    // Only the in-memory flags change here. Nothing is saved or applied until OK
                    // is pressed.
                    listInfo.get(position).setIsselect(true);
                    for(int i = 0; i < listInfo.size(); i++){
                        if(i != position){
                            listInfo.get(i).setIsselect(false);
                        }
                    }
                    // A full refresh is needed because the row that was selected before can be
                    // anywhere in the list.
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return listInfo == null ? 0 : listInfo.size();
        }

        public List<LanguageBean> getListInfo(){
            return listInfo;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView tv_language_choose_language;
            public ImageView iv_language_choose_selsct;
            public View view_language_choose_bottom_line;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_language_choose_language = itemView.findViewById(R.id.tv_language_choose_language);
                iv_language_choose_selsct = itemView.findViewById(R.id.iv_language_choose_selsct);
                view_language_choose_bottom_line = itemView.findViewById(R.id.view_language_choose_bottom_line);
            }
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };
    private void initTitle() {
        TitleBar title = new TitleBar(this);
        title.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        title.ivLeft.setImageResource(R.drawable.back);
        title.ivLeft.setVisibility(View.VISIBLE);
        title.tvTitle.setText(com.belsavan.easyad.R.string.select_language);
        title.tvRight.setText("OK");
        title.tvRight.setTextSize(17);
        title.tvRight.setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_019118));
        title.tvRight.setVisibility(View.VISIBLE);
        title.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens if the adapter or its list is missing or empty.
                if (adapter!=null && adapter.getListInfo()!=null && adapter.getListInfo().size()>0) {

                    List<LanguageBean> list = adapter.getListInfo();
                    LanguageBean l = null;
                    // Taps keep exactly one entry flagged, so the first flagged entry found is the
                    // selection.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).isIsselect()) {
                            l = list.get(i);
                            break;
                        }
                    }

                    if (l != null) {
                        // Picking the language already in use does nothing. The check compares
                        // against LanguageUtils.getLanguageCode(), not the saved preference.
                        if (l.getCode().equals(LanguageUtils.getLanguageCode())){
                            return;
                        }
                        // The saved code is what initDate reads to preselect an entry the next
                        // time this screen opens.
                        SPUtils.putString("language",l.getCode());
                        // All eight language topics are unsubscribed before the chosen one is
                        // subscribed, so the subscription moves from any earlier language to the
                        // new one.
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("en_US");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("id_ID");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("vi_VN");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("th_TH");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("zh_CN");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("es_ES");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("pt_PT");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("tl_PH");
                        FirebaseMessaging.getInstance().subscribeToTopic(l.getCode());
                        // Each case logs its own event, maps the code to a Locale, and restarts.
                        // Indonesian uses Java's legacy language code "in". Any other code is
                        // handled as English.
                        switch (l.getCode()) {
                            case "en_US":
                                mAnalytics.logEvent("La_En_Click",MainApplication.getAnalyticsBundle("La_En_Click"));
                                LanguageUtils.setLanguage(LanguageChooseActivity.this, Locale.US);
                                restartApplication();
                                break;
                            case "id_ID":
                                mAnalytics.logEvent("La_Id_Click",MainApplication.getAnalyticsBundle("La_Id_Click"));
                                LanguageUtils.setLanguage(LanguageChooseActivity.this, new Locale("in", "ID"));
                                restartApplication();
                                break;
                            case "th_TH":
                                mAnalytics.logEvent("La_Th_Click",MainApplication.getAnalyticsBundle("La_Th_Click"));
                                LanguageUtils.setLanguage(LanguageChooseActivity.this, new Locale("th", "TH"));
                                restartApplication();
                                break;
                            case "tl_PH":
                                mAnalytics.logEvent("La_Fil_Click",MainApplication.getAnalyticsBundle("La_Fil_Click"));
                                LanguageUtils.setLanguage(LanguageChooseActivity.this, new Locale("tl", "PH"));
                                restartApplication();
                                break;
                            case "vi_VN":
                                mAnalytics.logEvent("La_Vn_Click",MainApplication.getAnalyticsBundle("La_Vn_Click"));
                                LanguageUtils.setLanguage(LanguageChooseActivity.this, new Locale("vi", "VN"));
                                restartApplication();
                                break;
                            case "zh_CN":
                                mAnalytics.logEvent("La_Ch_Click",MainApplication.getAnalyticsBundle("La_Ch_Click"));
                                LanguageUtils.setLanguage(LanguageChooseActivity.this, Locale.SIMPLIFIED_CHINESE);
                                restartApplication();
                                break;
                            case "es_ES":
                                mAnalytics.logEvent("La_Es_Click",MainApplication.getAnalyticsBundle("La_Es_Click"));
                                LanguageUtils.setLanguage(LanguageChooseActivity.this, new Locale("es", "ES"));
                                restartApplication();
                                break;
                            case "pt_PT":
                                mAnalytics.logEvent("La_Pt_Click",MainApplication.getAnalyticsBundle("La_Pt_Click"));
                                LanguageUtils.setLanguage(LanguageChooseActivity.this, new Locale("pt", "PT"));
                                restartApplication();
                                break;
                            default:
                                mAnalytics.logEvent("La_En_Click",MainApplication.getAnalyticsBundle("La_En_Click"));
                                LanguageUtils.setLanguage(LanguageChooseActivity.this, Locale.US);
                                restartApplication();
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 重启app
     */
    private void restartApplication() {
        // Starting WelcomeActivity with NEW_TASK and CLEAR_TASK replaces the activity stack.
        // Killing the process then makes the app start fresh under the newly set locale.
        final Intent intent = new Intent(this, WelcomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.language_choose_layout);
        ViewUtils.inject(this);
        // initDate must run after injection, because it binds the adapter to the injected
        // RecyclerView.
        initDate();
        initTitle();
        mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are removed so the handler holds nothing for this activity after it is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
