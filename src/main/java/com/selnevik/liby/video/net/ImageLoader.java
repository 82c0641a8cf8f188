/*
 * Loads a remote image into an ImageView without blocking the UI. loadImage downloads through
 * HttpClient.fetchStream on AppEnvironment's executor, decodes the bytes with BitmapFactory, and
 * hands every view update and callback to the main thread via AppEnvironment.runOnMainThread. The
 * optional ImageLoadCallback gets onStart, then onSuccess or onFailure. Whenever no bitmap is
 * obtained, the defResId drawable is shown instead, or the image is cleared when defResId is 0.
 */
package com.selnevik.liby.video.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.selnevik.liby.adspace.manager.AppEnvironment;

import java.io.InputStream;

public final class ImageLoader {

    /**
     * Every method is invoked through runOnMainThread. onSuccess can receive a null bitmap when
     * the downloaded bytes could not be decoded.
     */
    public interface ImageLoadCallback {
        void onStart(String url);

        void onSuccess(String url, Bitmap bitmap);

        void onFailure(String url, String error);
    }

    public static void loadImage(String url, ImageView imageView) {
        // Falls back to the platform's default app icon and reports to no callback.
        loadImage(url, imageView, android.R.drawable.sym_def_app_icon, null);
    }

    public static void loadImage(final String url, final ImageView imageView, final int defResId, final ImageLoadCallback callback) {
        // With an empty url or no view, nothing happens at all, not even onStart.
        if (TextUtils.isEmpty(url) || imageView == null) {
            return;
        }
        AppEnvironment.getExecutor().submit(new Runnable() {
            @Override
            public void run() {
                InputStream inStream = null;
                if (callback != null) {
                    AppEnvironment.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onStart(url);
                        }
                    });
                }
                try {
                    // fetchStream returns null for a non-200 status, so this dereference then
                    // throws NullPointerException, and the catch below turns it into the failure
                    // path.
                    inStream = HttpClient.fetchStream(url).stream;
                    // decodeStream returns null for bytes that are not an image; the update below
                    // then shows defResId rather than failing.
                    final Bitmap bitmap = BitmapFactory.decodeStream(inStream);
                    //get bitmap, update ImageView.
                    AppEnvironment.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bitmap != null) {
                                imageView.setImageBitmap(bitmap);
                            } else if (defResId != 0) {
                                imageView.setImageResource(defResId);
                            } else {
                                imageView.setImageBitmap(null);
                            }
                        }
                    });
                    // onSuccess is requested after the view update, and it is still called with a
                    // null bitmap when decoding failed.
                    if (callback != null) {
                        AppEnvironment.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(url, bitmap);
                            }
                        });
                    }
                } catch (final Throwable e) {
                    //get bitmap err, update ImageView by defResId.
                    try {
                        // Reached for any Throwable from the fetch or the decode, including
                        // OutOfMemoryError on a large image. The view falls back to defResId or is
                        // cleared, and onFailure gets the message, which may be null.
                        AppEnvironment.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                //get bitmap fail, update ImageView by defResId.
                                if (defResId != 0) {
                                    imageView.setImageResource(defResId);
                                } else {
                                    imageView.setImageBitmap(null);
                                }
                                if (callback != null) {
                                    callback.onFailure(url, e.getMessage());
                                }
                            }
                        });
                    } catch (Throwable postError) {
                        // If posting to the main thread itself fails, the stream is closed here
                        // before rethrowing, because the close at the end of run would be skipped.
                        IoUtils.closeQuietly(inStream);
                        throw postError;
                    }
                }
                // Closes the stream on both the success path and the handled failure path.
                // Decoding has already finished, so closing does not affect the bitmap.
                IoUtils.closeQuietly(inStream);
            }
        });
    }

}
