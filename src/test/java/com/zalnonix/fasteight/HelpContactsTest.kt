/*
 * Exercises the emergency-contact list: one contact is preloaded, another is added and edited, and
 * then deleted, with each change checked both in the list and in the server's emergencyContacts
 * collection. Adding and editing share one popup, whose name and phone fields fill() sets before
 * tapping "保存". Invalid names and phone numbers are refused with toasts, and nothing reaches the
 * server.
 */
package com.zalnonix.fasteight

import android.widget.EditText
import android.widget.TextView
import com.zalnonix.fasteight.HelpFlow.row
import com.zalnonix.fasteight.HelpFlow.waitToast
import com.zalnonix.fasteight.app.mine.help.EmergencyContactAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Emergency contacts (紧急联系人): list, add, edit, delete; bad input is refused. */
@RunWith(RobolectricTestRunner::class)
class HelpContactsTest {
    @After
    fun closeAll() = closeWindows()

    /**
     * Reads the name shown in each row. Going through row scrolls to each position, so rows beyond
     * the screen are read too.
     */
    private fun names(act: EmergencyContactAct) =
        (0 until act.mBinding.xrv.adapter!!.itemCount).map { row(act.mBinding.xrv, it).findViewById<TextView>(R.id.name).text.toString() }

    private fun fill(name: String, phone: String) {
        // The fields belong to a popup, so HelpFlow.view finds them by walking the window roots.
        HelpFlow.view<EditText>(R.id.etName).setText(name)
        HelpFlow.view<EditText>(R.id.etPhone).setText(phone)
        HelpFlow.tap("保存")
    }

    @Test
    fun addEditAndDeleteAContact() {
        val act = HelpFlow.open(HelpFlow.mineTab(), "紧急联系人", EmergencyContactAct::class.java)
        waitUntil { act.list.size == 1 }
        assertEquals(listOf("李四"), names(act))

        tapShown(act.mBinding.rlAdd)
        fill("王芳", "13912345678")
        waitUntil { act.list.size == 2 }
        assertEquals(listOf("李四", "王芳"), names(act))

        // Tapping an existing row opens the same popup in edit mode; its "删除" button is what shows
        // that it opened.
        tapShown(row(act.mBinding.xrv, 1))
        waitUntil { findText("删除") != null }
        fill("王芳芳", "13912345679")
        waitUntil { act.list.getOrNull(1)?.name == "王芳芳" }
        // The added contact has id 2 on the server, so the edit is checked on that record.
        assertEquals("13912345679", HelpFlow.item("emergencyContacts", 2)!!.get("phone").asString)

        tapShown(row(act.mBinding.xrv, 1))
        HelpFlow.tap("删除")
        waitUntil { act.list.size == 1 }
        waitToast("删除成功")
        assertNull(HelpFlow.item("emergencyContacts", 2))
    }

    @Test
    fun emptyOrShortNameAndBadPhoneAreRefused() {
        val act = HelpFlow.open(HelpFlow.mineTab(), "紧急联系人", EmergencyContactAct::class.java)
        waitUntil { act.list.size == 1 }
        tapShown(act.mBinding.rlAdd)
        // Both an empty name and a one-character name give the same toast. An 8-digit phone number
        // gives its own.
        HelpFlow.refused("名称不能为空并且字符数量不小于2位") { fill("", "13912345678") }
        HelpFlow.refused("名称不能为空并且字符数量不小于2位") { fill("王", "13912345678") }
        HelpFlow.refused("手机号格式不正确") { fill("王芳", "1391234") }
        assertEquals(1, TestServer.server.data().collection("emergencyContacts").size())
    }
}
