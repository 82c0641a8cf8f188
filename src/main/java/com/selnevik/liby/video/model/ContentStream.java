/*
 * Pairs an open InputStream with its byte length; DownloadManager2 treats zero or below as
 * unknown.
 */
package com.selnevik.liby.video.model;

import java.io.InputStream;

public class ContentStream {

    public final InputStream stream;
    public final long length;

    public ContentStream(InputStream stream, long length) {
        this.stream = stream;
        this.length = length;
    }
}
