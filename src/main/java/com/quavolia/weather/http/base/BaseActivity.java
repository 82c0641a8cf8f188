/*
 * Provides a base screen that other activities extend: onCreate applies the app theme and then
 * stores the activity in mContext, which the loading dialog, navigation and toast helpers read.
 * One LoadingDialog is created on first use and reused, and onDestroy dismisses it before
 * teardown. Every toClass overload builds an explicit Intent and attaches extras only when the
 * bundle is non-empty. Permission results are reduced to a single all-granted check that calls
 * either the hasPermission or the lossPermission hook. The title-bar overloads funnel into methods
 * with empty bodies.
 */
package com.quavolia.weather.http.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.quavolia.weather.R;
import com.quavolia.weather.dialog.LoadingDialog;

/**
 * \b class       BaseActivity
 * <p>
 * \b description 基础页面
 */
public class BaseActivity extends AppCompatActivity {

  private int mPermissionRequestCode;
  /* 上下文环境 */
  protected Context mContext;
  /* 状态栏模式 */
  protected StatusBarMode mStatusBarMode = StatusBarMode.NORMAL;
  /* 悬浮菜单 */
  protected PopupWindow popupWindow;

  /**
   * Storage read and write permissions, kept as an array so it can be passed as one request.
   */
  protected String[] esPermission = new String[]{
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE
  };

  /**
   * Camera plus storage write, grouped for camera flows that save files.
   */
  protected String[] cameraPermission = new String[]{
      Manifest.permission.CAMERA,
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
  };

  /**
   * Storage and phone-state permissions grouped into one request.
   */
  protected String[] mainRequestPermission = new String[]{
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.READ_PHONE_STATE,
  };

  /**
   * \b name
   * \n
   * \b description 状态栏模式
   */
  protected enum StatusBarMode {
    /* 不响应任何模式 */
    NONE,
    /* 正常模式 */
    NORMAL,
    /* 沉浸式 */
    IMMERSIVE,
    /* 全屏模式 */
    FULLSCREEN
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The theme is set right after super.onCreate, so a subclass that calls setContentView after
    // its own super.onCreate inflates views with this theme.
    initAppTheme();
    // mContext is null until this line, so an initAppTheme override that used the loading, toast
    // or toClass helpers would pass a null context.
    mContext = this;
  }

  /* dialog loading */
  private LoadingDialog mLoading;

  protected void showLoading() {
    // The dialog is built once and kept, so repeated calls never stack dialogs, and a dialog that
    // is already visible is not shown again.
    if (mLoading == null) {
      mLoading = new LoadingDialog.Builder(mContext).create();
    }
    if (!mLoading.isShowing()) {
      mLoading.show();
    }
  }

  protected void showLoading(String msg) {
    // The message only takes effect if this call creates the dialog. After showLoading() or
    // showLoading("A"), a later showLoading("B") reuses the existing dialog with its original
    // message.
    if (mLoading == null) {
      mLoading = new LoadingDialog.Builder(mContext).setMessage(msg).create();
    }
    if (!mLoading.isShowing()) {
      mLoading.show();
    }
  }

  protected void hideLoading() {
    // Does nothing if the dialog was never created or is hidden, which lets onDestroy call it
    // unconditionally.
    if (mLoading != null && mLoading.isShowing()) {
      mLoading.dismiss();
    }
  }

  /**
   * \b name getStatusBarHeight
   * <p>
   * \b description 获取状态栏高度
   */
  public int getStatusBarHeight() {
    Resources resources = this.getResources();
    // getIdentifier returns 0 when the name is not found, and getDimensionPixelSize then throws
    // Resources.NotFoundException.
    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
    return resources.getDimensionPixelSize(resourceId);
  }

  /**
   * \b name toClass
   * <p>
   * \b description 页面跳转
   */
  public void toClass(Class<? extends Activity> mClass) {
    toClass(mClass, null);
  }

  public void toClass(Class<? extends Activity> mClass, int flag) {
    Bundle b = new Bundle();
    // The int is stored under the key "index". Because the bundle then holds one entry, it always
    // passes the non-empty check, so toClass(X.class, 2) starts X with extras {index=2}.
    b.putInt("index", flag);
    toClass(mClass, b);
  }

  protected void toClass(Class<? extends Activity> mClass, Bundle b) {
    Intent intent = new Intent(mContext, mClass);
    // A null or empty bundle is skipped, so toClass(X.class) starts X with no extras at all.
    if (b != null && b.size() != 0) {
      intent.putExtras(b);
    }
    startActivity(intent);
  }

  protected void toClass(Class<? extends Activity> mClass, Bundle b, int requestCode) {
    Intent intent = new Intent(mContext, mClass);
    if (b != null && b.size() != 0) {
      intent.putExtras(b);
    }
    // The result comes back through onActivityResult carrying this requestCode.
    startActivityForResult(intent, requestCode);
  }

  public void toast(String msg, boolean isLongToast) {
    // The boolean only chooses between LENGTH_LONG and LENGTH_SHORT.
    Toast.makeText(mContext, msg, isLongToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
  }

  public void toast(int resId, boolean isLongToast) {
    Toast.makeText(mContext, resId, isLongToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  protected void initTitle(String title) {
    initTitle(title, false);
  }

  protected void initTitle(int res) {
    initTitle(res, false);
  }

  protected void initTitle(int res, boolean isShowRight) {
    initTitle(getString(res), isShowRight);
  }

  protected void initTitle(String title, boolean isShowRight) {
    // Sets the back button, then the title, then the right image only when requested;
    // setRightImage() passes image 0 and a null listener.
    setLeftBack();
    setTitle(title);
    if (isShowRight) {
      setRightImage();
    }
  }

  /**
   * Empty body, so titles set through initTitle or setTitleById have no effect unless a subclass
   * overrides this.
   */
  protected void setTitle(String title) {
  }

  protected void setTitleById(int titleId) {
    setTitle(getResources().getString(titleId));
  }

  protected void setLeftBack() {
    setLeftBack(null, null);
  }

  protected void setLeftBack(String text) {
    setLeftBack(null, text);
  }

  protected void setLeftBack(int textId) {
    setLeftBack(null, getResources().getString(textId));
  }

  protected void setLeftBack(View.OnClickListener listener) {
    setLeftBack(listener, null);
  }

  /**
   * Every setLeftBack overload ends here; the body is empty, so none of them changes the screen
   * unless this is overridden. The same holds for setRightImage and setRightText below.
   */
  protected void setLeftBack(View.OnClickListener listener, String text) {
  }

  protected void setRightImage() {
    setRightImage(0, null);
  }

  protected void setRightImage(int imgResId) {
    setRightImage(imgResId, null);
  }

  protected void setRightImage(int imgResId, View.OnClickListener listener) {
  }

  protected void setRightText(String text) {
    setRightText(text, null);
  }

  protected void setRightText(int textId) {
    setRightText(getResources().getString(textId), null);
  }

  protected void setRightText(String text, View.OnClickListener listener) {
  }

  private void expandTouchArea(final View bigView, final int padding) {
    final View smallView = (View) bigView.getParent();
    smallView.post(() -> {
      Rect bound = new Rect();
      bigView.getHitRect(bound);
      bound.top -= padding;
      bound.bottom += padding;
      bound.left -= padding;
      bound.right += padding;

      TouchDelegate touchDelegate = new TouchDelegate(bound, bigView);
      smallView.setTouchDelegate(touchDelegate);
    });
  }

  @Override
  protected void onDestroy() {
    // Dismissing the dialog while the activity still exists avoids leaking the dialog's window
    // once the activity is destroyed.
    hideLoading();
    super.onDestroy();
  }

  /**
   * \b name startInstallPermission
   * <p>
   * \b description 进入安装来源选择界面
   */
  protected void startInstallPermission() {
    // 兼容 8.0
    Uri packageURI = Uri.parse("package:" + getPackageName());
    // Opens the system screen where the user lets this package install unknown apps; the package
    // is identified by a package: URI built from getPackageName().
    startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI));
  }

  /**
   * \b name checkInstallPermission
   * <p>
   * \b description 安装权限检测查询，用于 8.0 以上的安装提供的未知应用权限
   */
  protected boolean checkInstallPermission() {
    // 兼容 8.0
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Below API 26 there is no per-app install permission to query, so true is returned.
      return getPackageManager().canRequestPackageInstalls();
    }
    return true;
  }

  /**
   * \b name requestPermission
   * <p>
   * \b description 调用权限申请
   */
  protected void requestPermission(String[] permissions, int reqCode) {
  }

  /**
   * \b name checkPermission
   * <p>
   * \b description 判断权限是否全部开启
   */
  protected boolean checkPermission(String[] permissions) {
    return true;
  }

  /**
   * \b name onRequestPermissionsResult
   * <p>
   * \b description 权限授权结果
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty grantResults, which is what a cancelled request delivers, starts as false and leads
    // to lossPermission. For [GRANTED, DENIED], the loop sets false on the second entry. A single
    // denial decides the outcome because the flag is never set back to true.
    boolean granted = grantResults.length > 0;
    for (int result : grantResults) {
      if (result != PackageManager.PERMISSION_GRANTED) {
        granted = false;
      }
    }
    if (granted) {
      hasPermission(requestCode);
    } else {
      lossPermission(requestCode);
    }
  }

  /**
   * \b name hasPermission
   * <p>
   * \b description 已经获得权限回调
   */
  protected void hasPermission(int reqCode) {
  }

  /**
   * \b name lossPermission
   * <p>
   * \b description 没有获得权限回调
   */
  protected void lossPermission(int reqCode) {
  }

  /**
   * \b name initAppTheme
   * <p>
   * \b description 设置应用主题
   */
  protected void initAppTheme() {
    // Calls setTheme from onCreate; an override can substitute another style.
    setTheme(R.style.CustomAppTheme);
  }
}
