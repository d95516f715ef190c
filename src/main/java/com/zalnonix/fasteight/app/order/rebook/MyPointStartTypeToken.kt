/*
 * Lets Gson parse a MyPoint. Its type is the same as MyPointEndTypeToken's.
 */
package com.zalnonix.fasteight.app.order.rebook

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.order.MyPoint

class MyPointStartTypeToken : TypeToken<MyPoint>()
