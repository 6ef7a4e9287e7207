// Stand-in for BRV's adapter (com.drake.brv, liangjingkanji/BRV; not served): each model's class names the
// layout it is shown with (addType); onCreate/onBind/onClick run on the holders; a data-binding layout gets
// the model as variable BRV.modelId.
package com.drake.brv

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRV

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    var rv: RecyclerView? = null
    var modelId: Int = BRV.modelId

    /** Clicks registered with onFastClick closer together than this many ms are dropped. */
    var clickThrottle: Long = 500
    val typePool = LinkedHashMap<Class<*>, Any.(Int) -> Int>()
    private var onCreate: (BindingViewHolder.(Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = HashMap<Int, BindingViewHolder.(Int) -> Unit>()

    var models: List<Any?>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = if (value is ArrayList) value else value?.let { ArrayList(it) }
            notifyDataSetChanged()
        }

    /** The models as a list that can be added to (created empty when there are none). */
    @Suppress("UNCHECKED_CAST")
    val mutable: ArrayList<Any?>
        get() = (models as? ArrayList<Any?>) ?: ArrayList<Any?>().also { models = it }

    val modelCount: Int get() = models?.size ?: 0

    inline fun <reified M> addType(layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { clickListeners[it] = block }
    }

    infix fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) = onClick(this, block = block)

    fun onFastClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        var last = 0L
        onClick(*id) {
            val now = android.os.SystemClock.elapsedRealtime()
            if (now - last >= clickThrottle) {
                last = now
                block(it)
            }
        }
    }

    fun onLongClick(vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        id.forEach { longClickListeners[it] = block }
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? = models?.getOrNull(position) as? M

    /**
     * This stub has no header or footer rows, so only the models are counted; BRV's adapter also
     * counts its headers and footers.
     */
    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]!!
        val block = typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("No layout for ${model.javaClass.name}: call addType")
        return model.block(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        clickListeners.forEach { (id, block) ->
            (if (id == View.NO_ID) holder.itemView else holder.itemView.findViewById(id))?.setOnClickListener { holder.block(id) }
        }
        longClickListeners.forEach { (id, block) ->
            (if (id == View.NO_ID) holder.itemView else holder.itemView.findViewById(id))?.setOnLongClickListener { holder.block(id); true }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        var _data: Any? = null
            private set
        private val dataBinding: ViewDataBinding? =
            try { DataBindingUtil.bind<ViewDataBinding>(itemView) } catch (e: Exception) { null }

        /** The position among the models (header rows are not counted). */
        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any?) {
            _data = model
            dataBinding?.let {
                it.setVariable(modelId, model)
                it.executePendingBindings()
            }
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = _data as? M

        fun <V : View> findView(id: Int): V = itemView.findViewById<V>(id)!!

        /** The item's binding: its data binding, or the ViewBinding class B bound to the item view. */
        @Suppress("UNCHECKED_CAST")
        inline fun <reified B> getBinding(): B = getBinding(B::class.java)

        @Suppress("UNCHECKED_CAST")
        fun <B> getBinding(type: Class<B>): B {
            val tag = itemView.getTag(com.drake.brv.utils.BINDING_TAG)
            if (type.isInstance(tag)) return tag as B
            return (type.getMethod("bind", View::class.java).invoke(null, itemView) as B)
                .also { itemView.setTag(com.drake.brv.utils.BINDING_TAG, it) }
        }
    }
}
