/*
 * Robolectric tests for the city picker that the home tab's city label opens. Most tests reach it
 * through openHome, tap the label and take the started SelectCityAct with next. They then check
 * the effects on the global City, the home label and the picker's own lists. The relocate tests
 * also set up the location environment before the refresh tap: a system property, the location
 * providers and, in one test, the permissions.
 */
package com.zalnonix.fasteight

import android.Manifest
import android.location.LocationManager
import android.view.View
import com.tencent.mmkv.MMKV
import com.zalnonix.fasteight.app.City
import com.zalnonix.fasteight.app.home.SelectCityAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 1: the city picker (A–Z list, search, three recent cities, re-locate). */
@RunWith(RobolectricTestRunner::class)
class HomeCityTest {
    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun closeAll() = closeWindows()

    /**
     * Waits until mShowData has entries, so callers can type into the search field or tap rows of
     * a list that has loaded.
     */
    private fun openCityPicker(): SelectCityAct {
        val (main, home) = openHome()
        userTap(home.mBinding.city)
        return next(main, SelectCityAct::class.java).also { act -> waitUntil { act.mShowData.isNotEmpty() } }
    }

    @Test
    fun pickingACityReloadsTheHomeTab() {
        val (main, home) = openHome()
        userTap(home.mBinding.city)
        val act = next(main, SelectCityAct::class.java)
        // The picker starts on 合肥市.
        assertEquals("当前城市：合肥市", act.mBinding.city.text.toString())
        // userTapText waits for the row itself, so no separate wait on the list is needed here.
        userTapText("长沙市", act.mBinding.rv)
        assertEquals("430100", City.getGlobalCity().adcode)
        assertEquals("长沙市", home.mBinding.city.text.toString())
        // the home tab asks again for the new city's menus
        waitUntil { findText("热门精选", home.mBinding.rvMenus) != null }
    }

    /** 株洲市's company offers no 必玩 page and 长沙市 has no page modules: each switch still ends the loading. */
    @Test
    fun switchingToACityWithoutMustPlayModulesEndsTheLoading() {
        val (main, home) = openHome()
        // Both switches reuse the same MainAct and home tab, so each pass opens a fresh picker
        // from that one main screen.
        for (name in listOf("株洲市", "长沙市")) {
            userTap(home.mBinding.city)
            val act = next(main, SelectCityAct::class.java).also { a -> waitUntil { a.mShowData.isNotEmpty() } }
            // Typing the name first narrows the list, so the row to tap is among the shown groups.
            act.mBinding.et.setText(name)
            userTapText(name, act.mBinding.rv)
            assertEquals(name, home.mBinding.city.text.toString())
            waitFor { findText("请稍候...") == null }
            pause()
        }
    }

    @Test
    fun searchNarrowsTheListAndShowsEmptyWhenNothingMatches() {
        val act = openCityPicker()
        act.mBinding.et.setText("株")
        // "株" matches only 株洲市, so a single group is left, the one under letter Z.
        assertEquals(listOf("Z"), act.mShowData.map { it.letter })
        assertEquals(listOf("株洲市"), act.mShowData[0].list!!.map { it.name })
        act.mBinding.et.setText("火星")
        waitUntil { findText("暂无数据", act.mBinding.statusView) != null }
        // An empty query restores one shown group for every group in mData.
        act.mBinding.et.setText("")
        assertEquals(act.mData.size, act.mShowData.size)
    }

    @Test
    fun recentCitiesKeepTheLastThree() {
        // Five picks: 芜湖市, 长沙市, 株洲市, 长沙市, 黄山市. The last three are 株洲市, 长沙市 and 黄山市, so 芜湖市 should
        // drop out of the history.
        for (name in listOf("芜湖市", "长沙市", "株洲市", "长沙市", "黄山市")) {
            val act = openCityPicker()
            act.mBinding.et.setText(name)
            userTapText(name, act.mBinding.rv)
        }
        val act = openCityPicker()
        val history = act.mBinding.rvHistory
        assertEquals(View.VISIBLE, history.visibility)
        // The history adapter fills after the screen opens, so the count is polled.
        waitUntil { history.adapter?.itemCount == 3 }
        assertNotNull(findText("黄山市", history))
        assertNotNull(findText("长沙市", history))
        assertNotNull(findText("株洲市", history))
        assertNull(findText("芜湖市", history))
        userTapText("株洲市", history)
        // A history row sets the global city just as a list row does.
        assertEquals("430200", City.getGlobalCity().adcode)
    }

    @Test
    fun relocateTakesTheCityOfTheLocation() {
        // the device is in 长沙市岳麓区 (stubs/device answers with this setting)
        System.setProperty("fasteight.location", "28.23,112.94,430104,湖南省,长沙市,岳麓区")
        val act = openCityPicker()
        val app = RuntimeEnvironment.getApplication()
        // Permissions and GPS are set up only after the picker is open, and before the refresh tap
        // that reads them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        userTap(act.mBinding.refresh)
        // The picker closes itself once the located city is applied.
        waitUntil { act.isFinishing }
        // The location carries the district code 430104, but the global city becomes the
        // city-level 长沙市 with adcode 430100.
        assertEquals("430100", City.getGlobalCity().adcode)
        assertEquals("长沙市", City.getGlobalCity().name)
        // A system property lives for the whole JVM, so it is removed to keep it from reaching
        // later tests.
        System.clearProperty("fasteight.location")
    }

    @Test
    fun relocateWithLocationServiceOffSaysSo() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // With both the GPS and network providers off, relocation has no source.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val act = openCityPicker()
        userTap(act.mBinding.refresh)
        assertEquals("未开启定位权限，定位失败...", act.mBinding.city.text.toString())
        // On failure the global city stays at 340100, the adcode this document pairs with 合肥市.
        assertEquals("340100", City.getGlobalCity().adcode)
    }
}
