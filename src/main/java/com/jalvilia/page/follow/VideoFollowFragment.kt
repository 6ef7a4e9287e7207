/*
 * Shows the user's followed short videos as a three-column grid that ends with an "add" tile, and
 * lets them open or unfollow each one. The view model's vmNovelList is the source of the list.
 * Each time it emits, the list is copied into novelBeans, the add tile is appended and the result
 * is handed to the adapter. Pull-to-refresh and load-more go back to the view model. Add and
 * remove events only set shouldRefresh, and onResume then reloads the list once.
 */
package com.jalvilia.page.follow

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.mvvm.base.BaseRecyclerViewModelFragment
import com.novel.jalvilia.R
import com.jalvilia.dialog.FileDeleter
import com.jalvilia.net.response.ShortVideoPlay
import com.jalvilia.page.home.HomeActivity
import com.jalvilia.page.video.VideoActivity
import com.jalvilia.page.video.welderia.ShortVideoActivity
import com.jalvilia.storyon.databinding.FragmentBookRackBinding
import com.jalvilia.widget.RoundImageView
import eventbus.EventChannel as EventBus
class VideoFollowFragment :
    BaseRecyclerViewModelFragment<VideoFollowViewModel, FragmentBookRackBinding>(){
    override val pageRefreshLayout: PageRefreshLayout? get() = binding?.prlRoot
    override val recycleView: RecyclerView? get() = binding?.recyclerView
    override val viewModelClass: Class<VideoFollowViewModel> get() = VideoFollowViewModel::class.java

    /**
     * Set by the video add and remove events, and cleared in onResume after one reload, so that
     * any number of events leads to a single reload when the fragment is shown again.
     */
    var shouldRefresh = false
    /**
     * The adapter's models: a copy of the view model's list plus the trailing add tile, rebuilt in
     * observe and changed in place when a video is deleted.
     */
    var novelBeans: MutableList<ShortVideoPlay> = ArrayList()

    override val layoutRes: Int get() = R.layout.fragment_book_rack

    override fun initView() {

        binding?.prlRoot?.onRefresh {
            mViewModel.initData()
        }

        binding?.prlRoot?.onLoadMore {
            mViewModel.loadMore()
        }

        binding?.recyclerView?.linear()?.setup {
            // Clicks on the same item that come within 1000 ms of each other are ignored.
            clickThrottle = 1000

            addType<ShortVideoPlay>(R.layout.item_video_rack)

            onBind {
                var data = getModel<ShortVideoPlay>()
                if (data.playletId != -1L){
                    findView<TextView>(R.id.tv_bookname).text = data.playletName

                    findView<TextView>(R.id.tv_bookname).visibility = View.VISIBLE

                    // The episode count goes into the x_episodes string as text, so a playletSum
                    // of 12 fills the placeholder with "12".
                    findView<TextView>(R.id.tv_video_count).text = getString(R.string.x_episodes, "${data.playletSum}")

                    findView<RoundImageView>(R.id.bookpic_iv).setShowBadge(false)

                    activity?.let {
                        Glide.with(it).load(data.photo)
                            .placeholder(R.drawable.ic_book_list_default)
                            .error(R.drawable.ic_book_list_default)
                            .into(findView<ImageView>(R.id.bookpic_iv))
                    }
                }else {
                    // Item views are recycled, so a tile that showed a video must have its name
                    // and episode count cleared.
                    findView<TextView>(R.id.tv_bookname).text = ""
                    findView<TextView>(R.id.tv_video_count).text = ""

                    findView<TextView>(R.id.tv_bookname).visibility = View.INVISIBLE

                    findView<RoundImageView>(R.id.bookpic_iv).setShowBadge(false)
                    findView<RoundImageView>(R.id.bookpic_iv).setImageResource(R.drawable.icon_addbook)
                }
            }
            // Videos open a different screen depending on fromChannel. A fromChannel other than
            // the two values checked here makes the tap do nothing.
            onClick(R.id.ll_root) {
                var data = getModel<ShortVideoPlay>()
                if (data.playletId != -1L){
                    context?.let {
                        if (data.fromChannel == "fameink") {
                            VideoActivity.open(it, data.playletId)
                        } else if (data.fromChannel == "Pangel") {
                            ShortVideoActivity.open(it, data.playletId)
                        }
                    }
                }else {
                    // The add tile sends the user to the home screen with the "Tab_Short" tag.
                    context?.let { HomeActivity.openWithTag(it, "Tab_Short") }
                }
            }

            onLongClick(R.id.ll_root) {
                val bean = getModel<ShortVideoPlay>()

                // The add tile gets no delete dialog.
                if (bean.playletId == -1L) return@onLongClick

                val dialog = FileDeleter(object : FileDeleter.OnActionListener {
                    override fun onClickDel(playletId: String, novelIndex: Int) {
                        // This fragment also observes this event, so the post sets its own
                        // shouldRefresh, and the list reloads from the view model on the next
                        // onResume.
                        EventBus
                            .get("video_remove_state", Long::class.javaObjectType)
                            .post(playletId.toLong())

                        mViewModel.removePlayletFavorites(playletId.toLong())

                        // The dialog gives back the id as a string, so the match compares the
                        // string form of each playletId.
                        novelBeans.remove(novelBeans.first { "${it.playletId}" == playletId })
                        // The view model's list drops it too, as load-more appends to that list.
                        (mViewModel.vmNovelList.value as? MutableList<ShortVideoPlay>)?.removeAll { "${it.playletId}" == playletId }
                        // Reassigning models redraws the grid. The add tile stays because only the
                        // matching video was removed.
                        binding?.recyclerView?.models = novelBeans
                    }

                    override fun onClickDetail(playletId: String, novelIndex: Int) {
                        this@onLongClick.context?.let {
                            if (bean.fromChannel == "fameink") {
                                VideoActivity.open(it, bean.playletId)
                            } else if (bean.fromChannel == "Pangel") {
                                ShortVideoActivity.open(it, bean.playletId)
                            }
                        }
                    }
                })
                // The dialog is given the id as a string and an index of 0, and its callbacks
                // receive those values back. onClickDetail uses the long-pressed bean, not its
                // arguments.
                dialog.show(
                    activity,
                    bean.playletId.toString() + "", 0
                )
            }
        }
        // Replaces the linear manager set by linear() with a three-column grid. The adapter
        // attached by setup is kept.
        binding?.recyclerView?.layoutManager = GridLayoutManager(activity, 3)
    }

    /**
     * The first load happens when the fragment is first shown, not at creation.
     */
    override fun lazyInitData() {
        mViewModel.initData()
    }

    override fun observe() {
        super.observe()
        mViewModel.vmNovelList.observe(viewLifecycleOwner) {
            // Rebuilding from scratch keeps deleted or stale items out. For example, five videos
            // become six models, with the add tile last.
            novelBeans.clear()
            novelBeans.addAll(it)
            // An entry with id -1 stands for the "add" tile at the end of the grid
            if (novelBeans.all { it.playletId != -1L }){
                novelBeans.add(ShortVideoPlay().also { it.playletId = -1 })
            }
            binding?.recyclerView?.models = novelBeans
        }

        EventBus
            .get("video_add_state", Long::class.javaObjectType)
            .observe(viewLifecycleOwner) {
                shouldRefresh = true
            }

        EventBus
            .get("video_remove_state", Long::class.javaObjectType)
            .observe(viewLifecycleOwner) {
                shouldRefresh = true
            }

        EventBus
            .get("Login_Success", Any::class.java)
            .observe(viewLifecycleOwner) {
                // A login reloads the list at once, while add and remove events wait for onResume.
                mViewModel.initData()
            }

        EventBus
            .get("Logout_Success", Any::class.java)
            .observe(viewLifecycleOwner) {
                mViewModel.initData()
            }
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            mViewModel.initData()
            // Reset after the reload so later resumes do not reload again until a new event
            // arrives.
            shouldRefresh = false
        }
    }

}
