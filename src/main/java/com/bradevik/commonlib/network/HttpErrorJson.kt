/*
 * Carries an HTTP error's code and message as two strings with defaults.
 */
package com.bradevik.commonlib.network

data class HttpErrorJson (
	val code: String = "",
	val message: String = ""
)
