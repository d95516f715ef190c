/*
 * Drives the passenger, favourite-line and feedback screens of the "我的" tab under Robolectric,
 * checking both the text on screen and the collections stored by TestServer. Each test logs in
 * with loginForTest and saves the collections it will change with keepCollections. The @After step
 * puts those collections back and destroys every activity that build or opened created. Each
 * screen is reached by tapping shown text and then building the activity the previous screen
 * started, so each step relies on the tap before it having started exactly that activity.
 */
package com.zalnonix.fasteight

import android.view.View
import com.zalnonix.fasteight.app.mine.FeedBackAct
import com.zalnonix.fasteight.app.mine.collect.CollectListAct
import com.zalnonix.fasteight.app.order.line.LineAct
import com.zalnonix.fasteight.app.mine.contact.ContactEditAct
import com.zalnonix.fasteight.app.mine.contact.ContactListAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Passengers, favourite lines and feedback, each reached from the "我的" tab. */
@RunWith(RobolectricTestRunner::class)
class AccountListsTest {

    /**
     * closeActivities puts the saved collections back and tears down activities in reverse order,
     * so later tests see the original server data and no leftover event-bus observers.
     */
    @After
    fun close() = closeActivities()

    @Test
    fun passengersAreListedAddedAsAdultOrChildAndDeleted() {
        loginForTest()
        // This must come before putCollection, because keepCollections saves only the first copy
        // it sees; called afterwards, it would save the one-row seed as the original.
        keepCollections("contacts")
        // Seeds one adult passenger (commonFlag "0"), so the final count is exact: one seeded,
        // plus two added, minus one deleted, gives 2.
        TestServer.server.data().putCollection("contacts", """[{"id":1,"memberId":1,"commonName":"张三","commonFlag":"0","idCard":"110101199003071234"}]""")
        val main = openMineTab()
        tap("乘车人")
        val list = opened(main, ContactListAct::class.java)
        waitFor { findText("张三") != null }

        tapShown(list.mBinding.sure)
        val adult = opened(list, ContactEditAct::class.java)
        adult.mBinding.name.setText("李四")
        // With only a name filled, the adult form refuses to save and asks for the ID number.
        tapShown(adult.mBinding.sure)
        assertEquals("请输入身份证号", toastText())
        adult.mBinding.code.setText("110101199105052345")
        // The app ignores a second tap on the same view within one second, so each repeated tap on
        // a button is preceded by pause.
        pause(); tapShown(adult.mBinding.sure)
        waitFor { adult.isFinishing }
        waitFor { findText("李四", list.mBinding.root) != null }

        pause(); tapShown(list.mBinding.sure)
        val child = opened(list, ContactEditAct::class.java)
        // Tab 1 switches the form to a child, which is saved below with no ID number even though
        // the adult form refused that.
        tapShown(child.mBinding.tab.getTabAt(1)!!.view)
        child.mBinding.name.setText("小宝")
        tapShown(child.mBinding.sure)
        waitFor { child.isFinishing }
        waitFor { findText("小宝", list.mBinding.root) != null }
        assertNotNull(findText("儿童", list.mBinding.root))

        // Tapping an existing passenger opens the same edit screen, but its button now reads as
        // delete instead of save.
        tap("李四", list.mBinding.root)
        val shown = opened(list, ContactEditAct::class.java)
        assertEquals("删除联系人", shown.mBinding.sure.text.toString())
        tapShown(shown.mBinding.sure)
        waitFor { findText("确认删除？") != null }
        // The confirmation is the newest popup, and topWindow picks the last popup root, so the
        // "确定" inside it is the one tapped.
        tap("确定", topWindow())
        waitFor { shown.isFinishing }
        waitFor { findText("李四", list.mBinding.root) == null }
        assertEquals(2, TestServer.server.data().collection("contacts").size())
    }

    @Test
    fun favouriteLinesShowTheirStopsAndCanBeDeleted() {
        loginForTest()
        // The last step deletes a favourite, so the collection is saved here and put back
        // afterwards.
        keepCollections("favourites")
        val main = openMineTab()
        tap("我的收藏")
        val collect = opened(main, CollectListAct::class.java)
        waitFor { findText("合肥南站北广场", collect.mBinding.root) != null }
        assertNotNull(findText("长沙火车站", collect.mBinding.root))
        // book again: the favourite line's trips
        tap("合肥南站北广场", collect.mBinding.root)
        val again = opened(collect, LineAct::class.java)
        tomorrowsTrips(again)
        waitFor { again.lists.isNotEmpty() }

        // The stop count opens a popup, and popupView walks the popup roots because findViewById
        // does not reach inside them.
        tap("1个停靠站", collect.mBinding.root)
        waitFor { findText("线路停靠站") != null }
        assertEquals(3, popupView<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!.adapter!!.itemCount)

        // Counts the favourites before the delete, so the check after it is relative (items - 1)
        // and does not depend on the seed size.
        val items = TestServer.server.data().collection("favourites").size()
        // The delete icon of the second row (adapter position 1) is tapped; that row is the one
        // showing 长沙火车站, which must disappear.
        tapShown(collect.mBinding.contentView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_form))
        waitFor { findText("确认取消收藏") != null }
        tap("确定", topWindow())
        waitFor { findText("长沙火车站", collect.mBinding.root) == null }
        assertEquals(items - 1, TestServer.server.data().collection("favourites").size())
    }

    @Test
    fun aFavouriteLineWithoutABasePriceStillShowsItsStops() {
        loginForTest()
        keepCollections("favourites")
        val favourites = TestServer.server.data().collection("favourites")
        // Sets the first favourite's baseMoney to JSON null and writes the list back, so the stops
        // popup must still open and list 3 stops without a price.
        favourites[0].asJsonObject.getAsJsonObject("kbSpecialLineDTO").add("baseMoney", com.google.gson.JsonNull.INSTANCE)
        TestServer.server.data().putCollection("favourites", favourites.toString())
        val main = openMineTab()
        tap("我的收藏")
        val collect = opened(main, CollectListAct::class.java)
        waitFor { findText("合肥南站北广场", collect.mBinding.root) != null }
        tap("1个停靠站", collect.mBinding.root)
        waitFor { findText("线路停靠站") != null }
        assertEquals(3, popupView<androidx.recyclerview.widget.RecyclerView>(R.id.rv)!!.adapter!!.itemCount)
    }

    @Test
    fun feedbackNeedsTypeAndTextAndSendsUploadedPhotos() {
        loginForTest()
        // Photos are uploaded before the feedback is sent, so "uploads" is saved and restored as
        // well.
        keepCollections("feedbacks", "uploads")
        grantStorage()
        val main = openMineTab()
        tap("意见反馈")
        val feedback = opened(main, FeedBackAct::class.java)
        val b = feedback.mBinding
        waitFor { findText("功能建议") != null }
        // Validation order: the category is checked first, then the text, each with its own toast.
        tapShown(b.btn)
        assertEquals("请输选择反馈类别", toastText())
        tap("服务投诉")
        pause(); tapShown(b.btn)
        assertEquals("请输入反馈内容", toastText())

        b.edtComment.setText("司机很准时，车内干净。")
        pickerReady()
        // Calls the photo grid's add-item handler directly, as a tap on its add cell would;
        // pickImages then supplies two images.
        b.xrv.delegate.onClickAddNinePhotoItem(b.xrv, null, 0, b.xrv.data)
        pickImages(0xff8a3d, 0x2fb67c)
        assertEquals(2, b.xrv.data.size)
        // The new feedback is expected to be appended, so the old size (sent) is the index of the
        // new item.
        val sent = TestServer.server.data().collection("feedbacks").size()
        pause(); tapShown(b.btn)
        waitFor { feedback.isFinishing }
        val item = TestServer.server.data().collection("feedbacks")[sent].asJsonObject
        assertEquals("司机很准时，车内干净。", item["feedbackMsg"].asString)
        // The chosen "服务投诉" category is sent as feedbackCodeId "302".
        assertEquals("302", item["feedbackCodeId"].asString)
        // images is one comma-joined string, and both parts must be upload paths, not local files.
        assertEquals(2, item["images"].asString.split(",").count { it.contains("/img/upload") })
    }
}
