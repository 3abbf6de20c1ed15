/*
 * Binds Series items to rows that show a banner image and a name, building each banner URL by
 * putting baseUrl in front of the item's banner path. Taps on the image are passed by position to
 * the one listener registered through setOnClickListener; with no listener set, a tap does
 * nothing.
 */
package com.renvanex.consciousawakeningnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renvanex.consciousawakeningnetwork.R
import com.renvanex.consciousawakeningnetwork.model.home.Series

class MediaAdapter(
    val context: Context,
    val baseUrl: String?,
    val data: ArrayList<Series>
) : RecyclerView.Adapter<MediaAdapter.ViewHolder>() {

    private var adapterCategoryClickLister: AdapterCategoryClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Sets the name visible on every bind, so a reused holder does not depend on its earlier
        // state.
        holder.textViewName.visibility = View.VISIBLE
        holder.textViewName.text = data[position].name

        // Kotlin string concatenation turns a null baseUrl into the text null ahead of the banner
        // path.
        Glide.with(context).load(baseUrl + data[position].banner).into(holder.imageViewCategory)
        holder.imageViewCategory.setOnClickListener {
            adapterCategoryClickLister?.onCategoryClicked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_view_all, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        /**
         * The row layout must contain both IDs; a missing view makes the cast throw when the
         * holder is created.
         */
        var imageViewCategory: ImageView = itemView?.findViewById<ImageView>(R.id.imageViewCategory) as ImageView
        var textViewName: TextView = itemView?.findViewById<TextView>(R.id.textViewName) as TextView
    }

    interface AdapterCategoryClickListener {
        fun onCategoryClicked(position: Int)
    }

    fun setOnClickListener(adapter: AdapterCategoryClickListener) {
        this.adapterCategoryClickLister = adapter
    }
}
