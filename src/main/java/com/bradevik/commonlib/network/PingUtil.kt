/*
 * Runs the system ping command through Runtime.exec and turns its text output into a quality
 * rating. ping appends each output line to an optional StringBuffer and returns the buffer's text.
 * parseRttToState takes that text and reads one round-trip value through getRttByType and the loss
 * percentage through getPacketLose. It then maps the pair to one of the three PING_RESULT codes.
 * Both parsers return -1 when the text is empty or lacks the expected summary lines, and ping
 * blocks while it reads output and waits for the process to exit.
 */
package com.bradevik.commonlib.network

import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlin.math.roundToInt

object PingUtil {
    const val TAG = "PingUtil"
    const val MAIN_HOST = "www.service.example"
    const val TYPE_MIN = 1
    const val TYPE_AVG = 2
    const val TYPE_MAX = 3
    const val TYPE_MDEV = 4
    const val PING_RESULT_BAD = 0
    const val PING_RESULT_GOOD = 1
    const val PING_RESULT_NORMAL = 2//一般
    var lastCallTime = 0L

    /**
     * @param type  PingUtil.TYPE_AVG:获取平均值
     */
    fun parseRttToState(pingResult: String, type: Int): Int {
        // type picks one of min, avg, max or mdev from the summary line, using the TYPE_
        // constants; any other value gives -1.
        val pingRtt = getRttByType(pingResult, type)
        val pingPacketLoss = getPacketLose(pingResult)
        Log.d(TAG, "pingRtt: $pingRtt loseRate: $pingPacketLoss")

        // Any nonzero loss, including the -1 parse failure, rates BAD. With zero loss, 1–49 ms
        // rates GOOD and 50–100 ms NORMAL. Everything else rates BAD, including 0 and the -1 RTT
        // failure. Example: avg 23.6 rounds to 24 and rates GOOD.
        return if (pingPacketLoss == 0f) {
            when (pingRtt) {
                in 1..49 -> PING_RESULT_GOOD
                in 50..100 -> PING_RESULT_NORMAL
                else -> PING_RESULT_BAD
            }
        } else {
            PING_RESULT_BAD
        }
    }

    /**
     * 获取丢包率
     */
    fun getPacketLose(result: String): Float {
        try {
            if (TextUtils.isEmpty(result)) {
                return -1f
            }
            // For "3 packets transmitted, 3 received, 0% packet loss" the search lands on
            // "received,". If the marker is missing, indexOf gives -1, substring(-1) throws, and
            // the catch returns -1f.
            var endIndex = result.indexOf("received,")
            var resultWithPacketLose = result.substring(endIndex)
            endIndex = resultWithPacketLose.indexOf("packet")
            // 9 is the length of "received,", so the text between it and "packet" is " 0% ". With
            // "%" removed, toFloat accepts the surrounding spaces and gives 0f.
            resultWithPacketLose = resultWithPacketLose.substring(9, endIndex)
            resultWithPacketLose = resultWithPacketLose.replace("%", "")
            return resultWithPacketLose.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1f
    }


    /**
     * 按类型获取时延
     * 字符串截取
     */
    fun getRttByType(result: String, type: Int): Int {
        if (TextUtils.isEmpty(result)) {
            return -1
        }
        try {
            var tempInfo = ""
            // The last "ms" ends the summary line, e.g. "rtt min/avg/max/mdev = 10.1/12.3/15.0/2.1
            // ms".
            val endIndex = result.lastIndexOf("ms")
            Log.d(TAG, "endIndex: $endIndex")
            if (result.contains("min/avg/max/mdev")) {
                val minAvgMaxMedev = "min/avg/max/mdev"
                val startIndex = result.indexOf(minAvgMaxMedev)
                Log.d(TAG, "startIndex: $startIndex")
                // Here tempInfo becomes "min/avg/max/mdev = 10.1/12.3/15.0/2.1 ". When the label
                // is absent it stays empty, the split yields one part, and the method returns -1.
                tempInfo = result.substring(startIndex, endIndex)
            }
            Log.d(TAG, "tempInfo: $tempInfo")
            val split = tempInfo.split("=").toTypedArray()
            if (split.size != 2) return -1
            val temps = split[1].split("/").toTypedArray()
            Log.d(TAG, "temps size: ${temps.size}")
            // Four values are required. Example: TYPE_AVG reads "12.3" and rounds it to 12.
            if (temps.size == 4) {
                return when (type) {
                    TYPE_MIN -> {
                        //最小值
                        temps[0].toFloat().roundToInt()
                    }
                    TYPE_AVG -> {
                        //平均值
                        temps[1].toFloat().roundToInt()
                    }
                    TYPE_MAX -> {
                        //最大值
                        temps[2].toFloat().roundToInt()
                    }
                    TYPE_MDEV -> {
                        //标准偏差
                        temps[3].toFloat().roundToInt()
                    }
                    else -> {
                        -1
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return -1
    }

    /**
     * 向指定地址Ping包
     *
     * @param host    指定地址
     * @param pingCount 执行ping的次数
     * @return ping命令的输出内容
     */
    fun ping(host: String, pingCount: Int, stringBuffer: StringBuffer?): String {
        var reader: BufferedReader? = null
        //ping -c 3 -w 100  中 ，-c 是指ping的次数 3是指ping 3次 ，-w 100  以秒为单位指定超时间隔，是指超时时间为100秒
        //-s  指定发送的数据字节数，默认56  -t 设置存活数值TTL的大小
        val command = "ping -c $pingCount -s 128 $host"
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec(command)
            if (process == null) {
                Log.e(TAG, "ping fail:process is null.")
                return ""
            }

            // Output is read until end of stream, and each line is logged and appended with a
            // trailing newline.
            reader = BufferedReader(InputStreamReader(process.inputStream))
            var lineCount: String?
            while (reader.readLine().also { lineCount = it } != null) {
                Log.i(TAG, lineCount!!)
                append(stringBuffer, lineCount!!)
            }

            // waitFor runs only after the output has been drained. The exit status is only logged
            // and never affects the return value.
            val status = process.waitFor()
            if (status == 0) {
                Log.i(TAG, "exec cmd success:$command")
            } else {
                Log.e(TAG, "exec cmd fail.")
            }
            Log.i(TAG, "exec finished.")
            Log.i(TAG, "---------------------------------------------------------")

        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } finally {
            Log.d(TAG, "ping exit.")
            Log.d(TAG, "-----------------------.")
            // Runs even after an exception, so the process is destroyed and the reader closed on
            // every path.
            process?.destroy()
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    Log.e(TAG, e.toString())
                }

            }
        }

        // With a null buffer the output is only logged and "" is returned. With a buffer, any text
        // it already held is returned along with the new lines.
        return stringBuffer?.toString() ?: ""
    }

    /**
     * A null buffer makes this a no-op.
     */
    private fun append(stringBuffer: StringBuffer?, text: String) {
        stringBuffer?.apply {
            append("$text\n")
        }
    }
}
