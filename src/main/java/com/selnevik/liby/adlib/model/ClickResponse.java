/*
 * Parsed click-report reply: a result code plus data holding the conversion link and the click
 * identifier.
 */
package com.selnevik.liby.adlib.model;

/**
 * 点击检测回包
 */
public class ClickResponse {
    public static class ClickData {
        /**
         * 转化链接
         */
        public String dstLink;
        /**
         * 点击唯一标识
         */
        public String clickId;
    }

    public int code;

    public ClickData data;
}
