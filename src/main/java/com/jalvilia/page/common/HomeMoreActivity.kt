/*
 * Opens a screen that hosts one fragment chosen at runtime by name. The companion builders put a
 * "className" extra, plus optional extras, into an Intent for this activity. initView reads that
 * name, has FragmentUtil create the fragment, passes it every extra as its arguments and shows it
 * in content_frame. Back presses first try to pop a fragment from that frame and close the
 * activity only when none was popped. If creating or showing the fragment throws, the stack trace
 * is printed and no fragment is added.
 */
package com.jalvilia.page.common

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.example.mvvm.base.BaseActivity
import com.novel.jalvilia.R
import com.jalvilia.storyon.databinding.ActivityEmptyBinding
import com.jalvilia.util.FragmentUtil

class HomeMoreActivity : BaseActivity<ActivityEmptyBinding>() {

    companion object {
        fun getIntent(context: Context?, className: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            return intent
        }

        /**
         * Named apart from getIntent because a getIntent taking context, className and email would
         * have the same parameter types as the String-type overload below, which Kotlin rejects.
         */
        fun getIntentByEmail(context: Context?, className: String?, email: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("email", email)
            return intent
        }

        fun getIntent(context: Context?, className: String?, type: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("type", type)
            return intent
        }

        fun getIntent(context: Context?, className: String?, email: String?, phone: String?): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("email", email)
            intent.putExtra("phone", phone)
            return intent
        }

        /**
         * Stores "type" as an Int, while the overload above stores a String under the same key, so
         * the fragment must read it with the getter that matches the builder used.
         */
        fun getIntent(context: Context?, className: String?, email: String?, type: Int): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("email", email)
            intent.putExtra("type", type)
            return intent
        }

        fun getIntent(
            context: Context?,
            className: String?,
            qrcode: String?,
            nikeName: String?,
            email: String?
        ): Intent {
            val intent = Intent(context, HomeMoreActivity::class.java)
            intent.putExtra("className", className)
            intent.putExtra("qrcode", qrcode)
            intent.putExtra("nikeName", nikeName)
            intent.putExtra("email", email)
            return intent
        }
    }

    override val layoutRes: Int get() = R.layout.activity_empty

    override fun initData() {
    }


    override fun initView() {
        // This is null when the intent carries no extras, and the fragment then gets null
        // arguments.
        val bundle = intent.extras
        val className: String? = intent.getStringExtra("className")
        try {
            val fragment: Fragment = FragmentUtil.createFragment(this, className)
            fragment.arguments = bundle
            FragmentUtil.showFragment(this, R.id.content_frame, fragment, true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // A false result from popFragment means nothing was popped, so the activity finishes
            // and consumes the key; after a successful pop the event still goes on to
            // super.onKeyDown.
            if (!FragmentUtil.popFragment(this, R.id.content_frame)) {
                finish()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
