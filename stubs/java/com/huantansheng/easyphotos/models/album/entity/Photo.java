/*
 * Replacement for EasyPhotos' Photo (com.huantansheng.easyphotos, not served), written from this
 * project's calls: a picked picture; commonlib only passes lists of it (WebOssCallback.onUpload)
 * and reads none of its members.
 */
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
}
