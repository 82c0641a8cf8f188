package com.selnevik.liby.video.config;

public final class VideoPolicy {

    public static final boolean isBlocked() {
        return false;
    }

    /**
     * 是否为长视频
     *
     * @param videoDuration 视频时长
     * @return 长视频返回 true，反之为 false
     */
    public static final boolean isLongVideo(int videoDuration) {
        return videoDuration > 30;
    }
}
