/*
 * Keeps a process-wide list of activities that callers register and unregister, and finishes them
 * in bulk: all of them, those of given classes, or all except given classes. Finishing never
 * removes entries; only removeActivity does.
 */
package com.zalnonix.fasteight.util

import android.app.Activity

import java.util.ArrayList

import kotlin.jvm.JvmStatic

object ActManager {
    /**
     * Holds strong references until removeActivity is called, and add does not check for
     * duplicates.
     */
    var mActivitys: MutableList<Activity> = ArrayList()
    @JvmStatic
    fun addActivity(activity: Activity) {
        mActivitys.add(activity)
    }
    @JvmStatic
    fun removeActivity(activity: Activity) {
        mActivitys.remove(activity)
    }
    @JvmStatic
    fun finishAll() {
        for (c in mActivitys) {
            // Activities already finishing are skipped.
            if (!c.isFinishing) {
                c.finish()
            }
        }
    }
    /**
     * 删除任务栈中指定的Activity
     * @param clazz
     */
    @JvmStatic
    fun removeActivitys(vararg clazz: Class<*>) {
        val size = mActivitys.size
        for (i in 0 until size) {
            val c = mActivitys[i]
            for (cls in clazz) {
                // Matching is by exact class name, so a subclass of a given class does not match.
                if (c.javaClass.getName() == cls.getName()) {
                    c.finish()
                }
            }
        }
    }
    /**
     * 只显示A页面，其余的全部finish
     * @param clazz
     */
    @JvmStatic
    fun showActAndClearUp(vararg clazz: Class<*>) {
        val size = mActivitys.size
        for (i in 0 until size) {
            val c = mActivitys[i]
            var keep = false
            for (cls in clazz) {
                // Each activity is compared by class name against every given class and kept
                // on any match.
                if (c.javaClass.getName() == cls.getName()) {
                    keep = true
                }
            }
            // If no classes are passed, every listed activity is finished.
            if (!keep) {
                c.finish()
            }
        }
    }
}
