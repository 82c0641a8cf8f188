package com.quavolia.weather.behavior

/**
 * Lets a view use part of a nested pre-scroll: the implementer writes what it used into consumed,
 * which may be null, so check it before writing.
 */
interface INestedScroll {
    /**
     * Called when the scrolling view is about to be scrolled by the gesture.
     *
     * The implementation is supposed to set `consumed` to the amount of the offset consumed.
     * Negative amounts indicate scrolling backwards.
     *
     * @param dx       Horizontal component of this scrolling event
     * @param dy       Vertical component of this scrolling event
     * @param consumed Array of consumed view's dx and dy
     * @param type     Source of the Scroll event
     */
    fun onNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, type: Int)
}
