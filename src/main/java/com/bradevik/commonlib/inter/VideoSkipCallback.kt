/*
 * Declares one no-argument callback, onSkip, for implementers to receive.
 */
package com.bradevik.commonlib.inter

interface VideoSkipCallback {

    fun onSkip()
}
