/*
 * Feeds a ViewPager with slides built from a list of image resource IDs. Each page inflates the
 * slide layout and Glide loads the image into it. The inflated layout itself is the page key that
 * isViewFromObject matches and destroyItem removes.
 */
package com.renvanex.consciousawakeningnetwork.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.renvanex.consciousawakeningnetwork.R

class ImageSliderAdapter(
    val context: Context,
    val images: ArrayList<Int>
) : PagerAdapter() {

    private var inflater: LayoutInflater? = LayoutInflater.from(context)

    override fun getCount(): Int {
        return images.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The slide layout's root must be a RelativeLayout, or this cast throws.
        container.removeView(`object` as RelativeLayout)
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageLayout = inflater!!.inflate(R.layout.image_slides, view, false)
        val imageView = imageLayout.findViewById(R.id.imageSlides) as ImageView
        Glide.with(context).load(images[position]).into(imageView)
        view.addView(imageLayout, 0)
        return imageLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
