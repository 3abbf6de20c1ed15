/*
 * Builds the side navigation list from CategoryModel entries, each row showing a title and a local
 * image resource. Clicks on the whole row container, not just the icon, go to a single listener
 * registered with setOnClickListener. The listener receives the row position and must map it back
 * to the data itself.
 */
package com.renvanex.consciousawakeningnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.consciousawakeningnetwork.R
import com.renvanex.consciousawakeningnetwork.model.CategoryModel

class SideNavAdapter(
    val context: Context, val data: ArrayList<CategoryModel>
) : RecyclerView.Adapter<SideNavAdapter.ViewHolder>() {

    private var adapterCategoryClickLister: AdapterCategoryClickListener? = null

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewCategoryName?.text = data[position].title
        // The image is a drawable resource ID, set directly without Glide.
        holder.imageViewLogo?.setImageResource(data[position].image)
        holder.layoutCategory?.setOnClickListener {
            adapterCategoryClickLister?.onCategoryClicked(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_side_nav, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        /**
         * The lookups are nullable and used with safe calls, so a layout missing one of these
         * views binds without that part instead of throwing.
         */
        var imageViewLogo: ImageView? = itemView?.findViewById<ImageView>(R.id.imageViewLogo)
        var textViewCategoryName: TextView? = itemView?.findViewById<TextView>(R.id.textViewTitle)
        var layoutCategory: LinearLayout? = itemView?.findViewById<LinearLayout>(R.id.layoutCategory)
    }

    interface AdapterCategoryClickListener {
        fun onCategoryClicked(position: Int)
    }

    fun setOnClickListener(adapter: AdapterCategoryClickListener) {
        this.adapterCategoryClickLister = adapter
    }
}
