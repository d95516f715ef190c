/*
 * Caches and configures the child views of one RecyclerView row, built either from an existing
 * view or from a layout inflated by the companion factory. Every setter finds its target through
 * getView, which stores each found view by id in mViews so later lookups skip findViewById.
 * Setters return the same holder so calls can be chained, except setOnCheckedChangeListener, which
 * returns nothing. setTextMaxEmx works on the text the view already holds, so it must run after
 * that text is set.
 */
package com.zalnonix.fasteight.widget.easyadapter

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalnonix.fasteight.ext.appendSizeSpan
import com.zalnonix.fasteight.ext.color

class ViewHolder(val convertView: View) : RecyclerView.ViewHolder(convertView) {

    /**
     * Id-to-view cache that getView and getTextView fill lazily; a null result is stored too, but
     * a null entry is searched again on the next call.
     */
    private val mViews = SparseArray<View?>()

    companion object {
        fun createViewHolder(itemView: View): ViewHolder {
            return ViewHolder(itemView)
        }

        fun createViewHolder(context: Context, parent: ViewGroup, layoutId: Int): ViewHolder {
            // attachToRoot is false so the parent's layout params apply while RecyclerView stays
            // in charge of adding the row.
            val itemView: View = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return ViewHolder(itemView)
        }
    }


    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is used, not inside this method.
     */
    fun <T : View> getView(viewId: Int): T {
        var view = mViews[viewId]
        if (view == null) {
            view = convertView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view as T
    }

    fun getTextView(viewId: Int): TextView {
        var view = mViews[viewId]
        if (view == null) {
            view = convertView.findViewById(viewId)
            mViews.put(viewId, view)
        }
        return view as TextView
    }

    fun setText(viewId: Int, text: CharSequence?): ViewHolder {
        val tv = getView<TextView>(viewId)
        // Null or empty text clears the view; other text is turned into a String, so any spans it
        // carried are dropped.
        tv.text = if (text.isNullOrEmpty()) "" else text.toString()
        return this
    }

    /**
     * text must not be null. With a dot, such as "12.50", the view shows "12." and "50" goes to
     * appendSizeSpan with 0.7f; only the first two pieces are used, so "1.2.3" loses "3". Text
     * such as "起10" shows "10" and passes "起" to appendSizeSpan.
     */
    fun setDdText(viewId: Int, text: CharSequence?): ViewHolder {
        val tv = getView<TextView>(viewId)
        if (text!!.contains(".")) {
            val split = text.split(".")
            tv.text = split[0] + "."
            tv.appendSizeSpan(split[1], 0.7f)
        } else if (text.contains("起")) {
            val contentStr = text.removePrefix("起").toString()
            tv.text = contentStr
            tv.appendSizeSpan("起", 0.7f)
        } else {
            tv.text = text.toString()
        }
        return this
    }



    /**
     * Cuts the current text to max characters plus an ellipsis, so "abcdef" with max 4 becomes
     * "abcd…". Empty text, or text of max characters or fewer, is left as it is, and the text is
     * logged at error level on every call.
     */
    fun setTextMaxEmx(viewId: Int, max: Int): ViewHolder {
        val tv = getView<TextView>(viewId)
        val str = tv.text
        Log.e("setTextMaxEmx: ", str.toString())
        if (str.isNullOrEmpty()) return this
        if (str.length > max) {
           val shortened = str.substring(0,max)
            tv.text = shortened+"…"
        }
        return this
    }

    fun setHtmlText(viewId: Int, text: CharSequence?): ViewHolder {
        val tv = getView<TextView>(viewId)
        val spannedContent: Spanned = Html.fromHtml(text.toString())
        tv.text = spannedContent
        return this
    }

    fun setcheckbox(viewId: Int, ischeck: Boolean): ViewHolder {
        val checkbox = getView<CheckBox>(viewId)
        checkbox.isChecked = ischeck
        return this
    }

    fun setenabe_check(viewId: Int, enable: Boolean): ViewHolder {
        val checkbox = getView<CheckBox>(viewId)
        checkbox.isEnabled = enable
        return this
    }

    /**
     * visibil goes straight to View.setVisibility, so it should be VISIBLE, INVISIBLE or GONE.
     */
    fun setVisible(viewId: Int, visibil: Int): ViewHolder {
        getView<View>(viewId).visibility = visibil
        return this
    }

    /**
     * Replaces any earlier listener and forwards only the new state. The listener also fires on
     * setChecked, so on a recycled row, setcheckbox called before this still reaches the listener
     * from the previous binding.
     */
    fun setOnCheckedChangeListener(viewId: Int, changeClick: ((Boolean) -> Unit)) {
        val checkbox = getView<CheckBox>(viewId)
        checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            changeClick.invoke(isChecked)
        }
    }



    /**
     * false maps to GONE, so the view gives up its space; setINVisible uses INVISIBLE to keep it.
     */
    fun setVisible(viewId: Int, visibil: Boolean): ViewHolder {
        getView<View>(viewId).visibility = if(visibil) View.VISIBLE else View.GONE
        return this
    }

    fun setINVisible(viewId: Int, visibil: Boolean): ViewHolder {
        getView<View>(viewId).visibility = if(visibil) View.VISIBLE else View.INVISIBLE
        return this
    }

    /**
     * Will set the text color of a TextView from a color resource id.
     *
     * @param viewId     The view id.
     * @param resId      The color resource id.
     * @return The ViewHolder for chaining.
     */
    fun setTextColor(viewId: Int, resId: Int): ViewHolder {
        getView<TextView>(viewId).setTextColor(color(resId))
        return this
    }

    fun setImageResource(viewId: Int, resId: Int): ViewHolder {
        getView<ImageView>(viewId).setImageResource(resId)
        return this
    }

    fun setBackgroundResource(viewId: Int, resId: Int): ViewHolder {
        getView<View>(viewId).setBackgroundResource(resId)
        return this
    }

    fun setBackgroundColor(viewId: Int, colorId: Int): ViewHolder {
        getView<View>(viewId).setBackgroundColor(color(colorId))
        return this
    }

    fun setTVBackgroundResource(viewId: Int, resId: Int): ViewHolder {
        getView<TextView>(viewId).setBackgroundResource(resId)
        return this
    }

    /**
     * Bounds are set to size by size because setCompoundDrawables draws with the bounds it is
     * given; the other three sides are cleared.
     */
    fun setTextViewDrawLeft(viewId: Int, resId: Int, size: Int): ViewHolder{
        val textView = getView<TextView>(viewId)
        val imgDrawable = textView.resources.getDrawable(resId)
        imgDrawable.setBounds(0, 0, size, size)
        textView.setCompoundDrawables(imgDrawable, null, null, null)
        return this
    }

    fun setTextViewDrawRight(viewId: Int, resId: Int, size: Int): ViewHolder{
        val textView = getView<TextView>(viewId)
        val imgDrawable = textView.resources.getDrawable(resId)
        imgDrawable.setBounds(0, 0, size, size)
        textView.setCompoundDrawables(null, null, imgDrawable, null)
        return this
    }


    /**
     * Keeps whatever drawable is already on the left and puts the resource on the right at size by
     * size; top and bottom are cleared.
     */
    fun setTextViewDrawLeftAndRight(viewId: Int, resId: Int, size: Int): ViewHolder{
        val textView = getView<TextView>(viewId)
        val imgDrawable = textView.resources.getDrawable(resId)
        imgDrawable.setBounds(0, 0, size, size)
        val temp = textView.resources.getDrawable(resId)
        textView.setCompoundDrawables(textView.compoundDrawables[0], null, imgDrawable, null)
        return this
    }

}
