/*
 * Shows Series banners as image-only rows, loading each through Glide from baseUrl joined to the
 * item's banner path. A tap on a banner calls the listener set by setOnClickListener with the
 * adapter position; with no listener set, taps are ignored.
 */
package com.renvanex.consciousawakeningnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvanex.consciousawakeningnetwork.R
import com.renvanex.consciousawakeningnetwork.model.home.Series

class SeriesAdapter(
    val context: Context,
    val baseUrl: String,
    val data: ArrayList<Series>
) : RecyclerView.Adapter<SeriesAdapter.ViewHolder>() {

    private var adapterCategoryClickLister: AdapterCategoryClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(baseUrl + data[position].banner).into(holder.imageViewCategory)
        // The position is captured at bind time, so the listener gets the index this holder was
        // last bound to.
        holder.imageViewCategory.setOnClickListener {
            adapterCategoryClickLister?.onCategoryClicked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_category, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        /**
         * Throws when the holder is created if the row layout lacks this ID.
         */
        var imageViewCategory: ImageView = itemView?.findViewById<ImageView>(R.id.imageViewCategory) as ImageView
    }

    interface AdapterCategoryClickListener {
        fun onCategoryClicked(position: Int)
    }

    fun setOnClickListener(adapter: AdapterCategoryClickListener) {
        this.adapterCategoryClickLister = adapter
    }
}
