/*
 * Gson TypeToken subclass that captures MyPoint for fromJson.
 */
package com.zalnonix.fasteight.app.order

import com.google.gson.reflect.TypeToken

class MyPointEndToken : TypeToken<MyPoint>()
