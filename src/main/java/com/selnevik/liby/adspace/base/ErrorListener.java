/*
 * A single callback for failures: an error code plus its message.
 */
package com.selnevik.liby.adspace.base;

public interface ErrorListener {

    void onError(int code, String message);
}
