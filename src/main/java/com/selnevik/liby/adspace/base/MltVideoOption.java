package com.selnevik.liby.adspace.base;

/**
 * Video options a feed or interstitial loader may be given; the self-served ads read none.
 */
public final class MltVideoOption {
}
