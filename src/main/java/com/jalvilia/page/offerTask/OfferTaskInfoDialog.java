/*
 * Shows a centered popup for one offer task: the reward with a smaller points label, the task
 * details rendered as HTML, the task icon and a close button. Download records the task through
 * saveOfferTaskDoing, opens the download URL in a browser, posts the task id on the ChangTaskState
 * channel and closes. Open launches the target app if it is installed. Otherwise it opens the
 * download URL on API levels above Q for packages not in excludedPackages, or shows an install
 * toast. The Open background is chosen by the same three-way test as its click handler. show()
 * displays the popup only while the activity is alive.
 */
package com.jalvilia.page.offerTask;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.example.mvvm.utils.AppUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.novel.jalvilia.R;
import com.jalvilia.key.LiveDataConst;
import com.jalvilia.net.JavaToKotlinNet;
import com.jalvilia.net.response.GetHomePageTaskInfoResp;
import com.jalvilia.util.AppInfoUtil;
import com.jalvilia.util.RepeatClickUtil;
import com.jalvilia.util.ToastUtils2;
import com.safedk.android.utils.Logger;

import eventbus.EventChannel;
import java.util.Arrays;

public class OfferTaskInfoDialog extends CenterPopupView {

  public Activity activity;
  public GetHomePageTaskInfoResp taskInfo;

  public String taskId;
  public String[] excludedPackages = {"com.pointsculture.funcrush", "com.read.readtool"};

  public OfferTaskInfoDialog(Activity context, GetHomePageTaskInfoResp taskInfo, String taskId) {
    super(context);
    this.activity = context;
    this.taskInfo = taskInfo;
    this.taskId = taskId;
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_offertask_layout;
  }

  @Override
  public PopupAnimator getPopupAnimator() {
    return new ScaleAlphaAnimator(getPopupContentView(), 0, PopupAnimation.ScaleAlphaFromCenter);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Without task data there is nothing to render. The return keeps the code below from
    // dereferencing a null taskInfo.
    if (taskInfo == null) {
      dismiss();
      return;
    }
    ImageView ivClose = findViewById(R.id.iv_dlg_offer_close);
    ImageView ivOffertaskIcon = findViewById(R.id.iv_offertask_icon);
    TextView tvOfferCoin = findViewById(R.id.tv_offer_coin);
    TextView tvOfferInfo = findViewById(R.id.tv_offer_info);
    TextView tvDownload = findViewById(R.id.tv_download);
    TextView tvOpen = findViewById(R.id.tv_open);

    String coinStr = "";
    // For example, a reward of "50" renders as 50 followed by the localized points text nested in
    // three small tags, so the label appears much smaller. An empty reward leaves the text empty,
    // with no label.
    if (!TextUtils.isEmpty(taskInfo.getRewardGold())) {
      coinStr = taskInfo.getRewardGold() + "<font><small><small><small>" + AppUtils.INSTANCE.getString(activity, R.string.points) + "</small></small></small></font>";
    }
    tvOfferCoin.setText(Html.fromHtml(coinStr));

    String infoStr = "";
    if (!TextUtils.isEmpty(taskInfo.getTaskDetails())) {
      infoStr = taskInfo.getTaskDetails();
    }
    tvOfferInfo.setText(Html.fromHtml(infoStr));

    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });

    // Glide refuses to start a load for a destroyed activity, so the icon is skipped in that case.
    // The placeholder and error drawables cover a missing image.
    if (activity != null && !activity.isDestroyed()) {
      Glide.with(activity).load(!TextUtils.isEmpty(taskInfo.getTaskImage()) ? taskInfo.getTaskImage() : "")
              .placeholder(com.belsavan.easyad.R.drawable.default_photo)
              .error(com.belsavan.easyad.R.drawable.default_photo)
              .into(ivOffertaskIcon);
    }

    // Without a package name the Open button keeps the layout's default background, and its click
    // handler does nothing.
    if (!TextUtils.isEmpty(taskInfo.getTaskPackageName())) {
      if (AppInfoUtil.isPackageInstalled(activity, taskInfo.getTaskPackageName())) {
        tvOpen.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_offer_blue_c5));
      } else {
        if (Arrays.asList(excludedPackages).contains(taskInfo.getTaskPackageName())) {
          tvOpen.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_offer_gray_c5));
        } else {
          // Above Q (API 30 and later) a missing app can still be fetched through the download
          // link, so the button is shown blue, matching the click handler below.
          if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            tvOpen.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_offer_blue_c5));
          } else {
            tvOpen.setBackground(ContextCompat.getDrawable(activity, R.drawable.shape_offer_gray_c5));
          }
        }
      }
    }

    tvDownload.setOnClickListener(view -> {
      // Taps repeated in quick succession on the same view id are ignored, so the task is not
      // saved or opened twice.
      if (RepeatClickUtil.isRepeatClick(view.getId())) {
        return;
      }

      // Both the task id and the download URL are required. Without them nothing is saved, opened
      // or posted, and the popup stays open.
      if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(taskInfo.getDownloadUrl())) {
        return;
      }

      // The save request is started without waiting for its result. The browser opens and the
      // popup closes right after. The lambda returns null to satisfy the callback's return type.
      JavaToKotlinNet.INSTANCE.saveOfferTaskDoing(taskId,(t ) -> {
        onOfferSaved(t);
        return null;
      });
      AppUtils.INSTANCE.startBrowser(taskInfo.getDownloadUrl(), activity);
      // Listeners on the ChangTaskState channel receive the task id so they can update that task's
      // state.
      EventChannel.get(LiveDataConst.ChangTaskState.name()).post(taskId);
      dismiss();
    });

    tvOpen.setOnClickListener(view -> {
      if (RepeatClickUtil.isRepeatClick(view.getId())) {
        return;
      }

      if (!TextUtils.isEmpty(taskInfo.getTaskPackageName())) {
        if (AppInfoUtil.isPackageInstalled(activity, taskInfo.getTaskPackageName())) {
          launchApp(activity, taskInfo.getTaskPackageName());
          dismiss();
        } else {
          if (Arrays.asList(excludedPackages).contains(taskInfo.getTaskPackageName())) {
            ToastUtils2.showLong(activity, R.string.please_install_app);
          } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
              // The task id is checked here too, although only the URL is used on this path.
              if (TextUtils.isEmpty(taskId) || TextUtils.isEmpty(taskInfo.getDownloadUrl())) {
                return;
              }

              AppUtils.INSTANCE.startBrowser(taskInfo.getDownloadUrl(), activity);
              dismiss();
            } else {
              ToastUtils2.showLong(activity, R.string.please_install_app);
            }
          }
        }
      }
    });

  }


  public static void onOfferSaved(Object o) {
  }


  @Override
  public BasePopupView show() {
    // When the activity is gone or finishing, the popup is not shown and null is returned, so
    // callers must handle a null result.
    if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
      return super.show();
    }
    return null;
  }


  /**
   * getLaunchIntentForPackage gives null when the package has no launchable activity; in that case
   * nothing happens. Any exception thrown while launching is swallowed, so a failed launch leaves
   * the popup open with no message.
   */
  public void launchApp(Activity mActivity, String packageName) {
    if (mActivity == null || mActivity.isDestroyed()) {
      return;
    }
    try {
      Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(packageName);
      if (intent != null) {
        // NEW_TASK starts the target app in its own task rather than on top of this activity's
        // stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 尝试启动应用
        startActivityWithPermissionCheck(mActivity, intent);
      }
    } catch (Exception e) {
      // ignored
    }
  }

  /**
   * Starts the activity only for a non-null intent. The logger call only writes a debug line
   * before the null check.
   */
  public static void startActivityWithPermissionCheck(Activity activity, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    activity.startActivity(intent);
  }

}
