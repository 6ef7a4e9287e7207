/*
 * Shows a searchable, letter-indexed list of countries and hands the one the user picks back to
 * the calling activity. initView reads the "type" intent extra into selectType, and initData fills
 * the list from CountryCacheUtils, from JSON cached in SPUtils, or from a network request that
 * also writes that cache. Three lists are kept in step: list holds every country, realShowItemList
 * holds those matching the search box, and dateList wraps those in sorted AZItem entries for
 * ItemAdapter. Tapping a row marks it as the only selected country and enables the title bar's
 * confirm text, which returns it through setResult and closes the activity.
 */
package com.sky.sea.home.user;

import com.example.mvvm.utils.NetworkUtils;

import com.sky.sea.adapter.azlist.AZComparator;
import com.sky.sea.adapter.azlist.AZItem;
import com.sky.sea.adapter.azlist.SimpleTextWatcher;
import com.base.scaffold.net.BaseResponse;
import com.jalvilia.net.HttpClient;
import com.jalvilia.util.RepeatClickUtil;
import com.sky.sea.util.CountryCacheUtils;
import com.sky.sea.util.PinyinUtils;
import com.jalvilia.util.ToastUtils2;
import com.jalvilia.util.TitleBarViews;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.novel.jalvilia.R;
import com.belsavan.ad.utils.SPUtils;
import com.belsavan.ad.views.LoadingDailog;
import com.sky.sea.adapter.azlist.AZTitleDecoration;
import com.sky.sea.adapter.azlist.ItemAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.base.scaffold.utils.MainConstant;

public class SelectCountryOrPhoneFragment extends BaseFragment implements View.OnClickListener{
    @ViewInject(R.id.recycler_list)
    public RecyclerView mRecyclerView;
    /**
     * Full set of countries for the current mode, and the source every search filters from;
     * initData and the network callback replace it rather than refill it.
     */
    private List<ListOfAvailableCountriesResponse> list = new ArrayList<>();
    private List<ListOfAvailableCountriesResponse> realShowItemList = new ArrayList<>();
    @ViewInject(R.id.et_search_country)
    public EditText et_search_country;
    /**
     * Handed to ItemAdapter when it is created and afterwards only changed in place, each change
     * followed by notifyDataSetChanged.
     */
    private List<AZItem<ListOfAvailableCountriesResponse>> dateList = new ArrayList<>();
    private ItemAdapter mAdapter;
    /**
     * Stays "" when the intent has no "type" extra. "phone_select" changes where countries come
     * from, and both "phone_select" and "phone_select_all" make the search also match region
     * codes.
     */
    private String selectType = "";
    private TitleBarViews mTitle;
    /**
     * Last tapped country; it stays null until a row is tapped, and the confirm text does nothing
     * while it is null.
     */
    private ListOfAvailableCountriesResponse selectCountry;
    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.select_country_phone_fragment_layout,null);
        ViewUtils.inject(this,view);
        // The extra is read before initData runs, because initData branches on selectType.
        if(getTopActivity().getIntent().hasExtra("type")){
            selectType= getTopActivity().getIntent().getStringExtra("type");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        mRecyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(getTopActivity())));
        initData();
        initTitle();
        initTextWatch();
        return view;
    }


    /**
     * Without a network it shows a toast and closes the loading dialog without sending anything.
     * Both callbacks close the dialog; a failure leaves list empty, so the screen stays blank.
     */
    private void ListOfAvailableCountriesRequest(){
        if (!NetworkUtils.isNetworkAvailable(getTopActivity())) {
            ToastUtils2.show(getTopActivity(), com.belsavan.easyad.R.string.net_no_networks_found);
            LoadingDailog.dismiss();
            return;
        }
        ListOfAvailableCountriesRequest isInvitedRequest = new ListOfAvailableCountriesRequest();
        HttpClient.send(isInvitedRequest, new RequestCallBack<String>() {

            @Override
            public void onFailure(HttpException e, String msg) {
                LoadingDailog.dismiss();


            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDailog.dismiss();

                BaseResponse apiResponse = BaseResponse.getBaseResponse(responseInfo.result);
                if (apiResponse == null) {
                    return;
                }

                // A message of the form "1|text" shows "text" as a toast; this check runs whatever
                // the response code is.
                String[] arrays = apiResponse.getMsg().split("\\|");
                if (arrays.length > 1 && "1".equals(arrays[0])) {
                    ToastUtils2.showText(getTopActivity(), arrays[1] + "");
                }

                // Code 1000 means the data can be parsed. Only a non-empty result is stored under
                // the "ListOfAvailableCountriesResponse" key, so a later visit in a non-phone mode
                // reads the cache and skips the network.
                if (apiResponse.getCode() == 1000) {
                    List<ListOfAvailableCountriesResponse> availableCountries = ListOfAvailableCountriesResponse.getclazz2((String) apiResponse.getData());
                    if (availableCountries!=null&&availableCountries.size()>0){
                        SPUtils.putString("ListOfAvailableCountriesResponse",(String) apiResponse.getData());
                        if(selectType.equals("phone_select")){
                            list.clear();
                            // Phone mode keeps only the entries that
                            // CountryCacheUtils.filterEnabled returns; the other modes keep every
                            // country received.
                            list = CountryCacheUtils.filterEnabled(availableCountries);
                        }else{
                            list.clear();
                            list.addAll(availableCountries);
                        }
                        realShowItemList.clear();
                        realShowItemList.addAll(list);
                        // dateList is still empty at this point, since this request is only sent
                        // when initData found no countries, so appending does not create
                        // duplicates.
                        dateList.addAll(fillData(realShowItemList));
                        Collections.sort(dateList, new AZComparator());
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }
    /**
     * 为列表填充数据
     */
    private List<AZItem<ListOfAvailableCountriesResponse>> fillData( List<ListOfAvailableCountriesResponse> realShowItemList1) {
        // Every caller passes realShowItemList, which is never null.
        if(realShowItemList1==null)return null;
        List<AZItem<ListOfAvailableCountriesResponse>> data = new ArrayList<>();
        for (ListOfAvailableCountriesResponse name : realShowItemList1) {
            AZItem<ListOfAvailableCountriesResponse> itemEntity = new AZItem<>();
            itemEntity.setValue(name);
            // The sort letter is the upper-cased first character of the name's pinyin. For example
            // "Brazil" gives "B", while a name whose pinyin starts with a digit or a symbol falls
            // under "#".
            String firstWord = PinyinUtils.getPinyin(name.getCountryName()).substring(0, 1).toUpperCase();
            if (firstWord.matches("[A-Z]")) {//A-Z的英文
                itemEntity.setSortLetters(firstWord.toUpperCase());
            } else {//其他
                itemEntity.setSortLetters("#");
            }
            data.add(itemEntity);
        }
        return data;
    }
    /**
     * Phone mode takes its countries from CountryCacheUtils. Otherwise the cached JSON is used, and the
     * network is asked only when that yields nothing.
     */
    private void initData() {
        if(selectType.equals("phone_select")){
            list =CountryCacheUtils.getPhoneCountries();
        }else{
            list = ListOfAvailableCountriesResponse.getclazz2(SPUtils.getString("ListOfAvailableCountriesResponse",""));
        }
        // With countries available the list is built at once; otherwise list becomes an empty
        // ArrayList, so showRealShowList can test isEmpty safely while the request is still
        // pending.
        if (list!=null&&list.size()>0){
            realShowItemList.clear();
            realShowItemList.addAll(list);
            dateList.addAll(fillData(realShowItemList));
            Collections.sort(dateList, new AZComparator());
        }else{
            list = new ArrayList<>();
            ListOfAvailableCountriesRequest();
        }
        // The adapter is created in both branches, so the network callback always has an adapter
        // to notify.
        mAdapter = new ItemAdapter(dateList,selectType);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListOfAvailableCountriesResponse item,int position) {
                // Tapping the row that is already selected skips the reset, but selectCountry is
                // still updated below.
                if(!item.isIsselect()){
                    // position indexes dateList, which backs the adapter. The loop then clears
                    // every other flag, so at most one country is selected. The flags live on the
                    // country objects themselves, and fillData wraps those same objects again, so
                    // a selection survives changes to the search text.
                    dateList.get(position).getValue().setIsselect(true);;

                    for (int i = 0; i <dateList.size(); i++) {
                        if(i != position){
                            dateList.get(i).getValue().setIsselect(false);
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    // The confirm text turns active and changes colour only after a real
                    // selection.
                    mTitle.rightText.setEnabled(true);
                    mTitle.rightText.setTextColor(ContextCompat.getColor(getTopActivity(), com.belsavan.easyad.R.color.invite_code));
                }
                selectCountry = item;
            }
        });
    }

    private void initTextWatch() {
        SpannableString ss = new SpannableString(getString(com.belsavan.easyad.R.string.please_search_country)); // 定义hint的值
        // The hint is drawn at 14dp, whatever text size the EditText uses.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);// 设置字体大小 true表示单位是dp
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_search_country.setHint(new SpannedString(ss));
        et_search_country.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String newStr = editable.toString();
                // Every edit filters the full list again from the start.
                showRealShowList(newStr);
            }
        });
    }

    private void initTitle() {
            mTitle = new TitleBarViews(view);
            mTitle.leftImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 栈里没有可返回的Fragment时关闭Activity
                    if (!getTopActivity().getSupportFragmentManager().popBackStackImmediate()) {
                        getTopActivity().finish();
                    }
                }
            });
            mTitle.leftImage.setImageResource(R.drawable.back);
            mTitle.leftImage.setVisibility(View.VISIBLE);
            mTitle.titleText.setText(com.belsavan.easyad.R.string.login);
            mTitle.rightText.setText(com.belsavan.easyad.R.string.finsh_OK_Offer);
            // The confirm text starts grey and disabled until a row is tapped.
            mTitle.rightText.setTextColor(ContextCompat.getColor(getTopActivity(),com.belsavan.easyad.R.color.article_list_gray));
            mTitle.rightText.setVisibility(View.VISIBLE);
            mTitle.rightText.setEnabled(false);
            mTitle.rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(selectCountry!=null){
                        Intent intentData = new Intent();
                        intentData.putExtra("SelectCountry",selectCountry);
                        // The caller receives result code ResultOk with the chosen item under
                        // "SelectCountry".
                        getTopActivity().setResult(MainConstant.ResultOk, intentData);
                        getTopActivity().finish();
                    }
                }
            });
    }
    /**
     * 根据输入框中的值来过滤数据并更新列表
     *
     * @param filterStr
     */
    private void showRealShowList(String filterStr) {
        // While no countries are loaded, for example during the network request, typing leaves the
        // list as it is.
        if (list.isEmpty()) return;
        realShowItemList.clear();
        // A query that is empty or only whitespace shows every country.
        if (filterStr.trim().equals("")) {
            realShowItemList.addAll(list);
        } else {
            for (ListOfAvailableCountriesResponse country : list) {
                // Matching is a case-insensitive substring test on toString(). In the two phone
                // modes "(regionCode)" is appended first, so typing part of a region code also
                // finds the country.
                String name = country.toString();
                if(selectType.equals("phone_select") || selectType.equals("phone_select_all")){
                    name = name + "(" + country.getMobileRegionCode() + ")";
                }
                if (name != null && name.toLowerCase().contains(filterStr.toLowerCase())) {
                    realShowItemList.add(country);
                }
            }
        }
        // mAdapter is null only before initData has run; in that case the filtered list is kept
        // but not shown.
        if (mAdapter != null) {
            dateList.clear();
            dateList.addAll(fillData(realShowItemList));
            Collections.sort(dateList, new AZComparator());
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.tv_sendcode})
    @Override
    public void onClick(View v) {
        // Taps arriving too quickly on the same view id are dropped through
        // RepeatClickUtil.isFastClick.
        if (RepeatClickUtil.isFastClick(v.getId())) return;
        switch (v.getId()){
        }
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
    public void onDestroy() {
        super.onDestroy();
    }
}
