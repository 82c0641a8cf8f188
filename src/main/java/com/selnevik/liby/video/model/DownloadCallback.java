/*
 * Reports one outcome: onSuccess with a T result, or onError.
 */
package com.selnevik.liby.video.model;

public interface DownloadCallback<T> {

    void onSuccess(T data);

    void onError(Exception e);
}
