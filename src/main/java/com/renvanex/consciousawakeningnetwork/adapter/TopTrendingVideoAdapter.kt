/*
 * Lists trending Series as banner tiles in the same row layout used for categories, loading each
 * image from baseUrl plus the item's banner path. Tapping a banner passes its position to the
 * listener stored by setOnClickListener. The adapter holds only one listener, and a later call
 * replaces the earlier one.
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

class TopTrendingVideoAdapter(
    val context: Context,
    val baseUrl: String,
    val data: ArrayList<Series>
) : RecyclerView.Adapter<TopTrendingVideoAdapter.ViewHolder>() {

    private var adapterCategoryClickLister: AdapterCategoryClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Glide loads the image asynchronously into the recycled ImageView, so rebinding the
        // holder replaces any pending load.
        Glide.with(context).load(baseUrl + data[position].banner).into(holder.imageViewCategory)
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
         * This cast throws if row_category has no imageViewCategory.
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
