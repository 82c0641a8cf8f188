/*
 * Plain data holders for a parsed ad request: a status code plus a list of ad items. Each item
 * carries creative fields and several groups of tracking URLs for stages such as impression,
 * click, download, install and deeplink. AdJsonParser fills these objects, and AdDownloader reads
 * the download-complete and install-start groups of the first item.
 */
package com.selnevik.liby.adlib.model;

import java.util.List;

public class AdResponse {
    /**
     * 返回的广告列表
     */
    public List<AdItem> ads;
    /**
     * 广告请求返回的状态码
     */
    public int status;

    /**
     * A list stays null when its JSON array is absent, and clickUrl stays null when there is no
     * click_url object.
     */
    public static class AdItem {
        /**
         * 广告交互类型
         */
        public int interactionType;
        /**
         * 物料类型
         */
        public int creativeType;
        /**
         * 广告标题
         */
        public String title;
        /**
         * 图片url
         */
        public String imageUrl;
        /**
         * 图片url
         */
        public String imageUrl2;
        /**
         * 图片url
         */
        public String imageUrl3;
        /**
         * 图片宽
         */
        public int width;
        /**
         * 图片高
         */
        public int height;
        /**
         * 垫片广告类型
         */
        public int fallbackType;
        /**
         * 广告的deeplink
         */
        public String deeplink;
        /**
         * 广告的应用包名
         */
        public String pkgName;
        /**
         * 点击url
         */
        public TrackingUrl clickUrl;
        /**
         * 展示上报组
         */
        public List<TrackingUrl> impressionUrls;
        /**
         * 点击上报组
         */
        public List<TrackingUrl> clickMonitorUrls;
        /**
         * 下载阶段上报组
         * 用作下载开始时的检测上报
         */
        public List<TrackingUrl> downloadStartUrls;
        /**
         * 下载阶段上报组
         * 用作下载完成时的检测上报
         */
        public List<TrackingUrl> downloadCompleteUrls;
        /**
         * 应用安装完成上报组
         */
        public List<TrackingUrl> installCompleteUrls;
        /**
         * 应用打开上报组
         */
        public List<TrackingUrl> appOpenUrls;
        /**
         * deeplink点击上报组
         */
        public List<TrackingUrl> deeplinkClickUrls;
        /**
         * 开始安装上报组
         */
        public List<TrackingUrl> installStartUrls;

        /**
         * Its url may contain placeholder tokens such as __CLICK_ID__, which the downloader
         * substitutes before requesting it.
         */
        public static class TrackingUrl {
            /**
             * 监测URL链接地址
             */
            public String url;
        }
    }
}
