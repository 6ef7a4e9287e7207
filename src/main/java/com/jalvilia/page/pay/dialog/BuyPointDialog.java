/*
 * Shows a bottom popup that offers point cards for purchase, with the user's balance, a submit
 * button and a close button. The entry point `showBuyPoints` first asks `BillingManager` for SKU
 * details of every card's product code when billing is available, and then builds the popup
 * through XPopup either way. `onCreate` fills the list and wires the buttons. The popup acts as
 * its own `LifecycleOwner`: it goes RESUMED on attach, when it starts observing the "Refresh_Pay"
 * channel, and DESTROYED on detach. Every close path runs through `dismiss`, which also posts to
 * the "Hide_System_Bar" channel.
 */
package com.jalvilia.page.pay.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.R;
import com.lxj.xpopup.core.BasePopupView;
import com.jalvilia.busEvent.PayEvent;
import com.jalvilia.net.response.BuyPointResponse;
import com.jalvilia.page.read.ReadSettingUtil;
import com.jalvilia.page.read.dialog.JifenDialog;
import com.jalvilia.page.subscribe.SubscribeActivity;
import com.jalvilia.util.AdJustUtil;
import com.jalvilia.util.CollectionUtils2;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.BaseBottomPopupView;
import com.jalvilia.widget.dialog.reward.BuyPointAdapter;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingManager;
import billingcallback.BillingCallbacks;
import eventbus.EventChannel;
import com.lxj.xpopup.XPopup;

public class BuyPointDialog extends BaseBottomPopupView implements LifecycleOwner {

    /**
     * Owned by this view and driven only by `onAttachedToWindow` and `onDetachedFromWindow`, so
     * observers registered with `this` follow the popup's window attachment.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public Context context;
    public BuyPointCallback listener;

    public BuyPointResponse response;

    public BuyPointDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * When billing is not available, the dialog is shown at once with no SKU query. Otherwise the
     * query's success and error callbacks both lead to `showDialog` with the same response.
     */
    public static void showBuyPoints(Context context, BuyPointResponse response) {
        if (BillingManager.getInstance().isAvailable()) {
            ArrayList<String> productIds = new ArrayList<>();

            // Collects one product id per card, in card order, from `paymentPlatformProductCode`.
            // A list with duplicate codes passes them on unchanged.
            for (BuyPointResponse.BuyPoint buyPoint : response.cardList) {
                productIds.add(buyPoint.paymentPlatformProductCode);
            }

            // The dialog is shown whether or not the SKU query succeeds
            BillingManager.getInstance().querySkuDetails(productIds, new BillingCallbacks.SkuDetailsCallback() {
                @Override
                public void onSkuDetailsResponse(List skuDetails) {
                    showDialogAfterSku(context, response);
                }

                @Override
                public void onSkuDetailsError(String error) {
                    showDialogAfterSku(context, response);
                }
            });
        } else {
            showDialog(context, response);
        }
    }

    /**
     * Only forwards to `showDialog`, so both SKU callbacks share one display path.
     */
    public static void showDialogAfterSku(Context context, BuyPointResponse response) {
        showDialog(context, response);
    }

    /**
     * Returns without showing anything when the context is an Activity that is finishing or
     * destroyed. A non-Activity context skips this check.
     */
    public static void showDialog(Context context, BuyPointResponse response) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }

        // Back press and outside touches are disabled, so the popup closes only through its own
        // buttons, a pay event with state 1, or a direct `dismiss` call. The callback passed in
        // has no methods.
        new XPopup.Builder(context)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new BuyPointDialog(context, response, new BuyPointCallback() {
                }))
                .show();
    }

    public interface BuyPointCallback {
    }

    /**
     * Constructor used by `showDialog`. `onCreate` reads `response` for the balance text and the
     * card list.
     */
    public BuyPointDialog(Context context, BuyPointResponse response, BuyPointCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.response = response;
    }

    @Override
    public int getImplLayoutId() {
        return com.novel.jalvilia.R.layout.dialog_buy_point;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ImageView imageIcon = findViewById(R.id.icon);
        TextView btnSubmit = findViewById(com.novel.jalvilia.R.id.tv_submit);
        TextView tvMyJifen = findViewById(com.novel.jalvilia.R.id.tv_my_jifen);
        TextView tvMyJifen2 = findViewById(com.novel.jalvilia.R.id.tv_my_jifen2);
        // The balance is shown from `userGoldCustom`, with a leading space so that it follows the
        // label text in the layout.
        JifenDialog.highlightText(context, context.getString(com.novel.jalvilia.R.string.my_points) + ": " + response.userGoldCustom, "" + response.userGoldCustom, "#D69112", 0, 0);
        tvMyJifen.setText(" " + response.userGoldCustom);

        TextView tvAuthor = findViewById(com.novel.jalvilia.R.id.tv_author);
        LinearLayout llBg = findViewById(com.novel.jalvilia.R.id.ll_container);

        RecyclerView rvList = findViewById(com.belsavan.easyad.R.id.recycler_view);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is handed this same list object, so the cards added in the try block below
        // are the items it holds.
        List<BuyPointResponse.BuyPoint> data = new ArrayList<>();
        // The adapter receives `userGold`, while the visible balance text uses `userGoldCustom`.
        BuyPointAdapter adapter = new BuyPointAdapter(context, data, response.userGold);
        rvList.setAdapter(adapter);

        try {
            // An absent or empty card list leaves the list empty. The submit and close listeners
            // and the night styling are still set up.
            if (response != null && !CollectionUtils2.isEmpty(response.cardList)) {
                // Example: a response with five cards leaves `data` holding cards 0 and 1; a
                // response with one card leaves just that card.
                data.clear();
                // At most the first two cards are listed
                if (response.cardList.size() > 2) {
                    data.addAll(response.cardList.subList(0, 2));
                } else {
                    data.addAll(response.cardList);
                }
            }
        } catch (Exception e) {
            // Any exception while copying cards is only printed, leaving `data` as it was, and
            // setup continues with the listeners.
            e.printStackTrace();
        }

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeat click on the same view id is ignored, so a double tap cannot open the
                // subscribe screen twice.
                if (RepeatClickUtil.isRepeatClick(view.getId())) {
                    return;
                }
                // When the user is logged in, the subscribe screen opens and an Adjust event is
                // posted. When not logged in, the click only closes the popup.
                if (LoginUtil.INSTANCE.isLogin(context)) {
                    SubscribeActivity.Companion.open(getContext());
                    AdJustUtil.INSTANCE.postEvent("o80zvu", null);
                }
                dismiss();
            }
        });

        ImageView btnClose = (ImageView) findViewById(com.belsavan.easyad.R.id.iv_close);
        // Close runs through `onCloseClicked` to `dismiss`, so it also posts the system-bar event.
        btnClose.setOnClickListener(view -> {

            onCloseClicked(view);
        });

        // Night styling applies when `ReadSettingUtil` reports it is not day. It recolours the
        // background, author text, balance texts and icon, and sets the submit button's colour and
        // trailing drawable.
        if (!ReadSettingUtil.INSTANCE.isDay()) {
            llBg.setBackgroundColor(context.getResources().getColor(com.belsavan.easyad.R.color.color_262626));
            tvAuthor.setTextColor(Color.parseColor("#D4D4D4"));
            btnSubmit.setTextColor(context.getResources().getColor(com.belsavan.easyad.R.color.gray_777777));
            btnSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, com.novel.jalvilia.R.drawable.ic_green_more2, 0);
            tvMyJifen.setTextColor(Color.parseColor("#D69112"));
            imageIcon.setImageResource(com.novel.jalvilia.R.drawable.icon_vote_integral_night);
            tvMyJifen2.setTextColor(Color.parseColor("#ACACAC"));

            btnSubmit.setTextColor(Color.parseColor("#03AB6D"));
            btnSubmit.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(com.novel.jalvilia.R.drawable.ic_free_ad_more_night), null);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public BasePopupView show() {
        // Returns null instead of showing when there is no context or the Activity is finishing or
        // destroyed, so callers of `show` must allow a null result.
        if (context == null)
            return null;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return null;
            }
        }
        return super.show();
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public int getMaxWidth() {
        // A `maxWidth` of 0 means none was set, and the full app width is used. For example, an
        // app width of 1080 px gives 1080 (×1.0).
        return popupInfo.maxWidth == 0 ? (int) (com.lxj.xpopup.util.XPopupUtils.getAppWidth(getContext()) * 1.0f) : popupInfo.maxWidth;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Moving straight to RESUMED makes this owner active, so the observer registered on the
        // next line can receive events while attached.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);

        // Registers on every attach, bound to this popup's own lifecycle rather than to the host
        // Activity's.
        EventChannel.typedChannel("Refresh_Pay", PayEvent.class).observe(this, this::onPayEvent);
    }

    public final void onPayEvent(PayEvent event) {
        // Only state 1 closes the popup; any other `PayEvent` state leaves it open.
        if (event.getState() == 1) {
            dismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // DESTROYED marks the end of the lifecycle that the "Refresh_Pay" observer was bound to.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Posted after `super.dismiss()` on every close path (submit, close button, pay event),
        // carrying an empty string as its payload.
        EventChannel.channel("Hide_System_Bar").post("");
    }
}
