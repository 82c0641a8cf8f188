package com.bradevik.commonlib.util.web.inter

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.ycbjie.webviewlib.CallBackFunction
import java.util.ArrayList
import org.json.JSONObject

//上传图片
interface WebOssCallback {
    /**
     * 处理上传
     */
    fun onUpload(photos: ArrayList<Photo>, json: JSONObject?, function: CallBackFunction?)
}
