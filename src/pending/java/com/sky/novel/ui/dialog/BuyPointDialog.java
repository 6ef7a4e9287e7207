/*
 * Bottom sheet that shows the user's point balance, up to two purchasable point cards and a link
 * to a web purchase page. onCreate binds the views and fills the adapter from the response's card
 * list. It overwrites each card's price with the store price from PurchaseHelper's SKU details
 * where the product code matches, wires the submit and close buttons, and applies night colors.
 * While attached to the window it listens on EventBus for a type 1 MessageEvent that closes it.
 * Every dismiss posts a ShowBarEvent.
 */
package com.sky.novel.ui.dialog;

import app.core.common.event.MessageEvent;
import app.core.common.util.CollectionUtils;
import app.core.common.util.ContextUtils;
import app.core.support.util.ClickUtils;
import app.core.support.util.ConfigUtils;
import Llu4e281.L11u4e28u4e28u4e281.ILil.iIu4e28LLL1.Iu4e28L;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;

import com.android.billingclient.api.SkuDetails;
import com.lxj.xpopup.core.BasePopupView;
import com.belsavan.ad.event.ShowBarEvent;
import com.belsavan.purchase.PurchaseHelper;
import com.sky.novel.MyApplication;
import com.sky.novel.adaper.BuyPointAdapter;
import com.jalvilia.net.response.BuyPointResponse;
import com.sky.sea.home.TaskContreActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.jaldedex.myreader.widget.page.DrawConfig;

public class BuyPointDialog extends BottomDialog {
    public Context context;
    /**
     * Supplies the balance and the card list, and is read only in onCreate.
     */
    public BuyPointResponse response;

    public interface PurchaseCallback {
    }

    public BuyPointDialog(@NonNull Context context,  BuyPointResponse response, PurchaseCallback callback) {
        super(context);
        this.context = context;
        this.response = response;
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Colors each regex match of keyword, widening the span by startIndex on the left and endIndex
     * on the right. For example, with "Points: 120", keyword "120" and both offsets 0, the span
     * covers characters 8 to 11.
     */
    public static SpannableString highlightText(Context context, String input, String keyword, String colorHex, int startIndex, int endIndex) {
        SpannableString spannableString = new SpannableString(input);
        Matcher matcher = Pattern.compile(keyword).matcher(input);

        while (matcher.find()) {
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor(colorHex)),
                    matcher.start() - startIndex,
                    matcher.end() + endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        return spannableString;
    }

    /**
     * Returns null without showing when there is no context or the activity is finishing or
     * destroyed, so callers cannot rely on a non-null result.
     */
    @Override
    public BasePopupView show() {
        if (context == null) {
            return null;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }

        super.show();
        return this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ImageView icon = findViewById(R.id.icon);
        TextView tvSubmit = findViewById(com.novel.jalvilia.R.id.tv_submit);
        TextView tvJjfen = findViewById(com.novel.jalvilia.R.id.tv_my_jifen);
        TextView tvJifen2 = findViewById(com.novel.jalvilia.R.id.tv_my_jifen2);
        // The label is the my_points string, then ": ", then the balance.
        String text = context.getString(com.novel.jalvilia.R.string.my_points) + ": " + response.userGoldCustom;
        String keyword =  response.userGoldCustom + "";  // 要高亮的关键字
        String colorHex = "#D69112";
        SpannableString highlightedText = highlightText(context, text, keyword, colorHex, 0, 0);
        // The balance view gets only the number, with a leading space.
        tvJjfen.setText(" " + response.userGoldCustom);
        TextView tvAuthor = findViewById(com.novel.jalvilia.R.id.tv_author);
        LinearLayout ll_container = findViewById(com.novel.jalvilia.R.id.ll_container);
        RecyclerView recyclerView = findViewById(com.belsavan.easyad.R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ArrayList<BuyPointResponse.BuyPoint> bList = new ArrayList<>();
        // The adapter wraps this list while it is still empty and also gets the raw balance. The
        // list is filled in place below and refreshed with notifyDataSetChanged.
        BuyPointAdapter adapter = new BuyPointAdapter(context, bList, response.userGold);
        recyclerView.setAdapter(adapter);

        try {
            // Returning here also skips the submit listener, the close listener and the night
            // colors set further down.
            if (response == null || CollectionUtils.isEmpty(response.cardList)) {
                return;
            }

            bList.clear();

            // At most two cards are shown: with five cards, only indices 0 and 1 are copied.
            if (response.cardList.size() > 2) {
                bList.addAll(response.cardList.subList(0, 2));
            } else {
                bList.addAll(response.cardList);
            }

            // The copied cards are the same objects as in response.cardList, so price changes made
            // here also show in the response.
            for (BuyPointResponse.BuyPoint buyPoint : bList) {
                if (!CollectionUtils.isEmpty(PurchaseHelper.getInstance().getSkuDetail())) {
                    for (SkuDetails skuDetails: PurchaseHelper.getInstance().getSkuDetail()) {
                        // The first SKU whose id equals the card's product code wins, and the
                        // inner loop stops there.
                        if (buyPoint.paymentPlatformProductCode.equals(skuDetails.getSku())) {
                            // A store price replaces the amount. Without one, the currency unit is
                            // put in front instead, so "$" and "4.99" give "$4.99".
                            if (!TextUtils.isEmpty(skuDetails.getPrice())) {
                                buyPoint.paymentPlatformAmount = skuDetails.getPrice();
                            } else {
                                buyPoint.paymentPlatformAmount = buyPoint.monetaryUnit + buyPoint.paymentPlatformAmount;
                            }
                            break;
                        }
                    }

                }
            }

            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores rapid repeated taps on the same view id.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                // Opens the configured purchase page only when the context is usable, but the
                // dialog is dismissed either way.
                if (ContextUtils.isAvailable(getContext())) {
                    getContext().startActivity(TaskContreActivity.getIntent(getContext(), ConfigUtils.getConfig("app_h5_free_ad_card_purchase_page").getLinkurl(),"from_ad_free"));
                }
                dismiss();
            }
        });
        ImageView ivClose = findViewById(com.novel.jalvilia.R.id.iv_close);
        ivClose.setOnClickListener(v -> onCloseClicked(v));
        // Night-style colors and icons apply only when the reader setting is not day style.
        if (!DrawConfig.getInstance().mSettingManager.isDayStyle()) {
            ll_container.setBackgroundColor(MyApplication.getmContext().getResources().getColor(com.belsavan.easyad.R.color.color_262626));
            tvAuthor.setTextColor(Color.parseColor("#D4D4D4"));
            tvSubmit.setTextColor(MyApplication.getmContext().getResources().getColor(com.belsavan.easyad.R.color.gray_777777));
            tvSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.novel.jalvilia.R.drawable.ic_green_more2, 0);
            tvJjfen.setTextColor(Color.parseColor("#D69112"));
            icon.setImageResource(com.novel.jalvilia.R.drawable.icon_vote_integral_night);
            tvJifen2.setTextColor(Color.parseColor("#ACACAC"));
            // This color replaces the gray set above, and the drawable set below replaces the
            // earlier one.
            tvSubmit.setTextColor(Color.parseColor("#03AB6D"));
            tvSubmit.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.novel.jalvilia.R.drawable.ic_free_ad_more_night), null);
        }
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_buy_point;
    }

    @Override
    public int getMaxWidth() {
        // Uses the static value unless it is zero, in which case it uses the value computed from
        // the context.
        return Ilil.丨il == 0 ? (int) (Iu4e28L.ll丨L1ii(getContext()) * 1.0f) : Ilil.丨il;
    }

    /**
     * Every dismissal posts ShowBarEvent, whether it comes from the close icon, the submit button
     * or onEvent.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().post(new ShowBarEvent());
    }

    @Override
    public void onAttachedToWindow() {
        // Registration is undone in onDetachedFromWindow, so events reach the dialog only while it
        // is attached.
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only type 1 closes the dialog, and other types are ignored.
        if (event.type == 1) {
            dismiss();
        }
    }
}
