/*
 * Gson TypeToken subclass that captures the MyPoint type for deserialization.
 */
package com.zalnonix.fasteight.app.order

import com.google.gson.reflect.TypeToken

class MyPointEndToken : TypeToken<MyPoint>(){
}
