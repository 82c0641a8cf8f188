/*
 * Callbacks for download, install, start and end events of an ad.
 */
package com.selnevik.liby.video.report;

import com.selnevik.liby.video.model.AdResponse;

public interface ReportListener {

    void onDownload(AdResponse.AdInfo ad);

    void onInstall(AdResponse.AdInfo ad);

    void onStart(AdResponse.AdInfo ad);

    void onEnd(AdResponse.AdInfo ad);
}
