/*
 * Glide loading helpers for an ImageView, or for an ImageView found by id in a list ViewHolder.
 * The ViewHolder forms look up the view and delegate to the ImageView forms, so all placeholder
 * and corner rules live there.
 */
package com.zalnonix.fasteight.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zalnonix.fasteight.widget.easyadapter.ViewHolder

/** loads url (or a resource id) into the view, with placeholder (0 = none) and corner radius in dp */
fun ImageView.loadImage(url: Any?, placeholder: Int = 0, radius: Float = 0f) {
    var request = Glide.with(this).load(url).placeholder(placeholder).error(placeholder)
    // The radius is converted from dp, so 8 dp at density 3 gives 24 px. Centre-cropping first
    // makes the corners round on the cropped frame.
    if (radius > 0) request = request.transform(CenterCrop(), RoundedCorners(dp2px(radius)))
    request.into(this)
}

fun ImageView.loadCircleImage(url: Any?, placeholder: Int = 0) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).transform(CircleCrop()).into(this)
}

fun ImageView.simpleLoad(url: Any?) {
    Glide.with(this).load(url).into(this)
}

fun ViewHolder.loadImage(id: Int, url: Any?, placeholder: Int = 0, radius: Float = 0f) =
    getView<ImageView>(id).loadImage(url, placeholder, radius)

fun ViewHolder.loadCircleImage(id: Int, url: Any?, placeholder: Int = 0) =
    getView<ImageView>(id).loadCircleImage(url, placeholder)
