/*
 * RecyclerView adapter for a single row layout. Each row is inflated as a data binding, and
 * onBindViewHolder sets that row's item as variableId. setNewData replaces list and redraws every
 * row. The listener passed to setOnItemClick receives the clicked view and its adapter position.
 */
package com.dalberex.peng3.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows list with one row of layoutId per item, the item bound as variable variableId.
 */
class CommonAdapter<T>(context: Context, private val layoutId: Int, private val variableId: Int) :
    RecyclerView.Adapter<CommonAdapter.Holder>() {
    private val inflater = LayoutInflater.from(context)
    var list: MutableList<T> = mutableListOf()
    private var onItemClick: ((View, Int) -> Unit)? = null

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: List<T>) {
        /**
         * toMutableList copies the data, so later changes to the caller's list do not reach the
         * adapter until setNewData is called again.
         */
        list = data.toMutableList()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = list[position]

    fun setOnItemClick(listener: (View, Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(DataBindingUtil.inflate(inflater, layoutId, parent, false))
        // The position is read when the click happens, not when the row is bound, so it follows
        // later moves. It is NO_POSITION (-1) if the row was removed in the meantime, and
        // getItem(-1) would throw.
        holder.itemView.setOnClickListener { view -> onItemClick?.invoke(view, holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.setVariable(variableId, list[position])
        // Applies the item now rather than on the next frame, so a recycled row is measured with
        // its new content.
        holder.binding.executePendingBindings()
    }
}
