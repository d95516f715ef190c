/*
 * Covers lost and found: publishing a notice, the home and more lists, search and detail, sending
 * a clue, and the user's own notices with their per-row actions. @Before grants storage permission
 * and opens LFMainAct from the "我的" tab. Each test then picks views out of the tab fragments
 * through frag and reads list texts through texts. Results are checked in the server collections
 * lostFound and lostClues, looked up by id with HelpFlow.item.
 */
package com.zalnonix.fasteight

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.fasteight.HelpFlow.item
import com.zalnonix.fasteight.HelpFlow.refused
import com.zalnonix.fasteight.HelpFlow.row
import com.zalnonix.fasteight.HelpFlow.tap
import com.zalnonix.fasteight.HelpFlow.waitToast
import com.zalnonix.fasteight.app.mine.lostfound.LFMainAct
import com.zalnonix.fasteight.app.mine.lostfound.LostDetailAct
import com.zalnonix.fasteight.app.mine.lostfound.LostHomeFrag
import com.zalnonix.fasteight.app.mine.lostfound.LostMineFrag
import com.zalnonix.fasteight.app.mine.lostfound.LostMoreAct
import com.zalnonix.fasteight.app.mine.lostfound.LostPublishAct
import com.zalnonix.fasteight.app.mine.lostfound.LostSearchAct
import com.zalnonix.fasteight.ext.PermissionCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lost and found (失物招领): publish, lists, search, clues, and my own notices (edit, mark found, delete). */
@RunWith(RobolectricTestRunner::class)
class HelpLostFoundTest {
    @After
    fun closeAll() = closeWindows()

    private lateinit var lf: LFMainAct

    @Before
    fun open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionCode.STORAGE)
        lf = HelpFlow.open(HelpFlow.mineTab(), "失物招领", LFMainAct::class.java)
    }

    /**
     * Returns the root view of the first attached fragment of that class, and throws if none is
     * attached yet.
     */
    private fun frag(type: Class<*>) = lf.supportFragmentManager.fragments.first { type.isInstance(it) }.requireView()

    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(id).text.toString() }

    private fun mine(): RecyclerView {
        // Tab 1 attaches LostMineFrag, whose list holds the user's own notices.
        lf.mBinding.tableLayout.currentTab = 1
        return frag(LostMineFrag::class.java).findViewById(R.id.xrv)
    }

    @Test
    fun publishALostNoticeAndSeeItInMyNotices() {
        val home = frag(LostHomeFrag::class.java)
        waitUntil { texts(home.findViewById(R.id.xrv), R.id.content) == listOf("黑色钱包一个，内有身份证") }
        tapShown(home.findViewById<View>(R.id.lost))
        val publish = HelpFlow.next(lf, LostPublishAct::class.java)
        val b = publish.mBinding

        // The screen checks the route first, then the phone format, then the picture.
        refused("请选择班次") { tapShown(b.btn) }
        tapShown(b.tvLine)
        val choose = HelpFlow.view<Button>(R.id.btnNext)
        // The route popup's list is a sibling of its next button, so it is found through the
        // button's parent.
        tapShown(row((choose.parent as View).findViewById(R.id.xrv), 0))
        tapShown(choose)
        assertEquals("合肥南站北广场-芜湖汽车站", b.tvLine.text.toString())
        b.edtContent.setText("黑色双肩包，内有笔记本电脑")
        b.tvName.setText("张三")
        b.tvPhone.setText("12345")
        refused("联系方式格式错误") { tapShown(b.btn) }
        b.tvPhone.setText("13800138000")
        refused("请选择物品图片") { tapShown(b.btn) }

        HelpFlow.pickPhoto(row(b.xrv, 0))
        waitUntil { b.xrv.data.size == 1 }
        Thread.sleep(1000)
        tapShown(b.btn)
        waitToast("提交成功，请等待审核")
        // The published notice is stored with id 5, after the preloaded ones.
        val sent = item("lostFound", 5)!!
        assertEquals(0, sent.get("infoType").asInt)
        assertEquals(701, sent.get("driverCityLineId").asInt)
        assertEquals(1, sent.getAsJsonArray("filePaths").size())

        val list = mine()
        waitUntil { texts(list, R.id.content).contains("黑色双肩包，内有笔记本电脑") }
        // The new notice is listed after the two preloaded ones.
        assertEquals(listOf("白色耳机", "捡到身份证一张", "黑色双肩包，内有笔记本电脑"), texts(list, R.id.content))
    }

    @Test
    fun cluesHallSearchAndAddAClue() {
        tapShown(frag(LostHomeFrag::class.java).findViewById<View>(R.id.tv_more))
        val more = HelpFlow.next(lf, LostMoreAct::class.java)
        waitUntil { texts(more.mBinding.xrv, R.id.content) == listOf("捡到蓝色雨伞一把", "捡到身份证一张") }
        // Tab 1 switches the more list to the other kind of notice, which holds only the wallet
        // notice.
        tapShown(more.mBinding.tab.getTabAt(1)!!.view)
        waitUntil { texts(more.mBinding.xrv, R.id.content) == listOf("黑色钱包一个，内有身份证") }

        tapShown(more.mBinding.etSearch)
        val search = HelpFlow.next(more, LostSearchAct::class.java)
        search.mBinding.etSearch.setText("钱包")
        // The search runs on the keyboard's send action, not on a button.
        search.mBinding.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEND)
        tapShown(row(search.mBinding.contentView, 0))
        val detail = HelpFlow.next(search, LostDetailAct::class.java)
        assertEquals("黑色钱包一个，内有身份证", detail.mBinding.tvContent.text.toString())
        // The detail screen shows the contact phone masked.
        assertEquals("137****7000", detail.mBinding.tvPhone.text.toString())

        tapShown(detail.mBinding.btn)
        val content = HelpFlow.view<EditText>(R.id.edt_content)
        // An empty clue is refused before the phone format is checked.
        refused("请输入提供信息") { tapShown(HelpFlow.view<Button>(R.id.btn)) }
        content.setText("在芜湖站失物处看到过")
        HelpFlow.view<EditText>(R.id.tv_name).setText("李雷")
        HelpFlow.view<EditText>(R.id.et_phone).setText("1380013")
        refused("联系方式格式错误") { tapShown(HelpFlow.view<Button>(R.id.btn)) }
        HelpFlow.view<EditText>(R.id.et_phone).setText("13800138001")
        // Waits out the 1 s repeat-tap guard left by the refused tap just before.
        Thread.sleep(1000)
        tapShown(HelpFlow.view<Button>(R.id.btn))
        waitToast("提交成功")
        val clue = TestServer.server.data().collection("lostClues")[0].asJsonObject
        // The clue's id field matches the notice the clue was sent for, and the description is
        // stored as typed.
        assertEquals(1, clue.get("id").asInt)
        assertEquals("在芜湖站失物处看到过", clue.get("description").asString)
    }

    @Test
    fun myNoticesEditMarkFoundAndDelete() {
        val list = mine()
        waitUntil { texts(list, R.id.content) == listOf("白色耳机", "捡到身份证一张") }

        // a rejected notice offers editing
        tapShown(row(list, 0).findViewById<View>(R.id.iv_function))
        // Row 0 is a rejected notice, and its function menu offers "编辑".
        tap("编辑")
        val edit = HelpFlow.next(lf, LostPublishAct::class.java)
        edit.mBinding.edtContent.setText("白色蓝牙耳机一副")
        tapShown(edit.mBinding.btn)
        waitToast("提交成功，请等待审核")
        // Resubmitting the edited notice puts record 3's auditStatus back to 0.
        assertEquals(0, item("lostFound", 3)!!.get("auditStatus").asInt)
        waitUntil { texts(list, R.id.content).first() == "白色蓝牙耳机一副" }

        // an approved found notice can be marked as claimed
        tapShown(row(list, 1).findViewById<View>(R.id.iv_function))
        // Row 1 is an approved found notice. Marking it claimed takes a confirm tap, and then the
        // row shows its status icon.
        tap("已认领")
        tapShown(HelpFlow.view<Button>(R.id.btnNext))
        waitUntil { item("lostFound", 4)!!.get("claimStatus").asInt == 1 }
        waitUntil { row(list, 1).findViewById<View>(R.id.iv_status).visibility == View.VISIBLE }

        tapShown(row(list, 1).findViewById<View>(R.id.iv_function))
        tap("删除")
        tap("确定")
        // Deleting also needs "确定"; afterwards only the edited notice is left, both in the list
        // and on the server.
        waitUntil { list.adapter!!.itemCount == 1 }
        assertNull(item("lostFound", 4))
        assertTrue(texts(list, R.id.content) == listOf("白色蓝牙耳机一副"))
    }

    @Test
    fun theTipsOfARejectedNoticeDialTheServicePhoneNumber() {
        val list = mine()
        waitUntil { texts(list, R.id.content) == listOf("白色耳机", "捡到身份证一张") }
        tapShown(row(list, 0).findViewById<View>(R.id.tv_tips))
        // The dial intent is read from the application's shadow rather than from an activity.
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.data.toString())
    }
}
