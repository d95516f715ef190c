/*
 * Holds a nullable name and value pair, both defaulting to empty strings.
 */
package com.zalnonix.fasteight.app.bean

data class UploadImgData(
  var name: String?="",
  var value: String? = ""
)
