package com.zalnonix.fasteight.widget.easyadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * One-layout list adapter: each item is shown by [block] in a [ViewHolder] of [layoutId]; a tap on
 * an item calls [onItemClick] with the list, the holder and the position.
 */
class EasyAdapter<T>(
    val recyclerView: RecyclerView,
    var data: List<T>,
    private val layoutId: Int,
    private val block: (ViewHolder, T, Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    var onItemClick: ((List<T>, ViewHolder, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder.createViewHolder(parent.context, parent, layoutId)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        block(holder, data[position], position)
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick?.invoke(data, holder, pos)
        }
    }

    override fun getItemCount(): Int = data.size
}

/** a vertical list, or a grid of [columnCount] columns */
fun RecyclerView.vertical(columnCount: Int = 1): RecyclerView {
    layoutManager = if (columnCount <= 1) LinearLayoutManager(context) else GridLayoutManager(context, columnCount)
    return this
}

fun RecyclerView.horizontal(): RecyclerView {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    return this
}

/** items in rows that wrap */
fun RecyclerView.flex(): RecyclerView {
    layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP)
    return this
}

fun <T> RecyclerView.bindData(data: List<T>, layoutId: Int, block: (ViewHolder, T, Int) -> Unit): EasyAdapter<T> {
    val easyAdapter = EasyAdapter(this, data, layoutId, block)
    adapter = easyAdapter
    return easyAdapter
}

fun <T> EasyAdapter<T>.itemClick(click: (List<T>, ViewHolder, Int) -> Unit): EasyAdapter<T> {
    onItemClick = click
    return this
}

@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.itemClick(click: (List<T>, ViewHolder, Int) -> Unit) {
    (adapter as EasyAdapter<T>).onItemClick = click
}

/** shows [data] in place of the list the adapter had */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.updateData(data: List<T>) {
    (adapter as? EasyAdapter<T>)?.let {
        it.data = data
        it.notifyDataSetChanged()
    }
}
