/*
 * Data-binding adapters that let layouts set these as XML attributes: a TextView's text weight, a
 * view's visibility, an image loaded by Glide from a URL string, and a saints line built from a
 * string template. The image and saints adapters do nothing on null or empty input, so the view
 * keeps whatever it showed before.
 */
package com.rallavia.adapters

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.rallavia.R
import com.rallavia.data.models.day.Saint

@BindingAdapter("textStyle")
fun setTypeface(view: TextView, style: String?) {
    // Any value other than exactly "bold", including null, resets the text to normal weight.
    if (style == "bold")
        view.setTypeface(null, Typeface.BOLD)
    else
        view.setTypeface(null, Typeface.NORMAL)
}

@BindingAdapter("visibility")
fun setVisibility(view: View, visible: Boolean) {
    // False uses GONE, so the view also gives up its layout space.
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("image")
fun setImage(view: ImageView, image: String?) {
    if (!image.isNullOrEmpty()) {
        Glide.with(view.context).load(image).into(view)
    }
}

@BindingAdapter("saints")
fun setSaints(view: TextView, saints: List<Saint>?) {
    if (!saints.isNullOrEmpty()) {
        val template = view.context.resources.getString(R.string.manage_days_saints)
        view.text = String.format(template, saints.joinToString { it.name })
    }
}
