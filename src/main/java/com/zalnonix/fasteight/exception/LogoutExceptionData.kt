/*
 * Holds a type and id pair, both defaulting to zero.
 */
package com.zalnonix.fasteight.exception

data class LogoutExceptionData(var type : Int=0,var id : Long=0)
