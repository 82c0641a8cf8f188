package com.selnevik.liby.video;

/**
 * An end page that takes the back step itself while it can (e.g. web history).
 */
public interface SkippableFragment {

    /**
     * @return true when a back step was taken inside the page, false when the caller may close.
     */
    boolean goBackIfPossible();
}
