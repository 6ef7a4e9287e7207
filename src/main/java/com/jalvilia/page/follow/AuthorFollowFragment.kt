package com.jalvilia.page.follow

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.jalvilia.net.response.AuthorFollow
import com.jalvilia.storyon.databinding.FragmentAuthorFollowBinding
import com.novel.jalvilia.R
import eventbus.EventChannel

/**
 * The authors tab of TabFollow: the followed authors; the follow button unfollows an author and
 * follows again.
 */
class AuthorFollowFragment : BaseRecyclerViewModelFragment<BookRackViewModel, FragmentAuthorFollowBinding>() {
    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.refreshLayout
    override val recycleView: RecyclerView? get() = binding?.recyclerView
    override val viewModelClass: Class<BookRackViewModel> get() = BookRackViewModel::class.java
    override val layoutRes: Int get() = R.layout.fragment_author_follow

    override fun initView() {
        binding?.refreshLayout?.onRefresh { mViewModel.initAuthors() }
        binding?.refreshLayout?.onEmpty {
            findViewById<TextView>(R.id.tv_null)?.text = resources.getString(R.string.not_following_author_yet)
        }
        binding?.recyclerView?.linear()?.setup {
            addType<AuthorFollow>(R.layout.view_item_author)
            onBind {
                val author = getModel<AuthorFollow>()
                findView<TextView>(R.id.tv_name).text = author.penName
                findView<TextView>(R.id.tv_summary).text = author.homePageIntro
                findView<TextView>(R.id.tv_follow).text = getString(if (author.isFans) R.string.followed else R.string.follow)
                Glide.with(context).load(author.authonPhoto).into(findView<ImageView>(R.id.iv_avatar))
            }
            onClick(R.id.rl_follow, R.id.tv_follow) {
                val author = getModel<AuthorFollow>()
                author.isFans = !author.isFans
                mViewModel.followAuthor(author.authonId, if (author.isFans) 1 else 0)
                notifyItemChanged(modelPosition)
            }
        }
    }

    override fun lazyInitData() {
        mViewModel.initAuthors()
    }

    override fun observe() {
        super.observe()
        mViewModel.vmAuthorList.observe(viewLifecycleOwner) {
            binding?.recyclerView?.models = it
        }
        EventChannel.get("Login_Success", Any::class.java).observe(viewLifecycleOwner) { mViewModel.initAuthors() }
    }
}
