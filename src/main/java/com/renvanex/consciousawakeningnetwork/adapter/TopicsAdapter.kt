/*
 * Shows Topics entries as banner tiles, loading each through Glide from baseUrl joined to the
 * topic's banner path. A tap on a tile sends the bound position to the listener given to
 * setOnClickListener, and the caller looks the topic up in its own list. Taps made before a
 * listener is set are dropped.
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
import com.renvanex.consciousawakeningnetwork.model.home.Topics

class TopicsAdapter(
    val context: Context,
    val baseUrl: String,
    val data: ArrayList<Topics>
) : RecyclerView.Adapter<TopicsAdapter.ViewHolder>() {

    private var adapterCategoryClickLister: AdapterCategoryClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Glide.with(context).load(baseUrl + data[position].banner).into(holder.imageViewCategory)
        // A new click listener replaces the previous one on each bind, so a recycled tile reports
        // its current position.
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
         * The row layout must define imageViewCategory, or holder creation fails on this cast.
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
