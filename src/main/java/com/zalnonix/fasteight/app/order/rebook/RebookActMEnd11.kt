package com.zalnonix.fasteight.app.order.rebook

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.order.MyPoint

/**
 * Gson TypeToken subclass that captures MyPoint for parsing the end point.
 */
class RebookActMEnd11 : TypeToken<MyPoint>()
