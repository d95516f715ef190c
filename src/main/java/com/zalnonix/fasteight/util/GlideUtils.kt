/*
 * Wraps Glide in static helpers that load a URL string, drawable resource id or File into an
 * ImageView or into a layout's background. Other helpers here manage Glide's caches and request
 * pausing, and two render a View into a Bitmap. Every loader follows the same chain.
 * Glide.with(context) picks a RequestManager tied to that context's lifecycle, load sets the
 * source, error and usually placeholder set the fallback drawable, and an optional transform crops
 * to a circle, rounds corners or blurs. DiskCacheStrategy.RESOURCE stores the decoded, transformed
 * result on disk, and into starts the request. Layout loaders decode with asBitmap and hand the
 * bitmap to the ShowImageView*Target classes, which set it as a background. No state is kept
 * between calls, and a new request into the same ImageView replaces the earlier one.
 */
package com.zalnonix.fasteight.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.zalnonix.fasteight.ext.dp2px
import com.zalnonix.fasteight.view.BlurTransformation

import java.io.File

/**
 * Holds no fields; the helpers live on the companion object and are called as
 * GlideUtils.showImageView(...), while getViewBitmap below is a member and needs an instance.
 */
class GlideUtils {






    companion object {
        /**
         * 清除内存缓存
         *
         * @param context
         */
        fun clearMemory(context: Context) {
            //这句话必须放在主线程中
            Glide.get(context.applicationContext).clearMemory()
        }

        /**
         * 清除SD中的缓存
         *
         * @param context
         */
        fun clearDiskCache(context: Context) {
            //这句话必须放在子线程中
            Glide.get(context.applicationContext).clearDiskCache()

        }

        /**
         * 可以内存低时清除缓存
         * @param context
         */
        fun onLowMemory(context: Context?) {
            // The context must be non-null; a null one throws NullPointerException from !! before
            // Glide is reached.
            Glide.with(context!!).onLowMemory()
        }

        /**
         * Pauses the requests started through this activity's RequestManager, so their loads stop
         * until resumeRequests is called with the same activity; the activity must be non-null and
         * not destroyed, since Glide.with rejects a destroyed activity.
         */
        fun pauseRequests(activity: Activity?) {
            // Glide.with returns the same RequestManager for one activity, so the isPaused check
            // and the pause act on one object and a second call while paused does nothing.
            if (!Glide.with(activity!!).isPaused) {
                Glide.with(activity).pauseRequests()
            }
        }

        /**
         * 恢复Glide的图片载入功能
         */
        fun resumeRequests(activity: Activity?) {
            // Only resumes when paused, mirroring pauseRequests; requests run through another
            // activity's manager are not affected.
            if (Glide.with(activity!!).isPaused) {
                Glide.with(activity).resumeRequests()
            }
        }

        /**
         * 按类型加载图片 (String / Int / File)
         * @param context
         * @param res
         * @param errorimg  错误显示的图片
         * @param imgeview
         */
        fun showImageView(
            context: Context?,
            res: Any?,
            errorimg: Int,
            imgeview: ImageView?
        ) {
            // Dispatches on the runtime type of res to the matching overload; null returns at
            // once, and any other type, such as a Uri, is ignored without touching the view.
            if (res == null) {
                return
            } else if (res is String) {
                // Strings go to the URL loader, which shows errorimg as both placeholder and error
                // drawable.
                showImageView(context, res as String?, errorimg, imgeview)
            } else if (res is Int) {
                // Ints are treated as drawable resource ids; the ImageView? argument selects the
                // ImageView overload rather than the ScrollView, CoordinatorLayout or LinearLayout
                // ones that also take an Int.
                showImageView(context, res as Int, errorimg, imgeview)
            } else if (res is File) {
                // Files get both placeholder and error drawable, like URLs.
                showImageView(context, res as File?, errorimg, imgeview)
            }
        }



        /**
         * 加载网络图片
         * @param context
         * @param url             加载图片的URL
         * @param errorimg  错误显示的图片
         * @param imgeview   显示图片的ImageView
         */
        fun showImageView(
            context: Context?,
            url: String?,
            errorimg: Int,
            imgeview: ImageView?
        ) {
            // errorimg is shown while loading and on failure; setCrossFadeEnabled(true) fades the
            // placeholder out as the image fades in, so a transparent image is not drawn over the
            // placeholder. context and imgeview must be non-null or !! throws
            // NullPointerException.
            val builder = Glide.with(context!!).load(url)
                .error(errorimg).placeholder(errorimg)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                            true
                        ).build()
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            // into(ImageView) cancels any earlier request on this view and sizes the decode to the
            // view's laid-out size.
            builder.into(imgeview!!)
        }

        /**
         * Same as the URL loader above but without a placeholder, so the view is cleared to empty
         * while loading and errorimg appears only if the load fails.
         */
        fun showImageViewNoPlace(
            context: Context?,
            url: String?,
            errorimg: Int,
            imgeview: ImageView?
        ) {
            val builder = Glide.with(context!!).load(url)
                .error(errorimg)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                            true
                        ).build()
                    )
                )

                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            builder.into(imgeview!!)
        }

        /**
         * 加载res/drawable中的图片
         * @param context
         * @param resId
         * @param errorimg  错误显示的图片
         * @param imgeview
         */
        fun showImageView(
            context: Context?,
            resId: Int,
            errorimg: Int,
            imgeview: ImageView?
        ) {
            // Resource ids get an error drawable but no placeholder, so the view is empty until
            // the decoded resource fades in.
            val builder = Glide.with(context!!).load(resId)
                .error(errorimg)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                            true
                        ).build()
                    )
                )


                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            builder.into(imgeview!!)
        }

        /**
         * 加载SD卡文件中的图片
         * @param context
         * @param file
         * @param errorimg 错误及默认显示的图片
         * @param imgeview
         */
        fun showImageView(
            context: Context?,
            file: File?,
            errorimg: Int,
            imgeview: ImageView?
        ) {
            // Placeholder and error are both errorimg here; a null or missing file ends on the
            // error drawable.
            val builder = Glide.with(context!!).load(file)
                .error(errorimg)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                            true
                        ).build()
                    )
                )
                .placeholder(errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            builder.into(imgeview!!)
        }


        /**
         * 加载网络图片成圆形
         * @param context
         * @param url             加载图片的URL
         * @param errorimg  错误显示的图片
         * @param imgeview   显示图片的ImageView
         */
        fun showImageViewToCircle(
            context: Context?,
            url: String?,
            errorimg: Int,
            imgeview: ImageView?
        ) {
            // Unlike showImageViewToCircle2, a null context returns quietly without loading; a
            // null imgeview still throws at into.
            if (context == null) {
                return
            }

            // The cache key includes GlideCircleTransform, and RESOURCE stores the transformed
            // result, so the same URL loaded without the transform is cached separately.
            val builder = Glide.with(context)
                .load(url).error(errorimg)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                            true
                        ).build()
                    )
                )
                .placeholder(errorimg)
                .transform(GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            builder.into(imgeview!!)
        }

        /**
         * 加载 SD卡 / 网络 图片成圆形(没有动画效果)
         * @param context
         * @param url             加载图片的URL
         * @param errorimg  错误显示的图片
         * @param imgeview   显示图片的ImageView
         */
        fun showImageViewToCircle3(
            context: Context?,
            url: String?,
            errorimg: Int,
            imgeview: ImageView?
        ) {
            // A null context returns quietly, as in showImageViewToCircle.
            if (context == null) {
                return
            }

            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            // No transition is set, so the circular image replaces the placeholder at once instead
            // of fading in.
            val builder = Glide.with(context)
                .load(url).error(errorimg)
                .placeholder(errorimg).transform(GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            builder.into(imgeview!!)
        }

        /**
         * 加载 网络 图片成圆形
         * @param context
         * @param url             加载图片的URL
         * @param errorimg  错误显示的图片
         * @param imgeview   显示图片的ImageView
         */
        fun showImageViewToCircle2(
            context: Context?,
            url: String?,
            errorimg: Int,
            imgeview: ImageView?
        ) {
            // Same chain as the URL circle loader, but context!! throws NullPointerException on a
            // null context instead of returning.
            val builder = Glide.with(context!!)
                .load(url).error(errorimg)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                            true
                        ).build()
                    )
                )
                .placeholder(errorimg)
                .transform(GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            builder.into(imgeview!!)
        }

        /**
         * 加载 res/drawble中的图片成圆形
         * @param context
         * @param resId            加载图片的ID
         * @param errorimg 错误显示的图片
         * @param imgeview  显示图片的ImageView
         */
        fun showImageViewToCircle(
            context: Context?,
            resId: Int,
            errorimg: Int,
            imgeview: ImageView?
        ) {
            // Resource-id circle load; unlike the plain resource loader it also shows errorimg as
            // placeholder.
            val builder = Glide.with(context!!)
                .load(resId).error(errorimg)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                            true
                        ).build()
                    )
                )
                .placeholder(errorimg)
                .transform(GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            builder.into(imgeview!!)
        }


        /**
         * 加载 SD卡图片的成圆形
         * @param context
         * @param file            加载图片的文件
         * @param errorimg 错误显示的图片
         * @param imgeview  显示图片的ImageView
         */
        fun showImageViewToCircle(
            context: Context?,
            file: File?,
            errorimg: Int,
            imgeview: ImageView?
        ) {
            // File circle load; a null context or imgeview throws NullPointerException.
            val builder = Glide.with(context!!)
                .load(file).error(errorimg)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                            true
                        )
                            .build()
                    )
                )
                .placeholder(errorimg)
                .transform(GlideCircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            builder.into(imgeview!!)
        }

        /**
         * 加载网络图片成圆角
         * @param context
         * @param url              加载图片的地址
         * @param errorimg  加载错误显示的图片
         * @param radius 圆角的半径
         * @param imgeview 显示图片的控件
         */
        fun showImageViewToRound(
            context: Context,
            url: String?,
            errorimg: Int,
            radius: Int,
            imgeview: ImageView?
        ) {
            // CenterCrop runs first so the bitmap is cut to the view's size before RoundedCorners
            // rounds it; in the other order the rounded corners could be cropped away. The radius
            // goes through context.dp2px because RoundedCorners takes pixels. context is non-null
            // by type, so only imgeview can throw here.
            val builder = Glide.with(context)
                .load(url).error(errorimg)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                            true
                        ).build()
                    )
                )
                .placeholder(errorimg)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(context.dp2px(radius))
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            builder.into(imgeview!!)
        }

        /**
         * 加载R.id.文件图片成圆角
         * @param context
         * @param resId        加载图片的Resource的id
         * @param errorimg  加载错误显示的图片
         * @param radius 圆角的半径
         * @param imgeview 显示图片的控件
         */
        fun showImageViewToRound(
            context: Context,
            resId: Int,
            errorimg: Int,
            radius: Int,
            imgeview: ImageView?
        ) {
            // Same rounding chain as the URL version, applied to a drawable resource.
            val builder = Glide.with(context)
                .load(resId).error(errorimg)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                            true
                        )
                            .build()
                    )
                )
                .placeholder(errorimg)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(context.dp2px(radius))
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            builder.into(imgeview!!)
        }


        /**
         * 加载SD卡文件图片成圆角
         * @param context
         * @param file              加载图片的文件
         * @param errorimg  加载错误显示的图片
         * @param radius 圆角的半径
         * @param imgeview 显示图片的控件
         */
        fun showImageViewToRound(
            context: Context,
            file: File?,
            errorimg: Int,
            radius: Int,
            imgeview: ImageView?
        ) {
            // Same rounding chain as the URL version, applied to a File; a null file ends on the
            // error drawable.
            val builder = Glide.with(context)
                .load(file).error(errorimg)
                .transition(
                    DrawableTransitionOptions.with(
                        DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                            true
                        ).build()
                    )
                )
                .placeholder(errorimg)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(context.dp2px(radius))
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            builder.into(imgeview!!)
        }


        /**
         * 加载图片 成功时显示控件
         * @param context
         * @param imageView   显示图片的控件
         * @param url            加载图片的地址
         */
        fun showImageViewGone(
            context: Context?,
            imageView: ImageView,
            url: String?
        ) {
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            // Loads a Bitmap into ShowImageViewGoneTarget, which makes imageView visible only once
            // the bitmap arrives. No placeholder or error is set, so on failure the view keeps the
            // visibility and image it had. That target requests the image at its original size,
            // not the view's size.
            Glide.with(context!!)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(ShowImageViewGoneTarget(imageView))
        }

        /**
         * 加载图片到 布局RelativeLayout
         * @param context
         * @param url      加载图片的地址
         */
        fun showImageView(
            context: Context?, url: String?,
            errorimg: Int,
            bgLayout: RelativeLayout
        ) {
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(
                true
            )
                .build()
            // The layout-background targets override only onResourceReady, so errorimg is passed
            // as placeholder and error but never drawn. The background changes only on success,
            // and it gets the full-size bitmap because these targets request the original size.
            Glide.with(context!!)
                .asBitmap()
                .load(url)
                .error(errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorimg)
                .into(ShowImageViewRelativeTarget(bgLayout))
        }

        /**
         * 加载图片到 布局LinearLayout
         * @param context
         * @param url      加载图片的地址
         */
        fun showImageView(context: Context?, url: String?, errorimg:Int,bgLayout: LinearLayout) {
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)
                .build()
            // Same as the RelativeLayout version, delivered to ShowImageViewLinearTarget.
            Glide.with(context!!)
                .asBitmap()
                .load(url).error(errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorimg)
                .into(ShowImageViewLinearTarget(bgLayout))
        }

        /**
         * 加载图片到 布局ScrollView
         * @param context
         * @param resId  加载图片R.id资源
         */
        fun showImageView(context: Context?, resId: Int, errorimg: Int, frameBg: ScrollView) {
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)
                .build()
            // Resource-id background for a ScrollView, set through ShowImageViewScrollTarget.
            Glide.with(context!!)
                .asBitmap()
                .load(resId).error(errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorimg)
                .into(ShowImageViewScrollTarget(frameBg))
        }

        /**
         * 加载图片到 布局CoordinatorLayout
         * @param context
         * @param resId  加载图片R.id资源
         */
        fun showImageView(context: Context?, resId: Int, errorimg: Int, frameBg: CoordinatorLayout) {
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)
                .build()
            // Resource-id background for a CoordinatorLayout, set through
            // ShowImageViewCoordinatorTarget.
            Glide.with(context!!)
                .asBitmap()
                .load(resId)
                .error(errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorimg)
                .into(ShowImageViewCoordinatorTarget(frameBg))
        }

        /**
         * 加载图片到 布局LinearLayout
         * @param context
         * @param resId  加载图片R.id资源
         */
        fun showImageView(context: Context?, resId: Int, errorimg: Int, linearBg: LinearLayout) {
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)
                .build()
            // Resource id into a LinearLayout background; passing a String url instead selects the
            // other LinearLayout overload.
            Glide.with(context!!)
                .asBitmap()
                .load(resId)
                .error(errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorimg)
                .into(ShowImageViewLinearBgTarget(linearBg))
        }


        /**
         * 加载图片 高斯模糊 (BlurTransformation)
         * @param context
         * @param url
         * @param errorimg
         * @param imageView  加载图片到 控件  (适用于ImageView等)
         */
        fun showImageViewBlur(context: Context?, url: String?, errorimg: Int, imageView: ImageView?) {
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)
                .build()
            // asBitmap plus BlurTransformation blurs the decoded bitmap before it reaches the
            // ImageView, and the blurred result is what RESOURCE caching keeps. No transition is
            // set, so the image appears without a fade.
            val builder = Glide.with(context!!)
                .asBitmap()
                .load(url).error(errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorimg)
                .transform(BlurTransformation(context))
            builder.into(imageView!!)
        }

        /**
         * 加载图片到 图片 高斯模糊 (BlurTransformation)
         * @param context
         * @param resId
         * @param errorimg
         * @param imageView  加载图片到 控件  (适用于ImageView等)
         */
        fun showImageViewBlur(context: Context?, resId: Int, errorimg: Int, imageView: ImageView?) {
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)
                .build()
            // Blurred drawable resource into an ImageView, same chain as the URL version.
            val builder = Glide.with(context!!)
                .asBitmap()
                .load(resId).error(errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorimg)
                .transform(BlurTransformation(context))
            builder.into(imageView!!)
        }

        /**
         * 加载网络图片到 布局RelativeLayout
         * @param context
         * @param url
         * @param errorimg
         * @param bgLayout   加载图片到 RelativeLayout
         */
        fun showImageViewBlur(context: Context?, url: String?, errorimg: Int, bgLayout: RelativeLayout) {
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)
                .build()
            // Blurred URL set as a RelativeLayout background through
            // ShowImageViewBlurRelativeTarget; as with the other layout targets, errorimg is never
            // drawn.
            Glide.with(context!!)
                .asBitmap()
                .load(url).error(errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorimg)
                .transform(BlurTransformation(context))
                .into(ShowImageViewBlurRelativeTarget(bgLayout))
        }

        /**
         * 加载网络图片到 布局LinearLayout
         * @param context
         * @param url
         * @param errorimg
         * @param bgLayout   加载图片到 LinearLayout
         */
        fun showImageViewBlur(context: Context?, url: String?, errorimg: Int, bgLayout: LinearLayout) {
            DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true)
                .build()
            // Blurred URL set as a LinearLayout background through ShowImageViewBlurLinearTarget.
            Glide.with(context!!)
                .asBitmap()
                .load(url)
                .error(errorimg)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(errorimg)
                .transform(BlurTransformation(context))
                .into(ShowImageViewBlurLinearTarget(bgLayout))
        }

        /**
         * 下载网络图片(耗时操作)
         *
         * @param context
         * @param url 图片网络URL
         */
        fun downLoadImage(context: Context?, url: String?) {
            // Runs on a new thread because get() blocks until the download finishes, and Glide
            // refuses to block on the main thread. Nothing is returned to the caller, so the only
            // effect is that the original image lands in Glide's disk cache.
            Thread(Runnable {
                try {
                    // downloadOnly with SIZE_ORIGINAL fetches the source bytes without decoding or
                    // resizing. Called off the main thread, Glide.with uses the application-wide
                    // RequestManager, so the load is not tied to an activity. A null context
                    // throws inside this thread and is caught below.
                    val file = Glide.with(context!!).load(url)
                        .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

                        .get()

                    file.exists()
                } catch (e: Exception) {
                    // Failures, including a null context, are only printed; the caller gets no
                    // signal.
                    e.printStackTrace()
                }
            }).start()
        }
        /**
         * 把View转为Bitmap
         *
         * @param view
         * @return 此Bitmap如果在其它地方使用 必须调用{@link Bitmap#recycle()} 释放资源
         */
        fun convertViewToBitmap(view: View): Bitmap {
            // Measuring with UNSPECIFIED in both directions lets the view pick its own preferred
            // size as if it had no parent limits, so content taller than the screen comes out at
            // full height.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // Placing the view at 0,0 with its measured size gives it bounds to draw into; a view
            // that measures to zero width or height gets no cache bitmap.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.buildDrawingCache()
            // Returns the view's own cache bitmap rather than a copy, so a later buildDrawingCache
            // or destroyDrawingCache on the same view can reuse or recycle it; getViewBitmap
            // copies instead.
            return view.drawingCache
        }
    }
    /**
     * 将一个View转成Bitmap
     */
    fun getViewBitmap(view: View): Bitmap {
        // The drawing-cache flag set here stays on the view after the call returns.
        view.isDrawingCacheEnabled = true
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        // Bitmap.createBitmap copies the cache, so the returned bitmap stays valid after the view
        // rebuilds or drops its cache.
        return Bitmap.createBitmap(view.drawingCache)
    }


}
