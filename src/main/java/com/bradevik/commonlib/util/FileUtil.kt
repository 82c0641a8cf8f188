/*
 * Holds stateless file helpers: reading an asset as text, parsing that text as JSON, creating
 * missing directories and files, cutting a name out of a path, and formatting a modification time.
 * The asset reader's string output can be passed straight to the JSON parser. File creation relies
 * on the directory helper to build the parent chain before the file itself is created.
 */
package com.bradevik.commonlib.util

import android.content.Context
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

/**
 * Desc: about common operation for file
 */
object FileUtil {
    /**
     * read json file from assets
     */
    @Throws(IOException::class)
    fun readJsonFromFile(fileName: String, context: Context): String {
        val sb = StringBuilder()
        // Lines are appended without their line breaks, which JSON parsing tolerates. The use
        // block closes the reader even if reading throws.
        BufferedReader(InputStreamReader(context.assets.open(fileName))).use { assetsBuffer ->
            var line: String?
            while (assetsBuffer.readLine().also { line = it } != null) {
                sb.append(line)
            }
        }
        var str = sb.toString()
        Log.d("FileUtil", "jsonStr: $str")
        return str
    }

    /**
     * create JSONObject by jsonString
     */
    @Throws(JSONException::class)
    fun getJsonObject(jsonStr: String): JSONObject {
        return JSONObject(jsonStr)
    }


    /**
     * 创建文件目录
     */
    fun createFileDir(file: File): Boolean {
        return if (file.exists()) {
            true
        } else {
            // Recursion climbs to the first existing ancestor before creating anything. mkdirs
            // returns false when the directory already exists, so the isDirectory check turns that
            // case into success.
            createFileDir(file.parentFile)
            file.mkdirs() || file.isDirectory
        }
    }

    /**
     * 创建文件路径
     */
    fun createFilePath(file: File): Boolean {
        return if (file.exists()) {
            true
        } else {
            // The file is created only after its parent directories exist. An IOException from
            // createNewFile is printed and reported as false.
            if (FileUtil.createFileDir(file.parentFile)) {
                try {
                    file.createNewFile()
                    true
                } catch (e: IOException) {
                    e.printStackTrace()
                    false
                }
            } else false
        }
    }

    /**
     * 获取文件名，needExt 为 false 时不包括扩展名
     *
     * @param pathandname 文件完整路径
     * @return (abc.txt --> abc)
     */
    fun getFileName(pathandname: String, needExt: Boolean = true): String? {
        val start = pathandname.lastIndexOf("/")
        val end = pathandname.lastIndexOf(".")
        var fileName: String? = null
        if (!needExt) {
            // For example, "/sd/abc.txt" gives "abc" without the extension and "abc.txt" with it.
            // A path with no slash, or with no dot, returns null in both modes.
            if (start != -1 && end > start) {
                fileName = pathandname.substring(start + 1, end)
            }
        } else {
            if (start != -1 && end != -1) {
                fileName = pathandname.substring(start + 1)
            }
        }
        return fileName
    }

    /**
     * 获取文件的修改时间
     *
     * @param file 文件
     * @return 格式为 yyyy/MM/dd HH:mm:ss
     */
    fun getFileLastModifiedTime(file: File): String {
        val cal = Calendar.getInstance()
        val lastDate: Long = file.lastModified()
        // The time is formatted in the device's default time zone and locale. A missing file has
        // lastModified 0, which formats as the epoch.
        val ft = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
        cal.timeInMillis = lastDate
        return ft.format(cal.time)
    }
}
