/*
 * Shows and edits the user's account profile: nickname, avatar, gender, birthday, country, and the
 * bound Google, Facebook, phone and email accounts. User data comes either from a serialized
 * intent extra or from UserInfoVM. Every update arrives through the view model's vmUserInfo
 * LiveData, whose observer redraws the rows and refreshes the mUserInfo field that the click
 * handlers read. Edits go to view-model calls (editUserInfo, editUserPhotoOSS, googleBindle,
 * facebookBindle) or to H5 pages, and the nickname page triggers a refetch when it returns. An
 * avatar comes from the PictureSelector camera or from the system photo picker followed by uCrop,
 * and is uploaded as a base64 data URI.
 */
package com.jalvilia.page.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.example.mvvm.base.BaseViewModelActivity
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.mmkv.MMKVUtils
import com.example.mvvm.tools.LogUtil
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.luck.picture.lib.entity.LocalMedia
import com.novel.jalvilia.R
import com.jalvilia.App
import com.jalvilia.dialog.RequestPolicyDialog
import com.jalvilia.page.h5.H5Activity
import com.jalvilia.page.login.facebook.FacebookProfile
import com.jalvilia.page.login.facebook.FacebookProfileFetcher
import com.jalvilia.page.login.facebook.FacebookProfileLoader
import com.jalvilia.storyon.databinding.ActivityUserInfoLayoutBinding
import com.jalvilia.util.BitmapUtils
import com.jalvilia.util.LinkJumper
import com.jalvilia.util.LoginUtil
import com.jalvilia.util.MaskUtils
import com.jalvilia.util.PageMenuUtils
import com.jalvilia.util.PathUtil
import com.jalvilia.util.RepeatClickUtil
import com.jalvilia.util.ToastUtils2
import com.jalvilia.widget.dialog.IsPublicSexDialog
import com.jalvilia.widget.dialog.SelectPhotoDialog
import com.jalvilia.widget.dialog.SexSelectDialog
import com.yalantis.ucrop.UCrop
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import datepicker.FileDeleter
import media.picker.CropLauncher
import media.picker.MediaCompressor
import eventbus.EventChannel as BusEventCenter
import com.luck.picture.lib.config.SelectMimeType
import popup.DialogFactory
import com.luck.picture.lib.basic.PictureSelector
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements FacebookProfileLoader.ProfileListener so that the Facebook profile fetched after
 * login comes back to this activity through onCompleted.
 */
class UserInfoActivity : BaseViewModelActivity<UserInfoVM, ActivityUserInfoLayoutBinding>(),
    FacebookProfileLoader.ProfileListener {

    /**
     * Created anew on each Facebook bind tap and registered with LoginManager. onActivityResult
     * forwards every non-H5 result to it, and it stays null until the first such tap.
     */
    private var mCallbackManager: CallbackManager? = null
    /**
     * URI last returned by the photo picker, kept so that cropMedia can upload the uncropped image
     * when the crop result carries no data intent.
     */
    private var localUri: Uri? = null

    /**
     * Latest user data, written by initData and by the vmUserInfo observer. The country, binding,
     * birthday and unregister handlers read it; while it is null they skip their already-bound
     * checks or use defaults.
     */
    var mUserInfo: UserInfo? = null


    override val viewModelClass: Class<UserInfoVM>
        get() = UserInfoVM::class.java

    override val layoutRes: Int
        get() = R.layout.activity_user_info_layout


    override fun initData() {
        try {
            // The extra is put by open(context, userInfo). A missing extra gives null and a failed
            // cast throws; both cases fall back to mViewModel.getUserInfo().
            mUserInfo = intent.getSerializableExtra("UserInfo") as UserInfo?
            if (mUserInfo != null) {
                // Setting the LiveData directly triggers the observer in observe() without any
                // fetch.
                mViewModel.vmUserInfo.value = mUserInfo
            } else {
                mViewModel.getUserInfo()
            }
        }catch (e: Exception){
            mViewModel.getUserInfo()
        }

    }

    override fun initView() {


        // titleBarBinding is force-unwrapped, so the layout must include the title bar.
        binding.titleBarBinding!!.backIcon.setImageResource(R.drawable.back)
        binding.titleBarBinding!!.backIcon.visibility = View.VISIBLE
        binding.titleBarBinding!!.backIcon.setOnClickListener { finish() }
        binding.titleBarBinding!!.titleText.setText(R.string.account_information)

        binding.nicknameLayout.setOnClickListener {
            // RepeatClickUtil keys on the view id, so a second quick tap on the same row is
            // dropped. Every row handler here except unregister and logout starts this way.
            if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener

            // Opened for result with LinkJumper.REQUEST_CODE so that onActivityResult refetches
            // user info when the page closes and the nickname status icon can update. If the menu
            // code is not found or has an empty link, the tap does nothing.
            PageMenuUtils.findMenuByCode("app_h5_nickStatus")?.apply {
                if (!TextUtils.isEmpty(this.linkurl)) {
                    startActivityForResult(
                        H5Activity.getIntent(
                            this@UserInfoActivity,
                            this.linkurl
                        ), LinkJumper.REQUEST_CODE
                    )
                }

            }


        }

        binding.connectDataLayout.setOnClickListener {
            if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener

            // The flag defaults to true, so when it has never been stored the policy dialog is
            // shown first. In that case the photo action sheet opens only from the dialog's
            // callback.
            if(MMKVUtils.getBoolean("agree_collect_photo",true)){
                DialogFactory.DialogBuilder(this@UserInfoActivity)
                    .isTouchOutSide(false).setCancel(true).asCustom(RequestPolicyDialog(this@UserInfoActivity,{
                        showActionSheetDialog()
                    })).show()
            }else{
                showActionSheetDialog()
            }

        }

        //是否公开性别弹窗
        binding.genderLayout.setOnClickListener {
            if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener

            // SexSelectDialog reports 1 or 2 for a chosen gender, which then asks whether to make
            // it public. Any other type saves code "0", which observe() shows as not shown.
            DialogFactory.DialogBuilder(this@UserInfoActivity)
                .asCustom(SexSelectDialog(this@UserInfoActivity,{ view, type ->
                    when (type) {
                        1, 2 -> {
                            showIsPublicDialog(type)
                        }

                        else -> {
                            editUserSex("0")
                        }
                    }
                }
                )).show()
        }
        binding.birthdayLayout.setOnClickListener {
            if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener

            showDatePickerDialog(this, binding.tvBirthday)
        }
        binding.countryLayout.setOnClickListener {
            // Needs both mUserInfo and a non-empty modifyCountryUrl; otherwise the tap is ignored.
            if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener

            (mUserInfo)?.apply {
                modifyCountryUrl?.apply {
                    if(this.isEmpty())return@apply
                    startActivity(H5Activity.getIntent(this@UserInfoActivity, this))
                }

            }

        }

        //bind google
        binding.googleBindLayout.setOnClickListener {
            if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener
            (mUserInfo)?.apply {
                // A non-empty googleopenid means the account is already bound, so the tap is
                // ignored. While mUserInfo is still null, the bind is attempted anyway.
                val openid = googleopenid
                if (!TextUtils.isEmpty(openid)) {
                    return@setOnClickListener
                }
            }
            mViewModel.googleBindle(this)
        }

        //bind facebook
        binding.facebookBindLayout.setOnClickListener {
            if (RepeatClickUtil.isRepeatClick(it.id)) return@setOnClickListener
            (mUserInfo)?.apply {
                val openid = facebookopenid
                if (!TextUtils.isEmpty(openid)) {
                    return@setOnClickListener
                }
            }
            // Each tap replaces mCallbackManager with a new instance and registers this callback
            // with the shared LoginManager. The login result reaches the callback only through
            // onActivityResult.
            mCallbackManager = CallbackManager.Factory.create()
            val loginManager = LoginManager.getInstance()
            loginManager.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    //登录成功
                    FacebookProfileFetcher.fetchProfile(FacebookProfileLoader(this@UserInfoActivity).getCallback())

                }

                // Cancel and error leave the row unchanged and show no message.
                override fun onCancel() {
                    //取消
                }

                override fun onError(error: FacebookException) {
                    //失败
                }

            })
            // Only the public_profile permission is requested.
            loginManager.logInWithReadPermissions(this@UserInfoActivity, listOf("public_profile"))

        }

        //注销账号
        binding.unregisterLayout.setOnClickListener {
            // The nickname is added as a nickName parameter directly after the configured link
            // text and is followed by "&". The link itself must therefore already end where a
            // query parameter can start.
            val unregisterUrl = PageMenuUtils.getLinkUrl("account_cancellation")
            startActivity(H5Activity.getIntent(this@UserInfoActivity, unregisterUrl+"nickName="+mUserInfo?.nickname+"&"))
        }

        binding.logoutButton.setOnClickListener {
            // Closes this screen right after logging out.
            LoginUtil.logout(this@UserInfoActivity)
            finish()
        }


    }

    //是否公开性别
    private fun showIsPublicDialog(type: Int) {
        // Maps the gender type (1 man, 2 woman, matching observe()) and the public/private choice
        // to a stored sex code: public gives "1" or "2", private gives "3" or "4". For example,
        // type 2 with tv_private saves "4", which observe() shows as woman with the private icon.
        // Taps on any other view in the dialog save nothing.
        DialogFactory.DialogBuilder(this)
            .asCustom(
                IsPublicSexDialog(this@UserInfoActivity, { view: View, int: Int ->
                    if (RepeatClickUtil.isRepeatClick(view.id)) return@IsPublicSexDialog
                    when (view.id) {
                        R.id.tv_public -> {
                            when (int) {
                                1 -> editUserSex("1")
                                2 -> editUserSex("2")
                            }

                        }

                        R.id.tv_private -> {
                            when (int) {
                                1 -> editUserSex("3")
                                2 -> editUserSex("4")
                            }
                        }


                    }
                }, type)

            ).show()


    }

    /**
     * Opens a date picker preset to the stored birthday and limited to 1 January 1900 through now.
     * Confirming writes the date into tv and saves it via editUserInfo(null, date).
     */
    private fun showDatePickerDialog(activity: Activity, tv: TextView) {
        // defaultDate starts as now and is overwritten by one of the branches below.
        // defaultDateCaLend stays at now and becomes the upper bound of the range.
        var defaultDate = Calendar.getInstance()
        val defaultDateCaLbegin = Calendar.getInstance()
        val defaultDateCaLend: Calendar = Calendar.getInstance()
        mUserInfo?.apply {
            if (!TextUtils.isEmpty(this.birthday)) {
                // The birthday is expected as year-month-day. The month is turned into Calendar's
                // zero-based month and clamped at 0, so "2000-07-15" gives July 15, 2000 and
                // "2000-00-15" clamps to January. Fewer than three parts, or a part that is not a
                // number, falls back to the default.
                val birthdayList = this.birthday?.split("-")
                defaultDate = if (birthdayList != null && birthdayList.size >= 3) {
                    try {
                        val dy =
                            if (birthdayList[1].toInt() - 1 > 0) birthdayList[1].toInt() - 1 else 0
                        defaultDate.set(birthdayList[0].toInt(), dy, birthdayList[2].toInt())
                        defaultDate
                    } catch (e: Exception) {
                        // Calendar month 5 is June, so every fallback default is June 6, 1995.
                        defaultDate.set(1995, 5, 6)
                        defaultDate
                    }

                } else {
                    defaultDate.set(1995, 5, 6)
                    defaultDate
                }
            } else {
                defaultDate.set(1995, 5, 6)
            }
        } ?: let {
            defaultDate.set(1995, 5, 6)
        }

        // Lower bound of the selectable range.
        defaultDateCaLbegin.set(1900, 0, 1)

        // The lambda passed to FileDeleter runs when the user confirms a date. The chained setters
        // configure texts, colors, the preset date and the range before build().
        val pvTime = FileDeleter(
            activity,
            { date: Date?, view: View? ->
                val mCalendar = Calendar.getInstance()
                mCalendar.time = date
                val selectYear = mCalendar[Calendar.YEAR]
                // Calendar months are zero-based, so 1 is added. Month and day are zero-padded to
                // two digits, so 5 March 2001 becomes "2001-03-05", the same shape the parser
                // above reads.
                val selectMonth = mCalendar[Calendar.MONTH] + 1
                val regMonth =
                    if (selectMonth < 10) "0${mCalendar[Calendar.MONTH] + 1}" else mCalendar[Calendar.MONTH] + 1
                val selectDay = mCalendar[Calendar.DAY_OF_MONTH]
                val regday =
                    if (selectDay < 10) "0${mCalendar[Calendar.DAY_OF_MONTH]}" else mCalendar[Calendar.DAY_OF_MONTH]
                val year2month2day2 = "${selectYear}-$regMonth-$regday"
                tv.text = year2month2day2
                // The text view is updated before the save call, so it shows the new date whatever
                // the save's outcome.
                mViewModel.editUserInfo(null, year2month2day2)
            }
        )
            .setCancelText(getString(com.tapjoy.sdk.R.string.cancel))
            .setCancelColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_gray_999999))
            .setButtonTextSize(15)
            .setSubmitText(getString(R.string.ok_finsh))
            .setSubmitColor(ContextCompat.getColor(this, com.belsavan.easyad.R.color.color_019118))
            .setTitleSize(20)
            .setTitleText(getString(R.string.select_date))
            .isCyclic(false).setOutSideCancelable(true)
            .setDate(defaultDate)
            .setRangeDate(defaultDateCaLbegin, defaultDateCaLend)
            .isDialog(false)
            .build()

        pvTime.show()
    }

    /**
     * Redraws every row from each vmUserInfo value and stores that value in mUserInfo. Null or
     * empty fields are handled per row: some show defaults, some hide the row, and the nickname,
     * Google and Facebook rows keep whatever they showed before.
     */
    override fun observe() {
        mViewModel.vmUserInfo.observe(this) {
            it?.let {
                mUserInfo = it

                if (!TextUtils.isEmpty(it.newNicknameStatus)){
                    // newNicknameStatus "1", "2" and "3" select the pending, approved and failed
                    // review icons. Any other value, including an empty one, shows the plain
                    // arrow.
                    when (it.newNicknameStatus) {
                        "1" -> binding.nicknameIcon.setImageResource(R.drawable.icon_pending)
                        "2" -> binding.nicknameIcon.setImageResource(R.drawable.icon_successful_review)
                        "3" -> binding.nicknameIcon.setImageResource(R.drawable.icon_audit_failure)
                        else -> binding.nicknameIcon.setImageResource(R.drawable.home_right_arrow)
                    }
                }else{
                    binding.nicknameIcon.setImageResource(R.drawable.home_right_arrow)
                }

                it.nickname?.apply {
                    if (this.isEmpty()) return@apply
                    binding.nicknameText.text = it.nickname
                }

                // A null or empty birthday shows the not-set text.
                it.birthday?.apply {
                    if (this.isEmpty()) {
                        binding.tvBirthday.setText(com.belsavan.easyad.R.string.not_set) } else {
                        binding.tvBirthday.text = it.birthday
                    }
                } ?: binding.tvBirthday.setText(com.belsavan.easyad.R.string.not_set)

                // Sex codes: "0" hides the gender, "1" and "2" are man and woman with the public
                // icon, "3" and "4" are man and woman with the private icon, and anything else or
                // empty shows not set. These are the same codes that editUserSex writes.
                if (!TextUtils.isEmpty(it.sex)) {
                    when (it.sex) {
                        "0" -> {
                            binding.genderText.setText(R.string.not_show)
                            binding.sexIcon.visibility = View.GONE
                        }
                        "1" -> {
                            binding.genderText.setText(R.string.man)
                            binding.sexIcon.visibility = View.VISIBLE
                            binding.sexIcon.setImageResource(R.drawable.icon_sex_public)
                        }
                        "2" -> {
                            binding.genderText.setText(R.string.woman)
                            binding.sexIcon.visibility = View.VISIBLE
                            binding.sexIcon.setImageResource(R.drawable.icon_sex_public)
                        }
                        "3" -> {
                            binding.genderText.setText(R.string.man)
                            binding.sexIcon.visibility = View.VISIBLE
                            binding.sexIcon.setImageResource(R.drawable.icon_sex_private)
                        }
                        "4" -> {
                            binding.genderText.setText(R.string.woman)
                            binding.sexIcon.visibility = View.VISIBLE
                            binding.sexIcon.setImageResource(R.drawable.icon_sex_private)
                        }
                        else -> {
                            binding.genderText.setText(com.belsavan.easyad.R.string.not_set)
                            binding.sexIcon.visibility = View.GONE
                        }
                    }
                } else {
                    binding.sexIcon.visibility = View.GONE
                    binding.genderText.setText(com.belsavan.easyad.R.string.not_set)
                }
                // Any non-null country name, even an empty one, replaces the text and hides the
                // note.
                it.countryName?.apply {
                    binding.countryText.text = it.countryName
                    binding.countryNoteText.visibility = View.GONE
                }
                // An empty or null photo shows the default avatar. Otherwise Glide loads it, with
                // the default image as both placeholder and error image.
                it.photo?.apply {
                    if (this.isEmpty()) {
                        binding.userPhoto.setImageResource(com.belsavan.easyad.R.drawable.default_photo)
                        return@apply
                    }
                    try {
                        Glide.with(this@UserInfoActivity)
                            .load(it.photo)
                            .placeholder(com.belsavan.easyad.R.drawable.default_photo)
                            .error(com.belsavan.easyad.R.drawable.default_photo)
                            .into(binding.userPhoto)
                    } catch (e: Exception) {
                        binding.userPhoto.setImageResource(com.belsavan.easyad.R.drawable.default_photo)
                    }

                } ?: binding.userPhoto.setImageResource(com.belsavan.easyad.R.drawable.default_photo)


                //谷歌绑定
                it.googleopenid?.apply {
                    // Only a non-empty googleopenid switches the row to its bound look: lock
                    // shown, arrow hidden, and the account name shown. An empty or null id leaves
                    // the row as the layout or an earlier value set it.
                    if (this.isEmpty()) return@apply
                    binding.googleLockIcon.visibility = View.VISIBLE
                    binding.googleRightIcon.visibility = View.GONE
                    //显示谷歌账号名称
                    it.googlename?.apply {
                        if (this.isEmpty()) {
                            binding.googleText.setText("")
                            return@apply
                        }
                        binding.googleText.text = it.googlename
                    } ?: binding.googleText.setText("")
                }

                //绑定手机
                it.mobile?.apply {
                    // An empty or null mobile hides the phone row and its divider. A number shows
                    // the row locked, with the number.
                    if (this.isEmpty()) {
                        binding.bindPhoneLayout.visibility = View.GONE
                        binding.lineBindPhone.visibility = View.GONE
                        return@apply
                    }
                    binding.mobileLockIcon.visibility = View.VISIBLE
                    binding.mobileRightIcon.visibility = View.GONE
                    binding.bindPhoneLayout.visibility = View.VISIBLE
                    binding.lineBindPhone.visibility = View.VISIBLE
                    binding.mobileText.text = it.mobile
                } ?: kotlin.run {
                    binding.bindPhoneLayout.visibility = View.GONE
                    binding.lineBindPhone.visibility = View.GONE
                }


                it.email?.apply {
                    if (this.isEmpty()) {
                        binding.bindEmailLayout.visibility = View.GONE
                        binding.lineBindEmail.visibility = View.GONE
                        return@apply
                    }
                    binding.bindEmailLayout.visibility = View.VISIBLE
                    binding.lineBindEmail.visibility = View.VISIBLE
                    binding.emailLockIcon.visibility = View.VISIBLE
                    binding.emailRightIcon.visibility = View.GONE
                    // Addresses longer than 15 characters go through MaskUtils.mask(email, 4, 10).
                    // A 20-character address is masked, while a 15-character one is shown in full.
                    if (this.length > 15) {
                        binding.emailText.text =
                            MaskUtils.mask(it.email, 4, 10)
                    } else {
                        binding.emailText.text = it.email
                    }
                } ?: run {
                    binding.bindEmailLayout.visibility = View.GONE
                    binding.lineBindEmail.visibility = View.GONE
                }


                it.facebookopenid?.apply {
                    // Same bound-look rule as the Google row, using facebookopenid and
                    // facebookname.
                    if (this.isEmpty()) return@apply
                    binding.facebookLockIcon.visibility = View.VISIBLE
                    binding.facebookRightIcon.visibility = View.GONE
                    //显示Facebook账号名称
                    it.facebookname?.apply {
                        if (this.isEmpty()) {
                            binding.facebookText.setText("")
                            return@apply
                        }
                        binding.facebookText.text = it.facebookname
                    } ?: binding.facebookText.setText("")
                }


            }
        }
    }

    /**
     * Receives uCrop's result. On RESULT_OK the cropped file comes from UCrop.getOutput; if there
     * is no data intent, the uncropped localUri is uploaded instead. Any other result code uploads
     * nothing. It is registered as a property initializer because result launchers must be
     * registered before the activity starts.
     */
    private val cropMedia = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                upLoadPhotoFromUri(UCrop.getOutput(it))
            } ?: let {
                localUri?.let {
                    upLoadPhotoFromUri(it)
                }
            }
        }
    }
    /**
     * System photo picker, restricted to images by the launch request in showActionSheetDialog.
     */
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // Stored before cropping starts so that cropMedia's fallback can use it.
                localUri = uri

                // Create a destination URI for the current file
                try {
                    // Initialize uCrop with basic settings
                    val uCrop = UCrop.of(uri, Uri.fromFile(File(cacheDir, "cropped_image")))
                        .withOptions(CropLauncher.createCropOptions(this))

                    // Try to start the intent
                    val intent = uCrop.getIntent(this)
                    // The crop writes to a fixed cropped_image file in cacheDir, so each crop
                    // overwrites the last one. If building or launching the crop throws, the
                    // picked image is uploaded uncropped.
                    cropMedia.launch(intent)
                } catch (e: Exception) {
                    // If cropping fails, upload the original image
                    upLoadPhotoFromUri(uri)
                }
            } else {
                // Cancelling the picker only logs.
                LogUtil.e("PhotoPicker", "No media selected")
            }
        }

    /**
     * Shows loading on the main thread, converts the URI to base64 on Dispatchers.IO, and sends it
     * with a jpg data-URI prefix whatever the source format. A null URI sends nothing; an empty
     * conversion shows photo_is_incorrect and sends nothing.
     */
    private fun upLoadPhotoFromUri(output: Uri?) {

        // 启动协程执行耗时操作
        CoroutineScope(Dispatchers.Main).launch {
            showLoading()  // 显示加载状态
            // 在IO线程将图片转为base64
            withContext(Dispatchers.IO) {
                output?.let { outputUri ->
                    val base64 = BitmapUtils.uriToBase64(this@UserInfoActivity, outputUri)
                    if (base64.isNullOrEmpty()) {
                        ToastUtils2.showLong(this@UserInfoActivity, R.string.photo_is_incorrect)
                        return@withContext
                    } else {
                        val mime = "data:image/jpg;base64,"
                        mViewModel.editUserPhotoOSS(mime + base64)
                    }

                }
            }
        }
    }

    /**
     * Results with LinkJumper.REQUEST_CODE come from the nickname H5 page and trigger a refetch;
     * they return early so Facebook never sees them. Every other result goes to the Facebook
     * CallbackManager, which is null until a bind is started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LinkJumper.REQUEST_CODE) {
            mViewModel.getUserInfo()
            return
        }
        // Pass the result to Facebook's callback manager
        mCallbackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called with the Facebook profile after login. A null profile binds nothing.
     */
    override fun onCompleted(user: FacebookProfile?) {
        user?.apply { mViewModel.facebookBindle(this) }

    }

    /**
     * 编辑用户性别
     */
    private fun editUserSex(type: String) {
        // Sends only the sex code. Birthday edits call the same method with the arguments in the
        // other positions.
        mViewModel.editUserInfo(type, null)
    }

    //照相或者本地相册
    private fun showActionSheetDialog() {

        // Type 1 takes a photo with PictureSelector's camera, cropped by CropLauncher and
        // compressed by MediaCompressor, and uploads it through upLoadPhoto. Any other type opens
        // the image picker, whose result passes through pickMedia and cropMedia. Both branches set
        // App.tempIgnoreSplashAD before handing off to the camera or picker.
        DialogFactory.DialogBuilder(this)
            .asCustom(SelectPhotoDialog(this) { _, type ->
                if (type == 1) {
                    App.tempIgnoreSplashAD = true
                    PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCropEngine(CropLauncher())
                        .setCompressEngine(MediaCompressor())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                //上传头像
                                upLoadPhoto(result)
                            }

                            // Cancelling the camera shows a toast.
                            override fun onCancel() {
                                ToastUtils2.showLong(
                                    this@UserInfoActivity,
                                    com.tapjoy.sdk.R.string.cancel
                                )
                            }
                        })
                } else {
                    App.tempIgnoreSplashAD = true
                    pickMedia.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }

            }).show()

    }


    /**
     * 上传头像
     */
    fun upLoadPhoto(result: ArrayList<LocalMedia>?) {
        // Only the first selected item is used. A null or empty list does nothing.
        if (result != null && result.size > 0) {
            val `object` = result[0]
            var mime = ""
            var path = `object`?.availablePath
            if (TextUtils.isEmpty(path)) {
                ToastUtils2.showLong(this, R.string.photo_is_incorrect)
                return
            }

            // getFileExtension's result is compared with values that have a leading dot, and only
            // .jpg and .png pass. The extension picks the data-URI prefix, so "a.png" gets
            // "data:image/png;base64,". Other files, including ".jpeg", are rejected with a toast.
            if (".jpg" != PathUtil.getFileExtension(path) && ".png" != PathUtil.getFileExtension(path)) {
                //文件格式不支持
                ToastUtils2.showLong(this@UserInfoActivity, R.string.jpg_or_png)
                return
            }
            if (".jpg" == PathUtil.getFileExtension(path)) {
                mime = "data:image/jpg;base64,"
            }
            if (".png" == PathUtil.getFileExtension(path)) {
                mime = "data:image/png;base64,"
            }


            //图片转base64
            if (TextUtils.isEmpty(path)) {
                //照片异常
                ToastUtils2.showLong(this@UserInfoActivity, R.string.photo_is_incorrect)
                return
            }
            // Unlike upLoadPhotoFromUri, this conversion runs on the calling thread.
            val base64 = BitmapUtils.getBase64FromPath(path)
            if (TextUtils.isEmpty(base64)) {
                //照片异常
                ToastUtils2.showLong(this@UserInfoActivity, R.string.photo_is_incorrect)
                return
            }
            mViewModel.editUserPhotoOSS(mime + base64)
        }
    }


    /**
     * Posts an empty string on the "Refresh_Pay" channel before teardown, then unregisters both
     * result launchers.
     */
    override fun onDestroy() {
        BusEventCenter.get("Refresh_Pay", String::class.java).post("")
        super.onDestroy()
        cropMedia.unregister()
        pickMedia.unregister()
    }


    /**
     * getIntent and the one-argument open start without an extra, so initData fetches user data.
     * The two-argument open puts userInfo under the "UserInfo" key that initData reads, so it is
     * shown without a fetch.
     */
    companion object {
        fun getIntent(context: Context): Intent =
            Intent(context, UserInfoActivity::class.java)

        fun open(context: Context) {
            val intent = Intent(context, UserInfoActivity::class.java)
            context.startActivity(intent)
        }
        fun open(context: Context,userInfo: UserInfo) {
            val intent = Intent(context, UserInfoActivity::class.java)
            intent.putExtra("UserInfo", userInfo)
            context.startActivity(intent)
        }
    }


}
