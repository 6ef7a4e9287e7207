/*
 * Renders the sign-in card of the task center list and drives the daily sign-in flow. bindItem
 * wires the card's views and subscribes to the TaskCenterSignIn event channel; each posted
 * SignInListResponse is applied by applySignInData, which fills the balance and totals, switches
 * the button between its two states and refills the horizontal day list. A tap on the button,
 * while today is not yet signed, opens the ad reward dialog, then calls the sign-in request and
 * posts the result on the TaskCenterClickSignInSuccess channel. The class also observes the
 * owner's lifecycle, to cancel the button pulse and dismiss the fragment's loading view.
 */
package com.jalvilia.page.task.item;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import eventbus.EventChannel;
import app.taskcenter.SignInDelegate;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mvvm.base.BaseFragment;
import com.novel.jalvilia.R;
import com.jalvilia.adapter.BaseRecyclerAdapter;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.SignInListResponse;
import com.jalvilia.net.response.SignInSuccessfullyResponse;
import com.jalvilia.page.task.TaskCenterItem;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.LoginUtil;
import com.jalvilia.widget.dialog.AdRewardLoadingDialog;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TaskCenterSignDelagate implements ItemViewDelegate, LifecycleEventObserver {

    public Activity activity;
    /**
     * Scopes the event channel observers set up in bindItem and drives the cleanup in
     * onStateChanged.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Latest data from the event channel; it stays null until the first post, and until then
     * button taps are ignored.
     */
    public SignInListResponse signInResponse;
    public BaseRecyclerAdapter signInAdapter;
    /**
     * Shared by reference with the adapter and the SignInDelegate; it is cleared and refilled in
     * place so both see each update.
     */
    public List signInDays = new ArrayList<>();
    /**
     * The three animators are created on the first bind only and reset to null on destroy.
     */
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;
    public AnimatorSet scaleAnimatorSet;
    public CountDownTimer countDownTimer;
    public BaseFragment fragment;

    public TaskCenterSignDelagate(Activity activity, LifecycleOwner lifecycleOwner, BaseFragment fragment) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
        // Registering here ties the cleanup in onStateChanged to the owner's lifecycle from
        // construction on.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_taskcenter_signin_layout2;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Assumes every list item is a TaskCenterItem; any other type throws ClassCastException.
        return isSignInType((TaskCenterItem) item, position);
    }

    @Override
    public void convert(ViewHolder holder, Object baseitem, int position) {
        bindItem(holder, (TaskCenterItem) baseitem, position);
    }

    /**
     * Guards run in order: no data yet, already signed today (signInToday of 1), repeated tap,
     * then not logged in.
     */
    private void onSignInClick(View view) {
        if (null == signInResponse)
            return;
        if (signInResponse.signInToday == 1)
            return;
        if (RepeatClickUtil.isRepeatClick(view.getId()))
            return;
        if (!LoginUtil.INSTANCE.isLogin(activity))
            return;
        showAdRewardDialog();
    }

    private void onMyGoldClick(View view) {
        if (RepeatClickUtil.isRepeatClick(view.getId()))
            return;
        LoginUtil.INSTANCE.isLogin(activity);
        // Posts a null payload, so observers react to the event itself rather than to any data.
        String eventKey = LiveDataConst.TaskCenterClickMyGold.name();
        EventChannel.get(eventKey).post(null);
    }


    public boolean isSignInType(TaskCenterItem item, int position) {
        // Item type 1 marks the sign-in card.
        return item.taskItemType == 1;
    }


    //签到
    public void bindItem(ViewHolder holder, TaskCenterItem item, int position) {
        RelativeLayout myGoldLayout = holder.getView(R.id.ll_my_gold);
        RelativeLayout btnLayout = holder.getView(R.id.rl_btn);
        TextView myGoldText = holder.getView(R.id.tv_my_gold);
        ImageView adImage = holder.getView(R.id.iv_ad);
        TextView checkGoldText = holder.getView(R.id.tv_check_gold);
        TextView checkDayText = holder.getView(R.id.tv_check_day);
        RecyclerView checkList = holder.getView(R.id.rv_check_list);
        View redDotView = holder.getView(R.id.view_red_dot);
        AppCompatTextView checkText = holder.getView(R.id.tv_check);
        // Created only when null, so the animators target the button layout of the first bind and
        // later binds reuse them.
        if (null == scaleXAnimator) {
            scaleXAnimator = ObjectAnimator.ofFloat(btnLayout, View.SCALE_X, 1F, 0.9F);
            scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        }
        if (null == scaleYAnimator) {
            scaleYAnimator = ObjectAnimator.ofFloat(btnLayout, View.SCALE_Y, 1F, 0.9F);
            scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }

        if (null == scaleAnimatorSet) {
            scaleAnimatorSet = new AnimatorSet();
            // The set's duration applies to both children: each shrink to 90% takes 750 ms and the
            // reverse takes another 750 ms, repeating without end.
            scaleAnimatorSet.setDuration(750);
            scaleAnimatorSet.play(scaleXAnimator).with(scaleYAnimator);
        }

        myGoldLayout.setOnClickListener(this::onMyGoldClick);
        btnLayout.setOnClickListener(this::onSignInClick);


        checkList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // A new adapter and delegate are made on each bind over the same day list; the delegate
        // gets the current response, possibly null, and is updated later through setResponse.
        signInAdapter = new BaseRecyclerAdapter(activity, signInDays);
        SignInDelegate signInDelegate = new SignInDelegate(activity, signInDays, signInResponse);
        signInAdapter.addItemViewDelegate(signInDelegate);
        checkList.setAdapter(signInAdapter);



        String eventKey = LiveDataConst.TaskCenterSignIn.name();
        // Each bind adds an observer bound to this holder's views; it is removed when the
        // lifecycle owner is destroyed.
        EventChannel.get(eventKey).observe(lifecycleOwner, o -> applySignInData(myGoldText, checkGoldText, checkDayText, adImage, checkText, redDotView, btnLayout, signInDelegate, o));
    }

    public final void applySignInData(TextView myGoldText, TextView checkGoldText, TextView checkDayText, ImageView adImage, AppCompatTextView checkText, View redDotView, RelativeLayout btnLayout, SignInDelegate signInDelegate, Object o) {
        // Null payloads, and payloads of any other type than SignInListResponse, leave the card
        // unchanged.
        if (o == null) {
            return;
        }
        if (o instanceof SignInListResponse) {
            signInResponse = (SignInListResponse) o;
            myGoldText.setText(signInResponse.balanceGold);
            List<String> signLis = signInResponse.signInList;
            // Entries of the sign-in list are summed as longs and those that fail to parse are
            // skipped, so ["10", "20", "x", "30"] gives 60.
            long checkRealGold = 0;
            if (signLis != null && signLis.size() > 0) {
                for (String goldStr : signInResponse.signInList) {
                    try {
                        checkRealGold += Long.parseLong(goldStr);
                    } catch (Exception e) {
                    }
                }
            }
            String cashString = "<strong><font color='#FCA600' >" + checkRealGold + "</font></strong>";
            String dayString = "<strong><font color='#FCA600' >" + signInResponse.continuousCumulateDays + "</font></strong>";
            checkGoldText.setText(Html.fromHtml(activity.getString(R.string.continuous_sign_coins, cashString)));
            checkDayText.setText(Html.fromHtml(activity.getString(R.string.checked_in_days, dayString)));
            // A value of 0 means not signed today: the button pulses, the ad icon shows, and the
            // label sits right of the icon on the active background.
            if (signInResponse.signInToday == 0) {
                if (scaleAnimatorSet != null) {
                    scaleAnimatorSet.start();
                }
                adImage.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) checkText.getLayoutParams();
                // Each branch sets one of RIGHT_OF and CENTER_IN_PARENT and removes the other, so
                // repeated updates can switch the label cleanly between both layouts.
                params.addRule(RelativeLayout.RIGHT_OF, R.id.iv_ad);
                params.removeRule(RelativeLayout.CENTER_IN_PARENT);
                checkText.setLayoutParams(params);
                checkText.setText(activity.getString(R.string.coins_for_today_sign_in));
                redDotView.setVisibility(View.GONE);
                btnLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_check));
            } else {
                if (scaleAnimatorSet != null) {
                    scaleAnimatorSet.cancel();
                }
                adImage.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) checkText.getLayoutParams();
                params.removeRule(RelativeLayout.RIGHT_OF);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                checkText.setLayoutParams(params);
                checkText.setText(activity.getString(R.string.get_coins_free_tomorrow, signInResponse.tomorrowReward));
                redDotView.setVisibility(View.GONE);
                btnLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_taskcenter_check_gary));
            }
            // Cleared first; when the new list is null or empty it stays empty and the adapter is
            // not notified, so the old day views remain until the next refresh.
            signInDays.clear();
            if (signInResponse.signInList != null && signInResponse.signInList.size() > 0) {
                signInDays.addAll(signInResponse.signInList);
                signInDelegate.setResponse(signInResponse);
                signInAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void showAdRewardDialog() {
        // The callback's boolean is routed to onAdRewardResult, which goes on to request the
        // sign-in.
        AdRewardLoadingDialog.Companion.showDialong(activity, "active_check_in", true, result -> onAdRewardResult(result));
    }

    public final void onAdRewardResult(boolean success) {
        requestSignIn();
    }

    public final void requestSignIn() {
        // The loading view shown here is dismissed in onSignInSuccess, or by onStateChanged when
        // the owner stops or is destroyed.
        fragment.showLoading();
        JavaToKotlinNet.INSTANCE.signIn(response -> {
            onSignInSuccess(response);
        });
    }

    public final void onSignInSuccess(SignInSuccessfullyResponse signInSuccessfullyResponse) {
        fragment.dismissLoading();
        // Loading is dismissed before this check, so a null response leaves no spinner but posts
        // no event.
        if (signInSuccessfullyResponse == null)
            return;
        String eventKey = LiveDataConst.TaskCenterClickSignInSuccess.name();
        // The success is only broadcast here; this class redraws the card only when fresh data
        // arrives on the TaskCenterSignIn channel.
        EventChannel.get(eventKey).post(signInSuccessfullyResponse);
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // On destroy the animators are cancelled and nulled so that a later bind rebuilds them for
        // the new button view.
        if (event.getTargetState() == Lifecycle.State.DESTROYED) {
            Animator animatorX = scaleXAnimator;
            if (animatorX != null) {
                animatorX.cancel();
                scaleXAnimator = null;
            }
            Animator animatorY = scaleYAnimator;
            if (animatorY != null) {
                animatorY.cancel();
                scaleYAnimator = null;
            }
            if (scaleAnimatorSet != null) {
                scaleAnimatorSet.cancel();
                scaleAnimatorSet = null;
            }
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (fragment != null) {
                fragment.dismissLoading();
            }
        }
        // CREATED is the target state of both ON_CREATE and ON_STOP, so a pending loading view is
        // dismissed when the owner stops, while the animators are kept.
        if (event.getTargetState() == Lifecycle.State.CREATED) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (fragment != null) {
                fragment.dismissLoading();
            }
        }
    }
}
