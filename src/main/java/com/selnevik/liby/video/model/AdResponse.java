/*
 * Holds a parsed ad reply: a result string and a list of AdInfo entries. Each entry carries media
 * and file URLs, sizes, display text, several lists of UrlItem links and a list of CheckPointItem
 * thresholds. Every type is Serializable, which lets DownloadManager2 put an AdInfo directly into
 * Intent extras. AdInfo asks DownloadManager2 for its save path and keeps the result in a
 * transient field. DownloadManager2 writes parsePkgName back after reading the downloaded archive.
 */
package com.selnevik.liby.video.model;

import android.text.TextUtils;

import com.selnevik.liby.video.download.DownloadManager2;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private String res;

    /**
     * Starts null and is returned as the same list reference, so changes made by callers show
     * here.
     */
    private List<AdInfo> ads;

    public String getRes() {
        return res;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public List<AdInfo> getAds() {
        return ads;
    }

    public void setAds(List<AdInfo> ads) {
        this.ads = ads;
    }

    /**
     * Does not override equals or hashCode, so collections compare AdInfo objects by identity;
     * DownloadManager2 compares them by getFileurl instead.
     */
    public static class AdInfo implements Serializable {

        private String videourl;

        private int videoduration;

        private String title;

        private String description;

        private String image_url;

        private String icon_url;

        private int width;

        private int height;

        /**
         * DownloadManager2 uses this as the key for skipping duplicate downloads and derives the
         * saved file name from it.
         */
        private String fileurl;

        /**
         * Set by DownloadManager2 once the downloaded archive is parsed; it stays null until then
         * and if parsing fails.
         */
        private String parsePkgName;

        /**
         * Expected APK size in bytes; isDownloadFileExits needs the file length to equal it
         * exactly.
         */
        private int appsize;

        private int videosize;

        private String buttontext;

        /**
         * Exposed through isIsauto and setIsauto, which follow the field name as it stands.
         */
        private boolean isauto;

        private String landingurl;

        private String renderhtml;

        private int expirationtime;

        /**
         * These Report lists and VideoCheckPointList are stored and handed back by reference
         * through their accessors; nothing in this class reads them.
         */
        private List<UrlItem> ReportVideoShowUrl;

        private List<UrlItem> ReportVideoClickUrl;

        private List<UrlItem> ReportVideoStartUrl;

        private List<UrlItem> ReportVideoCloseUrl;

        private List<UrlItem> ReportVideoSkipUrl;

        private List<UrlItem> ReportVideoEndUrl;

        private List<UrlItem> ReportLandingPageShowUrl;

        private List<UrlItem> ReportLandingPageClickUrl;

        private List<UrlItem> ReportDownBeginLoadUrl;

        private List<UrlItem> ReportDownloadCompleteUrl;

        private List<UrlItem> ReportInstallBeginLoadUrl;

        private List<UrlItem> ReportInstallCompleteUrl;

        private List<UrlItem> ReportVideoLoadSuccessUrl;

        private List<UrlItem> ReportVideoLoadErrorUrl;

        private List<UrlItem> ReportVideoMuteUrl;

        private List<UrlItem> ReportVideoUnMuteUrl;

        private List<CheckPointItem> VideoCheckPointList;

        private String deepLinkUrl;

        private int adOperationType;

        private int adMaterialType;

        /**
         * Cache for genSaveFilePath. It is transient, so a copy deserialized from an Intent starts
         * empty and computes its path again on first use.
         */
        private transient String savePath;

        public String getVideourl() {
            return this.videourl;
        }

        public void setVideourl(String videourl) {
            this.videourl = videourl;
        }

        public int getVideoduration() {
            return videoduration;
        }

        public void setVideoduration(int videoduration) {
            this.videoduration = videoduration;
        }

        /**
         * Accessor names keep the field's underscore form as it stands.
         */
        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getIcon_url() {
            return icon_url;
        }

        public void setIcon_url(String icon_url) {
            this.icon_url = icon_url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getAppsize() {
            return appsize;
        }

        public void setAppsize(int appsize) {
            this.appsize = appsize;
        }

        public int getVideosize() {
            return videosize;
        }

        public void setVideosize(int videosize) {
            this.videosize = videosize;
        }

        public String getButtontext() {
            return buttontext;
        }

        public void setButtontext(String buttontext) {
            this.buttontext = buttontext;
        }

        public boolean isIsauto() {
            return isauto;
        }

        public void setIsauto(boolean isauto) {
            this.isauto = isauto;
        }

        public String getRenderhtml() {
            return renderhtml;
        }

        public void setRenderhtml(String renderhtml) {
            this.renderhtml = renderhtml;
        }

        public String getLandingurl() {
            return landingurl;
        }

        public void setLandingurl(String landingurl) {
            this.landingurl = landingurl;
        }

        public String getFileurl() {
            return fileurl;
        }

        public void setFileurl(String fileurl) {
            this.fileurl = fileurl;
        }

        public int getExpirationtime() {
            return expirationtime;
        }

        public void setExpirationtime(int expirationtime) {
            this.expirationtime = expirationtime;
        }

        /**
         * Returns the held list itself, with no copy.
         */
        public List<UrlItem> getReportVideoShowUrl() {
            return ReportVideoShowUrl;
        }

        public String getParsePkgName() {
            return parsePkgName;
        }

        public void setParsePkgName(String parsePkgName) {
            this.parsePkgName = parsePkgName;
        }

        public void setReportVideoShowUrl(List<UrlItem> reportVideoShowUrl) {
            ReportVideoShowUrl = reportVideoShowUrl;
        }

        public List<UrlItem> getReportVideoClickUrl() {
            return ReportVideoClickUrl;
        }

        public void setReportVideoClickUrl(List<UrlItem> reportVideoClickUrl) {
            ReportVideoClickUrl = reportVideoClickUrl;
        }

        public List<UrlItem> getReportVideoStartUrl() {
            return ReportVideoStartUrl;
        }

        public void setReportVideoStartUrl(List<UrlItem> reportVideoStartUrl) {
            ReportVideoStartUrl = reportVideoStartUrl;
        }

        public List<UrlItem> getReportVideoCloseUrl() {
            return ReportVideoCloseUrl;
        }

        public void setReportVideoCloseUrl(List<UrlItem> reportVideoCloseUrl) {
            ReportVideoCloseUrl = reportVideoCloseUrl;
        }

        public List<UrlItem> getReportVideoSkipUrl() {
            return ReportVideoSkipUrl;
        }

        public void setReportVideoSkipUrl(List<UrlItem> reportVideoSkipUrl) {
            ReportVideoSkipUrl = reportVideoSkipUrl;
        }

        public List<UrlItem> getReportVideoEndUrl() {
            return ReportVideoEndUrl;
        }

        public void setReportVideoEndUrl(List<UrlItem> reportVideoEndUrl) {
            ReportVideoEndUrl = reportVideoEndUrl;
        }

        public List<UrlItem> getReportLandingPageShowUrl() {
            return ReportLandingPageShowUrl;
        }

        public void setReportLandingPageShowUrl(List<UrlItem> reportLandingPageShowUrl) {
            ReportLandingPageShowUrl = reportLandingPageShowUrl;
        }

        public List<UrlItem> getReportLandingPageClickUrl() {
            return ReportLandingPageClickUrl;
        }

        public void setReportLandingPageClickUrl(List<UrlItem> reportLandingPageClickUrl) {
            ReportLandingPageClickUrl = reportLandingPageClickUrl;
        }

        public List<UrlItem> getReportDownBeginLoadUrl() {
            return ReportDownBeginLoadUrl;
        }

        public void setReportDownBeginLoadUrl(List<UrlItem> reportDownBeginLoadUrl) {
            ReportDownBeginLoadUrl = reportDownBeginLoadUrl;
        }

        public List<UrlItem> getReportDownloadCompleteUrl() {
            return ReportDownloadCompleteUrl;
        }

        public void setReportDownloadCompleteUrl(List<UrlItem> reportDownloadCompleteUrl) {
            ReportDownloadCompleteUrl = reportDownloadCompleteUrl;
        }

        public List<UrlItem> getReportInstallBeginLoadUrl() {
            return ReportInstallBeginLoadUrl;
        }

        public void setReportInstallBeginLoadUrl(List<UrlItem> reportInstallBeginLoadUrl) {
            ReportInstallBeginLoadUrl = reportInstallBeginLoadUrl;
        }

        public List<UrlItem> getReportInstallCompleteUrl() {
            return ReportInstallCompleteUrl;
        }

        public void setReportInstallCompleteUrl(List<UrlItem> reportInstallCompleteUrl) {
            ReportInstallCompleteUrl = reportInstallCompleteUrl;
        }

        public List<UrlItem> getReportVideoLoadSuccessUrl() {
            return ReportVideoLoadSuccessUrl;
        }

        public void setReportVideoLoadSuccessUrl(List<UrlItem> reportVideoLoadSuccessUrl) {
            ReportVideoLoadSuccessUrl = reportVideoLoadSuccessUrl;
        }

        public List<UrlItem> getReportVideoLoadErrorUrl() {
            return ReportVideoLoadErrorUrl;
        }

        public void setReportVideoLoadErrorUrl(List<UrlItem> reportVideoLoadErrorUrl) {
            ReportVideoLoadErrorUrl = reportVideoLoadErrorUrl;
        }

        public List<UrlItem> getReportVideoMuteUrl() {
            return ReportVideoMuteUrl;
        }

        public void setReportVideoMuteUrl(List<UrlItem> reportVideoMuteUrl) {
            ReportVideoMuteUrl = reportVideoMuteUrl;
        }

        public List<UrlItem> getReportVideoUnMuteUrl() {
            return ReportVideoUnMuteUrl;
        }

        public void setReportVideoUnMuteUrl(List<UrlItem> reportVideoUnMuteUrl) {
            ReportVideoUnMuteUrl = reportVideoUnMuteUrl;
        }

        public List<CheckPointItem> getVideoCheckPointList() {
            return VideoCheckPointList;
        }

        public void setVideoCheckPointList(List<CheckPointItem> videoCheckPointList) {
            VideoCheckPointList = videoCheckPointList;
        }

        public String getDeepLinkUrl() {
            return deepLinkUrl;
        }

        public void setDeepLinkUrl(String deepLinkUrl) {
            this.deepLinkUrl = deepLinkUrl;
        }

        public int getAdOperationType() {
            return adOperationType;
        }

        public void setAdOperationType(int adOperationType) {
            this.adOperationType = adOperationType;
        }

        public int getAdMaterialType() {
            return adMaterialType;
        }

        public void setAdMaterialType(int adMaterialType) {
            this.adMaterialType = adMaterialType;
        }

        /**
         * Computes the path once and caches it, so repeated calls on one object stay stable even
         * when the timestamp fallback produced the name. A null or empty cache means
         * generateFilePath runs again on the next call, so an unusable folder is retried each
         * time. The call may create the .download folder as a side effect.
         */
        public String genSaveFilePath() {
            if (TextUtils.isEmpty(this.savePath)) {
                this.savePath = DownloadManager2.generateFilePath(getFileurl());
            }

            return this.savePath;
        }

        /**
         * True only when the path resolves to an existing regular file whose length equals
         * getAppsize(). A 5,000,000-byte file with appsize 4,999,999 returns false, and with
         * appsize left at 0 only an empty file passes.
         */
        public boolean isDownloadFileExits() {
            String targetPath = genSaveFilePath();
            if (!TextUtils.isEmpty(targetPath)) {
                File targetFile = new File(targetPath);
                if (targetFile.exists() && targetFile.isFile() && targetFile.length() == getAppsize()) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Pairs a float threshold with its UrlItem links; Urls is kept by reference like the lists
         * above.
         */
        public static class CheckPointItem implements Serializable, Comparable<CheckPointItem> {

            private float CheckPoint;

            private List<UrlItem> Urls;

            public float getCheckPoint() {
                return CheckPoint;
            }

            public void setCheckPoint(float checkPoint) {
                CheckPoint = checkPoint;
            }

            public List<UrlItem> getUrls() {
                return Urls;
            }

            public void setUrls(List<UrlItem> urls) {
                Urls = urls;
            }

            /**
             * Orders by CheckPoint ascending, so sorting puts 0.25 before 0.5. NaN is neither
             * smaller nor greater than any value, so it compares equal to every one.
             */
            @Override
            public int compareTo(CheckPointItem o) {
                if (this.CheckPoint < o.CheckPoint) {
                    return -1;
                } else if (this.CheckPoint > o.CheckPoint) {
                    return 1;
                } else {
                    return 0;
                }
            }
        }

        /**
         * Wraps one url string, stored as given.
         */
        public static class UrlItem implements Serializable {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
