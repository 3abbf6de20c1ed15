/*
 * Carries a series-style reply: a status flag, a list of Series and a banner URL.
 */
package com.renvanex.consciousawakeningnetwork.model.series

import com.renvanex.consciousawakeningnetwork.model.home.Series

data class SeriesResponse(
    val status: Boolean,
    val data: ArrayList<Series>,
    val bannerUrl: String
)
