/*
 * Prepares MMKV, DialogX and the AMap privacy flags at start, and owns one app-wide
 * ViewModelStore. View models obtained through getAppViewModelProvider are therefore shared by
 * every activity for the life of the process. It also builds the common request headers from the
 * stored login token.
 */
package com.zalnonix.fasteight.app

import android.app.Activity
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.amap.api.maps.MapsInitializer
import com.zalnonix.fasteight.base.BaseApplication
import com.zalnonix.fasteight.ext.getValue
import com.zalnonix.fasteight.ext.openMmkv
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV

class MyApp :BaseApplication(), ViewModelStoreOwner {

    private lateinit var mAppViewModelStore:ViewModelStore



    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        // MMKV.initialize has to run before any openMmkv call, such as the one in getAppHeader.
        MMKV.initialize(this)
        DialogX.init(this)
        // Records AMap privacy display and consent up front, ahead of any map use.
        MapsInitializer.updatePrivacyShow(this,true,true)
        MapsInitializer.updatePrivacyAgree(this,true)
    }

    override val viewModelStore: ViewModelStore
        get() = mAppViewModelStore

    /**
     * Uses the application itself as the store owner, so a given view model class yields the same
     * instance whichever activity asks.
     */
    fun getAppViewModelProvider(activity: Activity): ViewModelProvider {
        return ViewModelProvider((activity.applicationContext as MyApp),(activity.applicationContext as MyApp).getAppFactory(activity))
    }

    private fun  getAppFactory(activity: Activity):ViewModelProvider.Factory{
        val application=checkApplication(activity)
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }

    /**
     * Throws when the activity has no application yet, that is, before its onCreate.
     */
    private fun checkApplication(activity: Activity): Application {
        val application: Application? = activity.application
        if (application == null) {
            throw IllegalStateException(
                "Your activity/fragment is not yet attached to "
                        + "Application. You can't request ViewModel before onCreate call."
            )
        }
        return application
    }

    /**
     * The token header is added only for a non-empty stored token; the three other headers are
     * always sent.
     */
    override fun getAppHeader(): Map<String, String> {
        val value= openMmkv("login_user").getValue("login_user_token")
        val hadMap: HashMap<String, String> = HashMap()
        if (!value.isNullOrEmpty()) {
            hadMap["token"] = value
        }
        hadMap["devicetype"] = "1"
        hadMap["roleTag"] = "0"
        hadMap["Referer"] ="http://api.example/getway/"

        return hadMap
    }
}
