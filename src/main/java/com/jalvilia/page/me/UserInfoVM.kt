/*
 * Holds the signed-in user's profile in one LiveData and updates it after profile edits, photo
 * changes and Facebook or Google account binding succeed on the server. getUserInfo loads the
 * object. The edit and bind methods change fields on the loaded object in place and re-post it, so
 * they change local state only if a profile was loaded first. Server success is judged by response
 * code 1000. Google binding runs a sign-in intent through ActivityResultBus, then sends the
 * account id through the same bind request that Facebook binding uses.
 */
package com.jalvilia.page.me

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import app.activityresult.ActivityResultBus
import com.example.mvvm.base.BaseViewModel
import com.example.mvvm.baseNet.UserInfo
import com.example.mvvm.bus.Bus
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.novel.jalvilia.R
import com.jalvilia.net.request.EditUserPhotoOSSReq
import com.jalvilia.net.request.EditUserinfoDetailedReq
import com.jalvilia.net.request.FacebookGoogleBindleReq
import com.jalvilia.net.request.GetMyInfo
import com.example.mvvm.utils.UserSession
import com.jalvilia.page.login.facebook.FacebookProfile
import com.jalvilia.util.ToastUtils2
import eventbus.EventChannel

class UserInfoVM : BaseViewModel() {

    /**
     * The repository is created on first use and reused by every request from this ViewModel.
     */
    private val meRepository: MeRepository by lazy {
        MeRepository()
    }

    val vmUserInfo = MutableLiveData<UserInfo>()


    /**
     * Both values go in one request with the first field left null. On code 1000, only one field
     * is written locally: if sex and birthday are both non-null, only sex is updated.
     */
    fun editUserInfo(sex: String?, birthday: String?) = launch({

        val editUserinfoDetailedReq = EditUserinfoDetailedReq(null, sex, birthday)

        val editUserinfoDetailedResp = meRepository.editUserInfo(editUserinfoDetailedReq)

        if (editUserinfoDetailedResp.code == 1000) {

            if (sex != null) {
                vmUserInfo.value?.sex = (sex)
                // The object was already changed in place, so posting the same instance is what
                // notifies observers.
                vmUserInfo.postValue(vmUserInfo.value)
            } else if (birthday != null) {
                vmUserInfo.value?.birthday = (birthday)
                vmUserInfo.postValue(vmUserInfo.value)
            }
        }

    })

    fun editUserPhotoOSS(imgUrl: String) {
        launch({
            val editUserPhotoOssResp = meRepository.editUserPhotoOSS(EditUserPhotoOSSReq(UserSession.getUserId(), imgUrl))
            // A null response sets photo to null. The loading flag is posted false on both the
            // success and the error path, so a loading indicator is cleared either way.
            vmUserInfo.value?.photo = editUserPhotoOssResp?.newimgurl
            vmUserInfo.postValue(vmUserInfo.value)

            EventChannel.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)
        }, {
            EventChannel.get(Bus.loadingState, Boolean::class.javaObjectType).post(false)

        })
    }

    fun facebookBindle(user: FacebookProfile) {


        val id = user.id
        // A missing picture becomes an empty string, so the request always carries a non-null
        // photo.
        val photo = user.pictureUri?.toString() ?: ""

        val name = user.name

        // With no profile id, nothing is sent and nothing is shown to the user.
        if (id.isNullOrEmpty()) return

        launch({
            val resp = meRepository.facebookGoogleBindle(
                FacebookGoogleBindleReq(
                    UserSession.getUserId(), id, photo, name!!, "facebook"
                )
            )
            if (resp.code == 1000) {
                vmUserInfo.value?.facebookopenid = (id)
                vmUserInfo.value?.facebookname = name
                vmUserInfo.postValue(vmUserInfo.value)
            }
        })

    }

    fun getUserInfo() = launch({
        // Unlike the other methods, this replaces the whole held object instead of editing its
        // fields.
        vmUserInfo.value = meRepository.getMyInfo(GetMyInfo(UserSession.getUserId()))
    })


    fun googleBindle(context: Context) {
        val gso: GoogleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.server_client_id))
                .requestEmail()
                .build()
        val mClient = GoogleSignIn.getClient(context, gso)
        // Clears the previously signed-in account before the sign-in intent is posted.
        mClient.signOut()
        val signInIntent = mClient.signInIntent
        ActivityResultBus.builder(context)
            .post(signInIntent)
            .subscribe { i ->
                val resultIntent: Intent? = i.data
                // A missing result intent shows the failure toast.
                if (resultIntent == null) {
                    ToastUtils2.showLong(context, R.string.failed_login_information)
                    return@subscribe
                }
                // A result that is not OK but carries data is ignored without a toast.
                if (i.isResultOk) {

                    val task: Task<GoogleSignInAccount> =
                        GoogleSignIn.getSignedInAccountFromIntent(resultIntent)

                    try {
                        // getResult throws ApiException when sign-in failed, and the catch below
                        // handles it.
                        val acct =
                            task.getResult(
                                ApiException::class.java
                            )
                        if (acct != null) {
                            val id = acct.id
                            acct.idToken
                            val photo =
                                if (acct.photoUrl != null) acct.photoUrl.toString() else ""

                            val familyName = acct.getFamilyName()
                            val givenName = acct.getGivenName()
                            // Family and given names are joined with no separator, so "Lee" and
                            // "Ana" give "LeeAna". If either name is missing, the nickname is
                            // empty.
                            val nickName =
                                if (familyName == null || givenName == null) "" else "$familyName$givenName"
                            // An empty account id is treated as a failed login and ends the
                            // callback before any request is made.
                            if (id.isNullOrEmpty()) {
                                ToastUtils2.showLong(
                                    context,
                                    R.string.failed_login_information
                                )
                                return@subscribe
                            }

                            // The request body matches the Facebook one; only the provider string
                            // "google" differs.
                            launch({
                                val resp = meRepository.facebookGoogleBindle(
                                    FacebookGoogleBindleReq(
                                        UserSession.getUserId(), id, photo, nickName, "google"
                                    )
                                )
                                // The Google id and nickname are stored locally only after the
                                // server accepts the binding.
                                if (resp.code == 1000) {
                                    vmUserInfo.value?.googleopenid = (id)
                                    vmUserInfo.value?.googlename = nickName
                                    vmUserInfo.postValue(vmUserInfo.value)
                                }
                            })
                        } else {
                            ToastUtils2.showLong(context, R.string.failed_login_information)
                        }
                    } catch (e: ApiException) {
                        // The ApiException status code indicates the detailed failure reason.
                        ToastUtils2.showLong(context, R.string.failed_login_information)
                    }
                }
            }
    }


}
