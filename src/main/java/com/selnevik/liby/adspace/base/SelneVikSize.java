/*
 * Immutable width and height pair; the constructor takes any ints as given, with no check for zero
 * or negative values.
 */
package com.selnevik.liby.adspace.base;

/**
 * Ad view size in pixels.
 */
public final class SelneVikSize {
    private final int width;
    private final int height;

    public SelneVikSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
