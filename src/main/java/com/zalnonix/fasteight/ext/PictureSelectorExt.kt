/*
 * Extension helpers for the image picker library and for video thumbnails. getPictureSelectorStyle
 * builds a selector style from app colors and drawables. getFilePath chooses which stored path of
 * a LocalMedia to use. getFirstframe grabs the first frame of a video and writes it as a JPEG
 * under external storage. It returns the file path, or null after a toast or a logged error. The
 * three functions are independent and share no state.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.util.Log
import android.widget.Toast

import com.zalnonix.fasteight.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale


/**
 * Colors are resolved through the color extension on the receiving Context.
 */
fun Context.getPictureSelectorStyle() : PictureSelectorStyle{
    val selectorStyle = PictureSelectorStyle()
    //设置相册主体色
    /*选择按钮区域*/
    val bottomNavBarStyle = BottomNavBarStyle()
    bottomNavBarStyle.bottomPreviewSelectTextColor = color(R.color.white)
    bottomNavBarStyle.bottomSelectNumTextColor = color(R.color.white)
    bottomNavBarStyle.bottomSelectNumResources = R.drawable.ps_num_oval_custom
    // This overwrites the white set above, so the selected-count text ends up with the main_bg
    // color.
    bottomNavBarStyle.bottomSelectNumTextColor = color(R.color.main_bg)

    /*选择数字自定义样式*/
    val selectMainStyle = SelectMainStyle()

    /*文字*/
    selectMainStyle.selectTextColor = color(R.color.white)
    // The same drawable is used for the check box in the grid and in preview.
    selectMainStyle.selectBackground = R.drawable.ps_checkbox_selector_custom
    /*图片选中*/
    selectMainStyle.previewSelectBackground = R.drawable.ps_checkbox_selector_custom

    selectorStyle.bottomBarStyle = bottomNavBarStyle
    selectorStyle.selectMainStyle = selectMainStyle

    return selectorStyle
}
/*
 * 根据压缩、是否裁剪、已拿到源文件地址
 */
fun LocalMedia.getFilePath(): String? {
    //判断是否开启裁剪
    return if (isCut && !cutPath.isNullOrEmpty())
        // Priority order: the cropped path, used only when cropping is on and the path is
        // non-empty, then the compressed path, then the real path, then the plain path. For
        // example, with isCut false, compressPath null and realPath "/sdcard/a.jpg", the result is
        // "/sdcard/a.jpg".
        cutPath
    //判断是否开启压缩
    else if (!compressPath.isNullOrEmpty())
        compressPath
    //未压缩未裁剪 取源文件
    else if (!realPath.isNullOrEmpty())
        // The plain path is the last fallback and may itself be null.
        realPath
    //未压缩未裁剪  本地相册取uri地址
    else
        path
}

/**
 * 获取视频的第一帧并保存为图片
 *
 * @param path 视频文件路径
 */
@Throws(IOException::class)
fun Activity.getFirstframe(path: String): String? {
    // Every exit after this point releases the retriever.
    val mmr = MediaMetadataRetriever()
    val media = File(path)
    if (!media.exists()) {
        //文件不存在时提示
        Toast.makeText(this, "文件不存在", Toast.LENGTH_SHORT).show()
        // Released here because this return skips the try/finally below.
        mmr.release()
        return null
    }
    // setDataSource and getFrameAtTime are not caught here, so their exceptions reach the caller.
    val bitmap = try {
        mmr.setDataSource(path)
        // The time is in microseconds, so 0 asks for a frame at the start of the video; the call
        // may return null.
        mmr.getFrameAtTime(0)
    } finally {
        // Runs even when setDataSource throws, so the retriever is freed before the exception
        // reaches the caller.
        mmr.release()
    }
    if (bitmap == null) {
        Toast.makeText(this, "获取视频缩略图失败", Toast.LENGTH_SHORT).show()
        return null
    }
    // 外部存储不可用时不保存
    if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) {
        // The bitmap is recycled here because it will not be saved.
        bitmap.recycle()
        return null
    }
    var mFile: File
    return try {
        //保存的文件名称
        // 格式化时间
        val cal = GregorianCalendar()
        val fmt =
            SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        // The name has 14 digits, from year to second, so two frames saved in the same second get
        // the same name and the later one overwrites the earlier.
        val time = fmt.format(cal.time)
        // 获得SD卡的路径
        val sdpath = Environment.getExternalStorageDirectory()
        // 新建文件存储路径
        val destDir = sdpath.absolutePath + "/framePicture/"
        val dirFile = File(destDir)
        // 如果目录不存在则创建
        if (!dirFile.exists()) {
            // A failure here is only logged; the FileOutputStream below would then throw, and the
            // catch returns null.
            val result = dirFile.mkdirs()
            Log.e("TAG", "创建: $result")
        }
        mFile = File(destDir, "$time.jpg")
        val out = FileOutputStream(mFile)
        try {
            // Full JPEG quality (100).
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
        } finally {
            // Closing in finally frees the stream even if compress or flush throws.
            out.close()
        }
        // The directory is built from an absolute path, so the returned path is absolute.
        mFile.path
    } catch (e: Exception) {
        Log.e("TAG", "Exception: " + e.message)
        e.printStackTrace()
        null
    }
}
