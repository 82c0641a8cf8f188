package com.selnevik.liby.adspace.fullscreen;

/**
 * Display option of a fullscreen video ad: the screen orientation the video activity asks for
 * (an ActivityInfo.SCREEN_ORIENTATION_* value, 1 = portrait).
 */
public class MltFullscreenOption {
    private final int orientation;

    public MltFullscreenOption(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
