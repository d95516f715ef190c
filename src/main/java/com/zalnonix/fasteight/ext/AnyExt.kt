/*
 * Collects stand-alone extension helpers used across the app: null and state checks, JSON
 * conversion with Gson and fastjson, reading assets, distance text, turning Views into Bitmaps and
 * saving them to MediaStore, and routing ad clicks and link strings to screens or mini-program
 * addresses. The helpers share no state, and each call stands on its own. Ad routing is chosen by
 * numeric adSkipType values. The link parser expects a "product/list?..." or "product/detail?..."
 * shape. Both routers catch any exception and print it instead of letting it propagate.
 */
package com.zalnonix.fasteight.ext

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.classic.common.MultipleStatusView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.AppViewModel
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.home.bean.AdData
import com.zalnonix.fasteight.app.mine.welfare.WelfareAct
import com.zalnonix.fasteight.app.mine.welfare.details.WelfareDetailsAct
import com.zalnonix.fasteight.app.order.GiftDetailsAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.order.line.ToLineType
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.util.WXGoApplets
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException

/**
 * Runs block only when the receiver is null, passing that null in, and always returns the receiver
 * unchanged so calls can be chained; a non-null receiver skips block, and block's result is never
 * handed back.
 */
fun <T, R> T?.isNull(block: (T?) -> R): T? {
    if (this == null) {
        Success ( block.invoke(this) )
    }else{
        OtherWise
    }
    return this
}
/**
 * Runs block when the view's textString is null or empty; text holding only spaces counts as
 * filled and skips block.
 */
fun TextView.isNull( block: () -> Unit) {
    if (textString.isNullOrEmpty()) {
        Success ( block.invoke() )
    }else{
        OtherWise
    }
}
/**
 * Watches only the inner state LiveData, calling onError each time it moves to Error; every other
 * state is ignored, and the observer lives as long as owner's lifecycle.
 */
fun <T> StateLiveData<T>.observeError(owner: LifecycleOwner,onError: () -> Unit) {
    state.observe(owner) { state ->
        when (state) {
            StateLiveData.State.Error ->  Success( onError.invoke() )
            else -> OtherWise
        }
    }
}

/**
 * 错误监听监听
 * @param states LiveData<*>
 * @param owner LifecycleOwner
 * @param onError the function will execute when anyone states listener error
 */
fun Activity.observeError( states: Array<StateLiveData<*>>,owner: LifecycleOwner,onError: () -> Unit) {
    // Adds one observer per entry, so onError can run several times if several sources report
    // Error; the Activity receiver is not used, and owner alone bounds the observers' lifetime.
    for (i in states.indices) {
        states[i].state.observe(owner) { state ->
            when (state) {
                StateLiveData.State.Error -> Success(onError.invoke())
                else -> return@observe
            }
        }
    }
}

/**
 * 计算纬度或经度的之间的距离
 * @param start LatLng //开始结点经纬度
 * @param end LatLng //结束节点经纬度
 * @return Int
 */
fun Activity.calculateDistance(start: LatLng,end: LatLng): Int = AMapUtils.calculateLineDistance(start,end).toInt()

/**
 * 计算纬度或经度的之间的距离
 * @param start LatLng //开始结点经纬度
 * @param end LatLng //结束节点经纬度
 * @return String
 */
fun Activity.calculateDistanceDesc(start: LatLng,end: LatLng):String{
    // calculateDistance truncates AMap's float metres to Int, so 999.9 becomes 999. Example: 1234
    // gives "1.2km", 1000 gives "1.0km", and 999 gives "999m". String.format uses the default
    // locale, so the decimal mark can be a comma.
    val juli = calculateDistance(start,end)
    return if (juli > 999){
        "${  String.format("%.1f", juli.toDouble() / 1000) }"+"km"
    } else {
        "${juli}m"
    }
}

/**
 * loadListState
 *
 * 列表为空显示空页面，否则显示内容
 * @receiver MultipleStatusView
 * @param list List<Any>
 */
fun MultipleStatusView.show(list: List<Any>) {
    if (list.isEmpty()) {
        showEmpty()
    } else {
        showContent()
    }
}
/**
 * 获取Application，
 * 通过反射获取Application
 * @return Application
 */
private fun getApplicationByReflect(): Application {
    try {
        // ActivityThread is a hidden framework class, so it is reached by reflection;
        // currentActivityThread is static, which is why invoke receives null.
        val activityThread = Class.forName("android.app.ActivityThread")
         val thread = activityThread.getMethod("currentActivityThread").invoke(null)
        // A null application throws NullPointerException, which none of the catch blocks below
        // handle, so it leaves the function directly.
        val app = activityThread.getMethod("getApplication").invoke(thread)
            ?: throw NullPointerException("u should init first")
        return app as Application
    } catch (e: NoSuchMethodException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    } catch (e: InvocationTargetException) {
        e.printStackTrace()
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    }
    // Reached only after one of the reflection exceptions was caught and printed, so every failure
    // path ends in the same exception and the function never returns null.
    throw NullPointerException("u should init first")
}
/**
 * Nothing is cached, so each read repeats the full reflective lookup.
 */
val Any.app : Application
    get() = getApplicationByReflect()
/**
 * A new Gson is built per call; toJsonString below uses fastjson instead, and the two libraries
 * may format the same object differently.
 */
fun Any.toJson():String{
    val gson = Gson()
    return gson.toJson(this)
}
// 将对象转为JSON字符串的方法
fun Any.toJsonString(): String {
    return JSON.toJSONString(this)
}
//将json字符串转为对象
inline fun <reified T> String.toBean(): T {
    val gson = Gson()
    // Because T is reified, the anonymous TypeToken subclass keeps the full generic type, so a
    // target such as List<AdData> decodes its elements as AdData rather than as maps.
    val type = object : TypeToken<T>() {}.type
    return gson.fromJson(this, type)
}

// Kotlin扩展函数
inline fun <reified T> String.getValueForJson(key: String): T? {
    // The value under key is written back to JSON text and decoded into T, so nested objects and
    // arrays work. Example: with {"a":[1,2]} and key "a", List<Int> gives [1,2]. A receiver that
    // is not a JSON object, invalid JSON, or a value that does not fit T is caught and printed,
    // and the function returns null.
    try {
        // 将JSON字符串解析成JsonObject
        val jsonObject = JsonParser.parseString(this).asJsonObject
        // 根据键获取值
        val value = jsonObject.get(key).toString()
        val gson = Gson()
        val type = object : TypeToken<T>() {}.type
        return  gson.fromJson(value, type)

    } catch (e: JsonSyntaxException) {
        println("Invalid JSON format: ${e.message}")
    } catch (e: Exception) {
        println("Error retrieving value: ${e.message}")
    }
    return null
}

// 高效读取文件内容
fun String.readFileFromAssets(context: Context?): String? {
    // Only a null context gives null; a missing asset makes open throw IOException, which this
    // function does not catch.
    if (context == null) return null

    val assetManager = context.getAssets()
    val inputStream = assetManager.open(this)
    val outputStream = ByteArrayOutputStream()
    val buffer = ByteArray(1024)

    var bytesRead: Int
    // also assigns bytesRead before the comparison; read returns -1 at end of stream, and each
    // pass copies at most 1024 bytes.
    while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
        outputStream.write(buffer, 0, bytesRead)
    }
    outputStream.close()
    inputStream.close()

    return outputStream.toString() // 默认使用 UTF-8
}
/**
 * With type 0 the receiver is put into the detail address as id, so a null receiver appears as the
 * text "null"; any other type opens the list address and ignores the receiver. ctx must be an
 * Activity or the cast throws ClassCastException, and goApplets runs only inside the callback
 * handed to showPop.
 */
fun String?.scenicClick(ctx: Context,type: Int = 0) {
    if (type == 0){
        val address = "/pages/shneyou/loaction/loaction?shenyou=true&url=pageB/pages/scenicExplain/scenicDetail/scenicDetail&id=${this}"
        Log.e("linkClick-result", address.toString())
        (ctx as Activity).showPop("即将前往\"神游出行\"小程序", rightBtnText = "允许") {
            WXGoApplets.goApplets(ctx, "gh_placeholder_id", address)
        }
    }else{
        val address = "/pages/shneyou/loaction/loaction?shenyou=true&url=pageB/pages/scenicExplain/scenicList/scenicList"
        Log.e("linkClick-result", address.toString())
        (ctx as Activity).showPop("即将前往\"神游出行\"小程序", rightBtnText = "允许") {
            WXGoApplets.goApplets(ctx, "gh_placeholder_id", address)
        }
    }

}
/**
 * Example: "product/detail?id=12&x=3" splits into "product", then action "detail" and query
 * "id=12&x=3", giving params {id=12, x=3}, so productId=12 is sent. id is preferred over cItem,
 * values are not URL-decoded, and an action other than list or detail does nothing. A null
 * receiver, or a link missing "/", "?" or "=", throws, and the catch below prints it.
 */
fun String?.linkClick(ctx: Context , code: String, cityName: String?) {
    try {
        Log.e("linkClick", this.toString())
        // 链接格式: product/{list|detail}?key=value&key=value...
        val split = this!!.split("/")
        if (split[0] == "product"){
            val split1 = split[1].split("?")
            val items = split1[1].split("&")
            // Destructuring needs at least two parts per item, and only the first two are kept, so
            // "a=b=c" maps a to b. With duplicate keys, associate keeps the last one.
            val params = items.associate {
                it.split("=").let { (key, value) -> key to value }
            }
            when(split1[0]){
                "list" -> {
                    //产品列表
                    val id = params.get("id")
                    val itemId = id ?: params.get("cItem")
                    val address = "/pages/shneyou/loaction/loaction?shenyou=true&url=pageB/pages/product/productList/productList&id=${itemId}&cityCode=$code&cityName=$cityName&homeCity=$cityName&homeCityCode=$code"
                    Log.e("linkClick-result", address.toString())
                    (ctx as Activity).showPop("即将前往\"神游出行\"小程序", rightBtnText = "允许") {
                        WXGoApplets.goApplets(ctx, "gh_placeholder_id", address)
                    }
                }
                "detail" -> {
                    //产品详情
                    val id = params.get("id")
                     val itemId = id ?: params.get("cItem")
                    val address = "/pages/shneyou/loaction/loaction?shenyou=true&url=pageB/pages/product/productDetail/productDetail&productId=${itemId}&homeCity=$cityName&homeCityCode=$code&product=true"
                    Log.e("linkClick-result", address.toString())
                    (ctx as Activity).showPop("即将前往\"神游出行\"小程序", rightBtnText = "允许") {
                        WXGoApplets.goApplets(ctx, "gh_placeholder_id", address)
                    }
                }
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        GetTimeError
    }
}
/**
 * A null receiver gives false, as it also does in is1.
 */
fun Int ?.is0():Boolean{
    return this != null && this == 0
}
fun Int?.is1():Boolean{
    return this != null && this == 1
}

/**
 * 广告点击事件
 */
fun AdData.Click(ctx: Context) {
    try {
        if (adSkipType == 260){
            ctx.startActivity(Intent(ctx,WelfareAct::class.java))
        }else if (adSkipType == 332){
            //332
            GiftDetailsAct.start(ctx, adSkipId.toInt())
        }else if (adSkipType == 256){

            // A line route needs at least one start code (city or county) and a start city name;
            // without them the click is dropped silently.
            if (startCityCode.isNullOrEmpty() && startCountyCode.isNullOrEmpty()){
                return
            }
            if (startCityName.isNullOrEmpty()){
                return
            }
            // A zero adSkipId also drops the click, because LineAct needs a line to show.
            if (adSkipId != 0L) {
                // The start code uses startCityCode when it is non-empty, otherwise the county
                // code converted by City.getNewCode. The end code follows the same rule, but falls
                // back to "" when both are missing. The current time is passed as the second
                // argument. A null from getNewCode on the start side fails the !! and is caught
                // below.
                LineAct.start(
                    ctx,
                    System.currentTimeMillis(),
                    startCityCode?.takeUnless { it.isEmpty() } ?: with(City) { startCountyCode!!.getNewCode() }!!,
                    startCityName!!,
                    startCountyCode,
                    startCountyName,
                    if (endCityCode.isNullOrEmpty()) (if (endCountyCode == null) "" else with(City) { endCountyCode!!.getNewCode() } ?: "") else endCityCode,
                    endCityName,
                    endCountyCode,
                    endCountyName,
                    fromType = ToLineType.Ad,
                    lineId = adSkipId,
                    backLineId = adSkipRtId,
                    backStartCode = backStartCity,
                    backStartCityName = backStartCityName,
                    backStartAreaCode = backStartCounty,
                    backStartAreaName = backStartCountyName,
                    backEndCode = backEndCity,
                    backEndCityName = backEndCityName,
                    backEndAreaCode = backEndCounty,
                    backEndAreaName = backEndCountyName
                )
            }


        }

    } catch (e: Exception) {
        e.printStackTrace()
        GetTimeError
    }
}

// 广告点击事件（部分跳转需登录）
fun AdData.Click65or150(ctx: Context,mGlobalInfo: AppViewModel)  {
    try {
        if (adSkipType == 260){
            mGlobalInfo.isLogin(){
                if (adSkipId > 0L) {
                    WelfareDetailsAct.start(ctx, adSkipId)
                }
            }
        }else if (adSkipType == 332){
            //332
            GiftDetailsAct.start(ctx, adSkipId.toInt())
        }else if (adSkipType == 271){
            //271
            mGlobalInfo.isLogin(){
                ctx.startActivity(Intent(ctx,WelfareAct::class.java))
            }

        }else if (adSkipType == 2636){
            // 去小程序
            if (adSkipAppLogin.equals("1")){
                mGlobalInfo.isLogin(){
                    WXGoApplets.goApplets(ctx, adSkipAppGh, adSkipAppAddress)
                }
            }else{
                WXGoApplets.goApplets(ctx, adSkipAppGh, adSkipAppAddress)
            }

        }else if (adSkipType == 256){

            if (startCityCode.isNullOrEmpty() && startCountyCode.isNullOrEmpty()){
                return
            }
            if (startCityName.isNullOrEmpty()){
                return
            }
            if (adSkipId != 0L) {
                LineAct.start(
                    ctx,
                    System.currentTimeMillis(),
                    startCityCode?.takeUnless { it.isEmpty() } ?: with(City) { startCountyCode!!.getNewCode() }!!,
                    startCityName!!,
                    startCountyCode,
                    startCountyName,
                    if (endCityCode.isNullOrEmpty()) (if (endCountyCode == null) "" else with(City) { endCountyCode!!.getNewCode() } ?: "") else endCityCode,
                    endCityName,
                    endCountyCode,
                    endCountyName,
                    fromType = ToLineType.Ad,
                    lineId = adSkipId,
                    backLineId = adSkipRtId,
                    backStartCode = backStartCity,
                    backStartCityName = backStartCityName,
                    backStartAreaCode = backStartCounty,
                    backStartAreaName = backStartCountyName,
                    backEndCode = backEndCity,
                    backEndCityName = backEndCityName,
                    backEndAreaCode = backEndCounty,
                    backEndAreaName = backEndCountyName)
            }


        }

    } catch (e: Exception) {
        e.printStackTrace()
        GetTimeError
    }
}

/**
 * 轮播图滑动监听扩展函数
 * @receiver ViewPager
 * @param onSelect Function1<Int, Unit>
 */
// 将Kotlin函数转换为对象表达式的实例
fun ViewPager.setOnPagerSelectListener(onSelect: (Int)-> Unit)  {
    // Only onPageSelected is forwarded. Each call adds a new listener and none is removed, so
    // calling this twice fires onSelect twice per page change.
    addOnPageChangeListener( object :  ViewPager.OnPageChangeListener{
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            onSelect(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    })
}

/**
*
 * 读取asset 文件
* @receiver Context
* @param fileName String
* @return String?
*/
fun Context.readJsonFromAssets(fileName: String): String? {
    // Lines are joined without separators, so line breaks are dropped, which does not change
    // parsed JSON. Any failure, including a missing file, prints the error and returns null. Bytes
    // are decoded with the platform default charset.
    var json: String? = null
    try {
        val inputStream: InputStream = assets.open(fileName)
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        var line: String?
        while (bufferedReader.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
        bufferedReader.close()
        json = stringBuilder.toString()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return json
}


/**
 * 将一个view转化成一个bitmap像素 截屏
 */
fun View.getViewBitmap(): Bitmap {
    // Measuring with UNSPECIFIED lets the view take its content size, and laying it out at the
    // origin lets a view that was never attached still be drawn. The drawing cache is left enabled
    // afterwards.
    isDrawingCacheEnabled = true // 启用绘图缓存
    measure( // 测量视图大小
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    layout(0, 0, measuredWidth, measuredHeight) // 布局视图
    buildDrawingCache() // 构建绘图缓存

    return Bitmap.createBitmap(drawingCache) // 返回Bitmap
}
/**
 * 截取指定View生成Bitmap
 * @receiver View
 * @return Bitmap
 */
fun View.takeScreenshotOfView(): Bitmap {
    // Unlike getViewBitmap there is no measure or layout pass, so the view must already be laid
    // out with a non-zero size. The cache is turned off again after the copy.
    this.isDrawingCacheEnabled = true
    this.buildDrawingCache(true)
    val bitmap = Bitmap.createBitmap(this.drawingCache)
    isDrawingCacheEnabled = false
    return bitmap
}

/**
 * 捕获长截屏
 * @receiver ScrollView
 * @return Bitmap
 */
fun ScrollView.captureLongScreenshot(): Bitmap {
    // The bitmap height is the sum of all child heights, so content scrolled out of view is
    // included. A zero width or total height makes createBitmap throw IllegalArgumentException.
    val totalHeight = (0 until childCount).sumOf { getChildAt(it).height }
    val bitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    draw(canvas)
    return bitmap
}

/**
 * 保存图片到图库
 * @receiver Activity
 * @param bitmap Bitmap
 * @param displayName String
 */
fun Activity.saveImageToGallery(bitmap: Bitmap, displayName: String) {
    // On Android Q and later the image goes under DCIM/MyApp; older versions store it wherever
    // MediaStore places it by default.
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/MyApp")
        }
    }

    val contentResolver = contentResolver
    // insert returns null when no row could be created, and that case shows the failure toast
    // through the elvis branch at the end.
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

    uri?.let {
        try {
            val os: OutputStream? = contentResolver.openOutputStream(it)
            // Quality 100 is the highest JPEG setting; a null stream fails the !!, which is caught
            // and shown as a failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os!!)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The values are cleared so that only IS_PENDING=0 is written back, marking the
                // item as finished for other apps on Q and later.
                values.clear()
                values.put(MediaStore.Images.Media.IS_PENDING, 0)
                contentResolver.update(it, values, null, null)
            }
            os?.flush()
            os?.close()
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
        }
    } ?: Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
}

/**
 * 判断是否为空
 * @receiver Any?
 * @return Boolean
 */
fun Any?.isNull() = this == null
/**
 * 三元运算符扩展函数 数值
 * @receiver Boolean
 * @param trueValue T
 * @param falseValue T
 * @return T
 */
fun <T> Boolean.then(trueValue: T, falseValue: T):T = if (this) trueValue else falseValue
