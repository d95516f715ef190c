/*
 * Gson type token for parsing JSON into a single StartEndCityDTO.
 */
package com.zalnonix.fasteight.app.home

import com.google.gson.reflect.TypeToken
import com.zalnonix.fasteight.app.home.bean.StartEndCityDTO

class InitDataStartEndCityType1 : TypeToken<StartEndCityDTO>()
