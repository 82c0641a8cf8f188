package com.selnevik.liby.adspace.fullscreen;

/**
 * A loaded fullscreen video ad, handed out by onFullScreenVideoAdLoad.
 */
public interface MltFullscreenVideo {

    void showFullscreenVideo();
}
