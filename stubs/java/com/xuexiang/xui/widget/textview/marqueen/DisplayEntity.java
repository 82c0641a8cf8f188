/*
 * Replacement for XUI's DisplayEntity (com.xuexiang.xui, not served), written from this project's calls: one text
 * a marquee shows.
 */
package com.xuexiang.xui.widget.textview.marqueen;

public class DisplayEntity {

    private final CharSequence text;

    public DisplayEntity(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    @Override
    public String toString() {
        return String.valueOf(text);
    }
}
