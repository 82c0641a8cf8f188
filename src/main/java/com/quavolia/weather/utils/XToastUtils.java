/*
 * Wraps XUI's XToast in static helpers that show normal, error, success, info and warning toasts
 * using the context from XUI.getContext(). A static initializer sets the shared XToast
 * configuration once, when the class first loads, so every helper call uses it. Each style has
 * CharSequence and string-resource overloads, with and without an explicit duration; error also
 * takes an Exception.
 */
package com.quavolia.weather.utils;

import androidx.annotation.StringRes;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

/**
 * msg 工具类
 */
public final class XToastUtils {

  static {
    // An alpha of 200 out of 255 makes toasts slightly translucent, the default XUI typeface is
    // applied, and allowQueue(false) turns off XToast's queueing of toasts.
    XToast.Config.get()
        .setAlpha(200)
        .setToastTypeface(XUI.getDefaultTypeface())
        .allowQueue(false);
  }

  private XToastUtils() {
    // Throwing here also blocks instantiation through reflection, so the class is used only
    // through its static methods.
    throw new UnsupportedOperationException("u can't instantiate me...");
  }

  public static void toast(CharSequence message) {
    XToast.normal(XUI.getContext(), message).show();
  }

  public static void toast(@StringRes int message) {
    XToast.normal(XUI.getContext(), message).show();
  }

  public static void toast(CharSequence message, int duration) {
    // The duration is passed to XToast unchanged.
    XToast.normal(XUI.getContext(), message,duration).show();
  }

  public static void toast(@StringRes int message, int duration) {
    XToast.normal(XUI.getContext(), message,duration).show();
  }

  public static void error(CharSequence message) {
    XToast.error(XUI.getContext(), message).show();
  }

  public static void error(Exception e) {
    // Shows only the text of e.getMessage(), not the exception type or the stack trace.
    XToast.error(XUI.getContext(), e.getMessage()).show();
  }

  public static void error(@StringRes int message) {
    XToast.error(XUI.getContext(), message).show();
  }

  public static void error(CharSequence message, int duration) {
    XToast.error(XUI.getContext(), message,duration).show();
  }

  public static void error(@StringRes int message, int duration) {
    XToast.error(XUI.getContext(), message,duration).show();
  }

  public static void success(CharSequence message) {
    XToast.success(XUI.getContext(), message).show();
  }

  public static void success(@StringRes int message) {
    XToast.success(XUI.getContext(), message).show();
  }

  public static void success(CharSequence message, int duration) {
    XToast.success(XUI.getContext(), message,duration).show();
  }

  public static void success(@StringRes int message, int duration) {
    XToast.success(XUI.getContext(), message,duration).show();
  }

  public static void info(CharSequence message) {
    XToast.info(XUI.getContext(), message).show();
  }

  public static void info(@StringRes int message) {
    XToast.info(XUI.getContext(), message).show();
  }

  public static void info(CharSequence message, int duration) {
    XToast.info(XUI.getContext(), message,duration).show();
  }

  public static void info(@StringRes int message, int duration) {
    XToast.info(XUI.getContext(), message,duration).show();
  }

  public static void warning(CharSequence message) {
    XToast.warning(XUI.getContext(), message).show();
  }

  public static void warning(@StringRes int message) {
    XToast.warning(XUI.getContext(), message).show();
  }

  public static void warning(CharSequence message, int duration) {
    XToast.warning(XUI.getContext(), message,duration).show();
  }

  public static void warning(@StringRes int message, int duration) {
    XToast.warning(XUI.getContext(), message,duration).show();
  }
}
