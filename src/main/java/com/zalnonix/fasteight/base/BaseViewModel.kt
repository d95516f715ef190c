/*
 * Shared view model base that builds request maps and URLs, sends requests, and routes failures
 * into StateLiveData, event-bus posts and toasts. It also keeps the paging state that the refresh,
 * load-more and retry listeners change and disposeData reads. Bind a refresh listener before
 * disposeData runs, so that retry has a reload function to call.
 */
package com.zalnonix.fasteight.base

import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnonix.fasteight.parser.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import androidx.recyclerview.widget.RecyclerView
import com.classic.common.MultipleStatusView
import com.zalnonix.fasteight.app.NewApi
import com.zalnonix.fasteight.exception.LogoutException
import com.zalnonix.fasteight.exception.LogoutExceptionData
import com.zalnonix.fasteight.exception.SystemException
import com.zalnonix.fasteight.ext.app
import com.zalnonix.fasteight.ext.otherPost
import com.zalnonix.fasteight.livedata.StateLiveData
import com.zalnonix.fasteight.parser.getCode
import com.zalnonix.fasteight.parser.getMsg
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import rxhttp.wrapper.exception.ParseException

open class BaseViewModel : ViewModel() {
    //当前时间
    var mCurrentMillis: Long = 0
    /**
     * Starts at 1. Refresh and retry reset it to 1, load-more increments it, and disposeData
     * treats page 1 as a fresh list.
     */
    var mCurrentPage: Int = 1
    var mPageTotal: Int = 1
    var mPageSize = 10
    /**
     * Empty until bindRefresh or bindRefreshAndLoadMore stores the passed function. The retry
     * listener set in disposeData calls it.
     */
    var reLoad: () -> Unit = {}

    //赋值给外部使用的liveData
    fun <T> assignment(
        it: Throwable,
        liveData: StateLiveData<T>,
        isDispose: Boolean,
        logout: LogoutExceptionData? = null
    ) {
        // Posted on every error path, before the error type is examined.
        LiveEventBus.get<Int>("dismissLoding").post(1)
        // A LogoutException only posts the logout event, which may carry null. It leaves liveData
        // untouched and shows no toast.
        when (it) {
            is SystemException -> liveData.postMsgAndData(
                it.getMsg(),
                it.errorData,
                it.errorCode.toInt()
            )
            is LogoutException -> {
                //通知全局退出登入弹窗
                LiveEventBus.get<LogoutExceptionData>("LogoutException").post(logout)
            }
            is ParseException -> {
                // The code is set before the message. A toast is shown only when isDispose is
                // true.
                liveData.postError(it.errorCode.toInt())
                liveData.setErrMsg(it.getMsg())
                if (isDispose) Toast.makeText(app, it.getMsg(), Toast.LENGTH_SHORT).show()
            }
            else -> {
                liveData.postError(it.getCode())
                liveData.setErrMsg(it.getMsg())
                // Even with isDispose true, messages containing ":WAIT_BUYER_PAY" show no toast.
                if (isDispose && !it.getMsg().contains(":WAIT_BUYER_PAY"))
                    Toast.makeText(app, it.getMsg(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 获取通信所需的参数
     * @param params Array<String>
     * @return HashMap<String, Any>
     */
    fun getParams(vararg params: String): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        params.run {
            // With two or more strings, the first two become service and method, and any extras
            // are ignored. With zero or one string, an empty map is returned.
            if (params.size > 1) {
                map["service"] = params[0]
                map["method"] = params[1]
                map["version"] = ""
            } else
                return map
        }
        return map
    }

    /**
     * 获取参数
     * @param params Array<Any>
     * @return HashMap<String, Any>
     */
    fun args(params: Array<Any>, version: String = ""): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            // The array is stored as is under "args", next to the version string.
            put("args", params)
            put("version", version)
        }
    }

    /**
     * Wraps the varargs into an array and uses the default empty version.
     */
    fun args(vararg params: Any): HashMap<String, Any> = args(arrayOf(*params))

    /**
     * 获取api
     * @param params Array<String>
     * @return String
     */
    fun api(params: Array<String>, api: String = NewApi.HOST): String =
        params.joinToString(separator = "/", prefix = api, postfix = "")

    /**
     * joinToString puts the host prefix before the first element with no separator. For example,
     * ("svc", "m") gives NewApi.HOST + "svc/m".
     */
    fun api(service: String, method: String): String = api(arrayOf(service, method))

    /**
     * Posts [map] as JSON to [url] and hands the parsed result to [callback] on the main thread;
     * a failure is shown as a toast.
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> redirectPost(url: String, map: HashMap<String, Any>, crossinline callback: (T) -> Unit) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared. A
        // failure goes to assignment with a fresh StateLiveData and isDispose true, so only the
        // toast and event-bus effects are visible.
        viewModelScope.launch {
            runCatching {
                RxHttp.postJson(url).addAll(map).toParser(ResponseParser<T>(typeOf<T>().javaType)).await()
            }.onSuccess { callback(it) }
                .onFailure { assignment(it, StateLiveData<T>(), true) }
        }
    }

    /**
     * 图片上传
     * @param bytes ByteArray
     * @param returnFun Function2<String, String, Unit>
     */
    fun uploadImg(bytes: ByteArray, returnFun: (String, String) -> Unit) {
        // Posts to the uploadApi/upload URL with args [bytes, "jpg"]. returnFun gets the result
        // when it is a String, otherwise an empty string, plus the code.
        otherPost(
            api(
                params = arrayOf(
                    NewApi.uploadApi,
                    "upload"
                )
            ), args(
                params = arrayOf(
                    bytes,
                    "jpg"
                )
            ), { code, res ->
                if (res is String)
                    returnFun(res, code)
                else
                    returnFun("", code)
            }
        )
    }

    /**
     * 下拉刷新
     * @param sm SmartRefreshLayout
     * @param un Function0<Unit>
     */
    fun bindRefresh(sm: SmartRefreshLayout, un: () -> Unit) {
        // Stored so that disposeData's retry listener repeats the same load.
        reLoad = un
        sm.setOnRefreshListener {
            // Refresh restarts at page 1 and clears the no-more-data state before calling the
            // passed function.
            mCurrentPage = 1
            it.resetNoMoreData()
            un()
        }
    }

    /**
     * 上拉刷新
     * @param sm SmartRefreshLayout
     * @param un Function0<Unit>
     */
    fun bindLoadMore(sm: SmartRefreshLayout, un: () -> Unit) {
        sm.setOnLoadMoreListener {
            // Incremented before the call, so the passed function sees the next page number. This
            // method leaves reLoad unchanged.
            mCurrentPage++
            un()
        }
    }

    /**
     * 上下拉刷新
     * @param sm SmartRefreshLayout
     * @param un Function0<Unit>
     */
    fun bindRefreshAndLoadMore(sm: SmartRefreshLayout, un: () -> Unit) {
        reLoad = un
        sm.setOnRefreshListener {
            mCurrentPage = 1
            it.resetNoMoreData()
            un()
        }
            .setOnLoadMoreListener {
                mCurrentPage++
                un()
            }
    }

    /**
     * 渲染数据处理
     * @param data MutableList<T>
     * @param it List<T>
     * @param sm SmartRefreshLayout?
     * @param statusView MultipleStatusView?
     * @param rv RecyclerView
     */
    fun <T> disposeData(
        data: MutableList<T>,
        it: List<T>,
        sm: SmartRefreshLayout?,
        statusView: MultipleStatusView?,
        rv: RecyclerView
    ) {
        // Page 1 means the list is replaced: old items are cleared and the view scrolls to the
        // top.
        if (mCurrentPage == 1) {
            data.clear()
            rv.scrollTo(0, 0)
            rv.scrollToPosition(0)
        }
        if (it.isNotEmpty()) {
            data.addAll(it)
        }
        sm?.finishRefresh()

        // A fixed threshold of 10 items decides the footer state. For example, 7 items marks no
        // more data, while 10 items just ends the load-more.
        if (it.size < 10)
            sm?.finishLoadMoreWithNoMoreData()
        else
            sm?.finishLoadMore()
        // Empty versus content is judged by the accumulated list, not by this page.
        if (data.size > 0)
            statusView?.showContent()
        else
            statusView?.showEmpty()

        //这是加载失败之后要执行的
        statusView?.setOnRetryClickListener {
            // Retry repeats the refresh reset, then calls the stored reLoad.
            mCurrentPage = 1
            sm?.resetNoMoreData()
            reLoad()
        }

        // A full notify covers both the clearing and the appending done above.
        rv.adapter?.notifyDataSetChanged()
    }
}
