package com.zalnonix.fasteight.app.bean

/**
 * The app's language texts (response of kbLanguageApi/language), one group per screen area.
 * A default instance holds no groups, so every label falls back to its Chinese default.
 */
data class LanguageData(
    var index: Index? = null,
    var my: LanguageMy? = null,
    var security: Security? = null,
    var classes: LanguageClasses? = null,
    var record: Record? = null,
    var order: Order? = null
)
