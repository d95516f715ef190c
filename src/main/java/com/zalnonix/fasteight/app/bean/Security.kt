/*
 * Holds safety feature values, each paired with a prompt string; every property is nullable and
 * defaults to an empty string.
 */
package com.zalnonix.fasteight.app.bean

/**
 * The class property needs backticks because class is a Kotlin keyword.
 */
data class Security(
  var automaticItinerarySharing: String? = "",
  var automaticItinerarySharingPrompt: String? = "",
  var call110: String? = "",
  var call110Prompt: String? = "",
  var `class`: String? = "",
  var customerService: String? = "",
  var customerServicePrompt: String? = "",
  var emergencyContact: String? = "",
  var emergencyContactPrompt: String? = "",
  var oneClickComplaint: String? = "",
  var oneClickComplaintPrompt: String? = "",
  var realNameAuthentication: String? = "",
  var realNameAuthenticationPrompt: String? = "",
  var travelRecordingProtection: String? = "",
  var travelRecordingProtectionPrompt: String? = ""
)
