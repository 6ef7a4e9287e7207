/*
 * Screen that lists eight app languages, marks the current one and applies a new choice. Tapping a
 * row checks only that row in the LanguageBean list that the activity and adapter share. The OK
 * button in the title bar reads the checked row and stores its code under the "language"
 * preference. It then moves the Firebase push topic subscription, sets the app locale and restarts
 * the process from the splash screen. initData relies on initView having already found the
 * RecyclerView.
 */
package com.jalvilia.page.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.mvvm.base.BaseActivity;
import com.example.mvvm.utils.AppUtils;
import com.example.mvvm.utils.LanguageUtils;
import com.example.mvvm.utils.LocaleContextWrapper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.novel.jalvilia.R;
import com.jalvilia.App;
import com.jalvilia.net.response.LanguageBean;
import com.jalvilia.page.splash.SplashActivity;
import com.jalvilia.storyon.databinding.LanguageChooseLayoutBinding;
import com.belsavan.ad.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChangeLanguageActivity extends BaseActivity<LanguageChooseLayoutBinding> {

    private RecyclerView recyclerView;

    /**
     * The adapter keeps this same list, so the checked flags set by row clicks are what the OK
     * button reads.
     */
    private List<LanguageBean> items = new ArrayList<>();

    private LanguageChooseAdapter adapter;

    /**
     * Builds a plain intent for this screen with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, ChangeLanguageActivity.class);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.language_choose_layout;
    }

    /**
     * Wraps the base context with the locale LanguageUtils reports, so this screen's resources use
     * that language.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrapContext(newBase, LanguageUtils.getAppLocale()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

        // Each bean starts unchecked (0); the switch below sets exactly one of them to 1.
        LanguageBean bean1 = new LanguageBean("en_US", "English", 0);
        LanguageBean bean2 = new LanguageBean("id_ID", "Bahasa Indonesia", 0);
        LanguageBean bean3 = new LanguageBean("tl_PH", "Filipino", 0);
        LanguageBean bean4 = new LanguageBean("th_TH", "ภาษาไทย", 0);
        LanguageBean bean5 = new LanguageBean("vi_VN", "Tiếng Việt", 0);
        LanguageBean bean6 = new LanguageBean("es_ES", "Español", 0);
        LanguageBean bean7 = new LanguageBean("pt_PT", "Portugués", 0);
        LanguageBean bean8 = new LanguageBean("ja_JP", "日本語", 0);
        String tempStr = "";
        // The stored "language" code is used unless StringUtils.isEmpty returns true for it. In
        // that case the system language is used.
        if (!StringUtils.isEmpty(SPUtils.getString("language", ""))) {
            tempStr = SPUtils.getString("language", "");
        } else {

            tempStr = AppUtils.INSTANCE.getSystemLanguage();
        }
        // Marks the bean matching the code. Any code not in this list, such as "zh_CN", falls to
        // the default and checks English.
        switch (tempStr) {
            case "id_ID":
                bean2.setChecked(1);
                break;
            case "en_US":
                bean1.setChecked(1);
                break;
            case "es_ES":
                bean6.setChecked(1);
                break;
            case "vi_VN":
                bean5.setChecked(1);
                break;
            case "th_TH":
                bean4.setChecked(1);
                break;
            case "tl_PH":
                bean3.setChecked(1);
                break;
            case "pt_PT":
                bean7.setChecked(1);
                break;
            case "ja_JP":
                bean8.setChecked(1);
                break;
            default:
                bean1.setChecked(1);
                break;

        }
        // Insertion order is the display order, so English stays first even when another language
        // is checked.
        items.add(bean1);
        items.add(bean2);
        items.add(bean3);
        items.add(bean4);
        items.add(bean5);
        items.add(bean6);
        items.add(bean7);
        items.add(bean8);


        // Passes the list itself, not a copy, so the adapter and the OK handler see the same
        // flags.
        adapter = new LanguageChooseAdapter(this, items);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Must be set before initData calls setLayoutManager on it, or that call hits a null
        // field.
        recyclerView = findViewById(R.id.language_choose_recycler);
        initTitle();
    }

    private void initTitle() {
        // The left title image acts as a back button and only closes this screen.
        findViewById(R.id.title_iv_left_image).setOnClickListener(this::onBackClick);
        ((ImageView) findViewById(R.id.title_iv_left_image)).setImageResource(R.drawable.back);
        findViewById(R.id.title_iv_left_image).setVisibility(View.VISIBLE);

        ((TextView) findViewById(R.id.title_tv_title)).setText(R.string.select_language);

        ((TextView) findViewById(R.id.title_tv_right_text)).setText("OK");
        ((TextView) findViewById(R.id.title_tv_right_text)).setTextSize(17);
        ((TextView) findViewById(R.id.title_tv_right_text)).setTextColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_019118));
        ((TextView) findViewById(R.id.title_tv_right_text)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.title_tv_right_text)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against an OK tap before the adapter exists or while the list is empty.
                if (adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0) {
                    List<LanguageBean> beanlist = adapter.getItems();
                    LanguageBean checkedBean = null;
                    // Takes the first checked bean; row clicks keep at most one bean checked.
                    for (int i = 0; i < beanlist.size(); i++) {
                        if (beanlist.get(i).getChecked() == 1) {
                            checkedBean = beanlist.get(i);
                            break;
                        }
                    }

                    // If the chosen code equals the one AppUtils reports as the app language,
                    // nothing is saved and there is no restart.
                    if (checkedBean != null && !checkedBean.getCode().equals(AppUtils.INSTANCE.getAppLanguage())) {

                        // Saved before the restart, so initData on the next launch reads this code
                        // and marks it.
                        SPUtils.putString("language", checkedBean.getCode());
                        // Move the push topic subscription over to the selected language
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("en_US");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("id_ID");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("vi_VN");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("th_TH");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("zh_CN");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("es_ES");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("pt_PT");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("tl_PH");
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("ja_JP");
                        // Subscribes to the selected code's topic only after the unsubscribe calls
                        // above have been issued.
                        FirebaseMessaging.getInstance().subscribeToTopic(checkedBean.getCode());
                        // Maps the stored code to a Locale, and each case ends with restart().
                        // Indonesian uses the language code "in" even though the stored code is
                        // "id_ID". Only the Indonesian, English and Filipino branches log an
                        // analytics event.
                        switch (checkedBean.getCode()) {
                            case "id_ID":
                                App.fireBaseInstance.logEvent("La_Id_Click", App.Companion.getAnalyticsBundle("La_Id_Click"));
                                LanguageUtils.setAppLocale(ChangeLanguageActivity.this, new Locale("in", "ID"));
                                restart();
                                break;
                            case "en_US":

                            // "en_US" and any code without its own case land here and switch the
                            // app to US English.
                            default:
                                App.fireBaseInstance.logEvent("La_En_Click", App.Companion.getAnalyticsBundle("La_En_Click"));
                                LanguageUtils.setAppLocale(ChangeLanguageActivity.this, Locale.US);
                                restart();
                                break;
                            case "vi_VN":
                                LanguageUtils.setAppLocale(ChangeLanguageActivity.this, new Locale("vi", "VN"));
                                restart();
                                break;
                            case "th_TH":
                                LanguageUtils.setAppLocale(ChangeLanguageActivity.this, new Locale("th", "TH"));
                                restart();
                                break;
                            case "ko_KR":
                                LanguageUtils.setAppLocale(ChangeLanguageActivity.this, Locale.KOREA);
                                restart();
                                break;
                            case "es_ES":
                                LanguageUtils.setAppLocale(ChangeLanguageActivity.this, new Locale("es", "ES"));
                                restart();
                                break;
                            case "pt_PT":
                                LanguageUtils.setAppLocale(ChangeLanguageActivity.this, new Locale("pt", "PT"));
                                restart();
                                break;
                            case "ja_JP":
                                LanguageUtils.setAppLocale(ChangeLanguageActivity.this, Locale.JAPAN);
                                restart();
                                break;
                            case "ms_MY":
                                LanguageUtils.setAppLocale(ChangeLanguageActivity.this, new Locale("ms", "MY"));
                                restart();
                                break;
                            case "tl_PH":
                                App.fireBaseInstance.logEvent("La_Fil_Click", App.Companion.getAnalyticsBundle("La_Fil_Click"));
                                LanguageUtils.setAppLocale(ChangeLanguageActivity.this, new Locale("tl", "PH"));
                                restart();
                                break;
                        }

                    }
                }

            }
        });
    }

    // Relaunch from the splash screen and kill the process so the new locale is applied everywhere
    private void restart() {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK removes this activity and the rest of the back stack,
        // so the splash screen starts a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The process is killed right after the launch request, so the splash screen comes up in a
        // new process that reads the stored language again.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Binds the shared LanguageBean list to rows that show each language's name, plus a check icon
     * on the checked bean.
     */
    public class LanguageChooseAdapter extends RecyclerView.Adapter<LanguageChooseAdapter.ViewHolder> {

        private Context context;

        private List<LanguageBean> items;

        public LanguageChooseAdapter(Context context, List<LanguageBean> items) {
            this.context = context;
            this.items = items;
        }

        public List<LanguageBean> getItems() {
            return items;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.language_choose_item_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageChooseAdapter.ViewHolder holder, int position) {
            LanguageBean bean = items.get(position);
            holder.titleText.setText(bean.getIntro());
            if (bean.getChecked() == 1) {
                holder.checkIcon.setVisibility(View.VISIBLE);
            } else {
                holder.checkIcon.setVisibility(View.GONE);
            }
            // Only the last row hides its divider line.
            if (position == items.size() - 1) {
                holder.bottomLine.setVisibility(View.GONE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }

            // Checks the clicked position, unchecks every other row and redraws all rows. For
            // example, tapping row 2 while row 0 is checked leaves only row 2 at 1.
            holder.itemView.setOnClickListener(v -> {
                items.get(position).setChecked(1);
                for (int i = 0; i < items.size(); i++) {
                    if (i != position) {
                        items.get(i).setChecked(0);
                    }
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return items == null ? 0 : items.size();
        }

        /**
         * Holds the name text, check icon and divider views found once in each inflated row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView titleText;

            private ImageView checkIcon;

            private View bottomLine;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.tv_language_choose_language);
                checkIcon = itemView.findViewById(R.id.iv_language_choose_selsct);
                bottomLine = itemView.findViewById(R.id.view_language_choose_bottom_line);
            }
        }
    }


    /**
     * These lifecycle overrides only call the superclass and add no behaviour of their own.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
