/*
 * Turns bitmaps into files, gallery entries, Base64 text and printer bit-image bytes, and reads
 * them back from paths or Base64 strings. The save helpers write a compressed bitmap under
 * external storage, then register it with MediaStore, send a media-scan broadcast, or both;
 * saveToLocal also hands the written file to Luban for asynchronous compression. draw2PxPoint
 * walks the bitmap in 24-row bands and calls px2Byte, which calls rgb2Gray, to turn each pixel
 * into one dot bit. zoomImg and scaleBitmapByWidth return new bitmaps, and zoomImg recycles its
 * input.
 */
package com.bradevik.commonlib.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Only saveToLocal and compressImage need an instance; every other helper sits in the companion
 * object and is called on the class.
 */
class ImageUtil {

    /**
     * 保存图片到本地图片目录，压缩后通知图库更新
     */
    fun saveToLocal(bitmap: Bitmap, bitmapName: String, context: Context) {
        // The path is the external storage root plus the Pictures folder, and bitmapName gets a
        // .jpg suffix while the data written below is PNG.
        val file = File(
            Environment.getExternalStorageDirectory().absolutePath + File.separator +
                    Environment.DIRECTORY_PICTURES + File.separator + bitmapName + ".jpg"
        )
        // An existing file with the same name is deleted first, so repeated saves under one name
        // replace the earlier image.
        if (file.exists()) {
            file.delete()
        }
        try {
            val outStream = FileOutputStream(file)
            // Luban and the scan broadcast run only when Bitmap.compress reports success; use
            // closes the stream either way.
            if (outStream.use { bitmap.compress(Bitmap.CompressFormat.PNG, 90, it) }) {
                outStream.flush()
                outStream.close()
                compressImage(file, context)
                // The scan request is sent right after Luban is launched, without waiting for it
                // to finish, and points at the file just written.
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = Uri.fromFile(file)
                context.sendBroadcast(intent) //这个广播的目的就是更新图库
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //使用Luban压缩已保存的图片
    private fun compressImage(file: File, context: Context) {
        // The file is passed as a one-element list. onSuccess only logs the compressed copy's path
        // under the DevLog tag, and onStart and onError are empty, so no result or error reaches
        // saveToLocal.
        Luban.with(context)
            .load(listOf(file))
            .ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}

                override fun onSuccess(index: Int, file: File) {
                    Log.d("DevLog", "=========压缩完的文件${file.absolutePath}")
                }

                override fun onError(index: Int, e: Throwable) {}
            }).launch()
    }

    companion object {
        const val TAG = "ImageUtil"

        //颜色转换，根据灰度
        private fun rgb2Gray(r: Int, g: Int, b: Int): Int {
            // The weights add up to 1, so channel values of 0..255 give a gray of 0..255; toInt
            // drops the fraction.
            return (0.29900 * r + 0.58700 * g + 0.11400 * b).toInt() //灰度转化公式
        }

        /**
         * Returns one printer dot for (x, y): 1 for a dark pixel, 0 for a light one or for a point
         * at or past the right or bottom edge, which pads the last 24-row band of draw2PxPoint
         * with white.
         */
        fun px2Byte(x: Int, y: Int, bit: Bitmap): Byte {
            var b: Byte = 0
            if (x < bit.width && y < bit.height) {
                val pixel: Int = bit.getPixel(x, y)
                // The masks take the red, green and blue bytes of the ARGB int and ignore alpha,
                // so a fully transparent black pixel still counts as dark.
                val red: Int = pixel and 0xff0000 shr 16
                val green: Int = pixel and 0x00ff00 shr 8
                val blue: Int = pixel and 0x0000ff
                val gray: Int = rgb2Gray(red, green, blue)
                // Example: 0xFF404040 has r = g = b = 64, a gray of about 64, so it returns 1;
                // 0xFFC0C0C0 gives about 192 and returns 0.
                b = if (gray < 128) {
                    1
                } else {
                    0
                }
            }
            return b
        }

        /**
         * 功能：按目标宽高比居中裁剪图片
         * 参数：bm  原始图片
         * 参数：newWidth 目标宽度
         * 参数：newHeight 目标高度
         */
        fun zoomImg(
            bm: Bitmap,
            newWidth: Int,
            newHeight: Int
        ): Bitmap {
            // 获得图片的宽高．
            val width = bm.width
            val height = bm.height
            // newWidth and newHeight must be positive; otherwise one crop side comes out as 0 and
            // createBitmap throws.
            var x: Int
            var y: Int
            // If the source is wider than the target ratio, the full height is kept and the width
            // is cut. Example: 1000x500 with target 400x300 gives 2.0 > 1.33, so x = 400*500/300 =
            // 666 and y = 500.
            if (width.toDouble() / height > newWidth.toDouble() / newHeight) {
                x = newWidth * height / newHeight
                y = height
            } else {
                // Otherwise the full width is kept and the height is cut. Example: 500x1000 with
                // target 400x300 gives 0.5 < 1.33, so x = 500 and y = 300*500/400 = 375.
                x = width
                y = newHeight * width / newWidth
            }

            //第二个参数x:开始像素X ， y:开始像素y ，w：宽度 ， h：高度
            val create =
                Bitmap.createBitmap(bm, if (width > x) (width - x) / 2 else 0, if (height > y) (height - y) / 2 else 0, x, y, null, false)
            //释放原始图片占用的内存，防止out of memory异常发生
            if (create !== bm) bm.recycle()
            // The source bitmap is recycled above unless it is returned, so callers must not use bm after this returns.
            return create
        }

        /**
         * 功能：将图片转换为点阵图像指令
         * 文件图片未经过亮度调整 如需调整图片亮度请修改px2Byte()函数
         * return  点阵图像指令
         */
        fun draw2PxPoint(bmp: Bitmap?): ByteArray? {
            // A null input returns null at once; the local var shadows the parameter, so every !!
            // below sees a non-null bitmap.
            var bmp: Bitmap? = bmp ?: return null
            //用来存储转换后的 bitmap 数据，多加 1000 作为余量
            val maxlen = maxOf(bmp!!.width * bmp!!.height / 8 + 1000, 3 + (bmp!!.height + 23) / 24 * (3 * bmp!!.width + 6))
            val data = ByteArray(maxlen)
            var k = 0
            //设置行距   ESC 3 n
            data[k++] = 0x1B.toByte()
            data[k++] = 0x33.toByte()
            data[k++] = 0x00
            //每次处理24行像素
            var j = 0
            // Runs ceil(height/24) times: height 50 gives 50/24 ≈ 2.08, so j takes 0, 1 and 2.
            while (j < (bmp!!.height).toFloat() / 24f) {
                data[k++] = 0x1B.toByte()
                // ESC * with m = 33 selects the 24-dot mode, which expects 3 bytes per column,
                // matching the m loop below.
                data[k++] = 0x2A.toByte()
                data[k++] = 33 // m
                // The width is split into low and high bytes, e.g. 384 gives nL = 128 and nH = 1.
                data[k++] = (bmp!!.width % 256).toByte() //nL
                data[k++] = (bmp!!.width / 256).toByte() //nH
                var i: Int = 0
                while (i < bmp!!.width) {
                    // For each column, byte m holds rows j*24+m*8 through j*24+m*8+7, with the top
                    // row in the most significant bit.
                    for (m in 0..2) {
                        //每列24个点，每个字节8个点
                        for (n in 0..7) {
                            //按位累加：data[k] = data[k] * 2 + b
                            val b = px2Byte(i, j * 24 + m * 8 + n, bmp!!)
                            // data[k] + (data[k] + b) equals data[k]*2 + b, which shifts earlier
                            // dots left. Each byte starts at 0 because k only moves forward
                            // through the fresh array. Dots 1,0,0,0,0,0,0,1 end as 0x81.
                            data[k] = (data[k] + (data[k] + b).toByte()).toByte()
                        }
                        k++
                    }
                    i++
                }
                // A line feed ends each band; with spacing set to 0 by ESC 3 at the start, the
                // bands follow each other with no gap.
                data[k++] = 10
                j++
            }
            // The whole buffer is returned, so the bytes after the last line feed stay 0.
            return data
        }

        /**
         * Writes bmp as JPEG at quality 90 to DCIM/Camera/<picName>.jpg, then gives the bitmap
         * itself, not the written file, to MediaStore with the file path as its title, and
         * broadcasts a scan of the file.
         */
        fun saveBmp2Gallery(context: Context, bmp: Bitmap, picName: String) {
            var fileName: String? = null
            var file: File? = null
            val galleryPath: String = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator
            var outStream: FileOutputStream? = null
            try {
                file = File(galleryPath, "$picName.jpg")
                fileName = file.toString()
                outStream = FileOutputStream(fileName)
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while opening or writing returns early; the finally block still
                // closes the stream first, and MediaStore is not touched.
                return
            } finally {
                try {
                    outStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            try {
                // Errors from MediaStore or the broadcast are only printed, and the file written
                // above stays in place.
                MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    bmp, fileName, null
                )
                val intent: Intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val uri: Uri = Uri.fromFile(file)
                intent.setData(uri)
                context.sendBroadcast(intent) //这个广播的目的就是更新图库
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Unlike the other savers, picName is the full file name with no .jpg added. The returned
         * Uri is the one from insertImage, not the file path.
         */
        fun saveImagetoUri(
            context: Context,
            bmp: Bitmap,
            picName: String
        ): Uri? {
            var fileName: String? = null
            val galleryPath: String = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES +
                    File.separator
            var outStream: FileOutputStream? = null
            try {
                val file: File = File(galleryPath, picName)
                fileName = file.toString()
                outStream = FileOutputStream(fileName)
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            } finally {
                try {
                    outStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            try {
                val path: String? = MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    bmp, fileName, ""
                )
                // If insertImage gives null, Uri.parse throws and the catch returns null. The scan
                // broadcast carries this content Uri rather than a file Uri.
                val uri: Uri = Uri.parse(path)
                val intent: Intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.setData(uri)
                context.sendBroadcast(intent) //这个广播的目的就是更新图库
                return uri
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * Follows the same steps as saveImagetoUri but adds .jpg, and returns the written file's
         * absolute path once MediaStore insertion and the broadcast succeed.
         */
        fun saveImage(
            context: Context,
            bmp: Bitmap,
            picName: String
        ): String? {
            var fileName: String? = null
            var file: File? = null
            val galleryPath: String = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + Environment.DIRECTORY_PICTURES +
                    File.separator
            var outStream: FileOutputStream? = null
            try {
                file = File(galleryPath, "$picName.jpg")
                fileName = file.toString()
                outStream = FileOutputStream(fileName)
                bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            } finally {
                try {
                    outStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            try {
                val path: String? = MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    bmp, fileName, ""
                )
                val uri: Uri = Uri.parse(path)
                val intent: Intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.setData(uri)
                context.sendBroadcast(intent) //这个广播的目的就是更新图库
                return if (file != null) {
                    file.absolutePath
                } else {
                    fileName
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        /**
         * 图片转换为Base64
         */
        fun bitmapToBase64(bitmap: Bitmap?): String? {
            // A null bitmap gives null. The bytes are JPEG at quality 90, encoded with
            // Base64.DEFAULT, so the text contains line breaks.
            var result: String? = null
            var baos: ByteArrayOutputStream? = null
            try {
                if (bitmap != null) {
                    baos = ByteArrayOutputStream()
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 90, baos)
                    baos.flush()
                    baos.close()
                    val bitmapBytes: ByteArray = baos.toByteArray()
                    result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // This runs whether or not encoding threw; closing a ByteArrayOutputStream again has
            // no effect.
            try {
                if (baos != null) {
                    baos.flush()
                    baos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * 按照本地路径获取本地某个图片
         *
         * @param path 本地路径
         * @return Bitmap
         */
        @Throws(FileNotFoundException::class)
        fun getBitmapFromPath(path: String): Bitmap? {
            // A missing path throws FileNotFoundException to the caller, a file that can't be
            // decoded yields null, and use closes the stream in both cases.
            val `is`: InputStream = FileInputStream(path)
            val b: Bitmap? = `is`.use { BitmapFactory.decodeStream(it) }
            return b
        }

        /**
         * 根据base64获取图片的后缀
         */
        fun getBase64Suffix(base64Str: String): String {
            var str: String = ""
            // Takes the text from index 11 up to the first ';'. For "data:image/png;base64,..."
            // the first 11 characters are "data:image/", so the result is "png". Strings of 11
            // characters or fewer, or with no ';' at index 11 or later, give "".
            if (base64Str.length > 11) {
                if (base64Str.contains(";") && base64Str.indexOf(";") >= 11) {
                    str = base64Str.substring(11, base64Str.indexOf(";"))
                }
            }
            return str
        }

        /**
         * 将图片按宽度等比缩放
         */
        fun scaleBitmapByWidth(
            src: Bitmap,
            w: Double
        ): Bitmap {
            // w is the target width in pixels; 0 returns src itself rather than a copy.
            if (w == 0.0) return src
            var width: Int = src.getWidth()
            var height: Int = src.getHeight()

            val matrix: Matrix = Matrix()
            // One factor for both axes keeps the aspect ratio: an 800x600 source with w = 400
            // gives scale 0.5 and a 400x300 result. filter = true smooths the resampling.
            val scale: Float = (w / width).toFloat()
            matrix.postScale(scale, scale) ///长和宽放大缩小的比例
            val resizeBmp: Bitmap =
                Bitmap.createBitmap(src, 0, 0, width, height, matrix, true)
            return resizeBmp
        }

        /**
         * base64转为bitmap
         */
        fun Base64ToBitMap(content: String): Bitmap? {
            var base64Data: String = content
            // Drops everything up to and including the first comma, which removes a data URI
            // header; with no comma, indexOf is -1 and the whole string is kept. Base64.decode
            // throws IllegalArgumentException on invalid text, and decodeByteArray returns null
            // for bytes that are not an image.
            base64Data = base64Data.substring(base64Data.indexOf(",") + 1)
            val bytes: ByteArray = Base64.decode(base64Data, Base64.NO_WRAP)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
    }
}
