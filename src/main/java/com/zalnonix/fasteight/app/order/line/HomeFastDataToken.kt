/*
 * Gson type token that describes HomeFastData for reflection-based deserialization.
 */
package com.zalnonix.fasteight.app.order.line

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.home.bean.HomeFastData

class HomeFastDataToken : TypeToken<HomeFastData>()
