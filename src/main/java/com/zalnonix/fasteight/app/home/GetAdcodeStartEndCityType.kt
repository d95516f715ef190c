/*
 * Gson type token that lets a JSON string be parsed into one StartEndCityDTO.
 */
package com.zalnonix.fasteight.app.home

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO

class GetAdcodeStartEndCityType : TypeToken<StartEndCityDTO>()
