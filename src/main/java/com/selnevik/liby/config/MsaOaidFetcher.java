/*
 * Obtains the device OAID through the miitmdid SDK and reports it, or null, to an OaidCallback.
 * init first initialises the library. A non-empty value cached in shared preferences is then
 * returned at once. Only when there is no cached value is MdidSdkHelper.InitSdk called by
 * reflection, with a dynamic proxy that implements the SDK's listener interface. The proxy's
 * OnSupport handler reads the supplier by reflection, updates or clears the cache and delivers the
 * result, so a fetched value reaches the callback from the SDK's listener call rather than from
 * init itself.
 */
package com.selnevik.liby.config;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.JLibrary;
import com.selnevik.common.utils.LogUtils;
import com.selnevik.common.utils.SharedPrefsUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 通过反射调用移动安全联盟（MSA）miitmdid SDK获取OAID，并缓存到本地，有缓存时直接使用缓存
 */
public final class MsaOaidFetcher {

    /**
     * Set in init and used by the cache helpers, so those helpers work only after init.
     */
    private Context      appContext;
    private OaidCallback callback;

    public MsaOaidFetcher(OaidCallback callback) {
        this.callback = callback;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        try {
            JLibrary.InitEntry(appContext);
        } catch (Throwable e) {
            LogUtils.e("mlttag", "miitmdid init fail: " + e.toString());
            // When the library fails, the cache is cleared and the callback gets null at once. No
            // SDK call follows.
            clearCachedOaid();
            notifyCallback(null);
            return;
        }

        String cached = (String) SharedPrefsUtils.getValue(appContext, "oaid", "");
        // A cached value skips the SDK: the callback fires with it and InitSdk is never called.
        if (!TextUtils.isEmpty(cached)) {
            logSupport(true, cached);
            notifyCallback(cached);
        } else {
            try {
                requestOaid(context);
            } catch (Throwable e) {
                LogUtils.d("mlttag", "miitmdid getDeviceIds error: " + e);
            }
        }
    }

    private void requestOaid(Context context) {
        long ts = System.currentTimeMillis();
        int retCode = invokeSdk(context);
        LogUtils.d("mlttag", "miitmdid return value: " + retCode + ", constTm: " + (System.currentTimeMillis() - ts));
        // Only -1 produces an immediate null result. Any other code leaves delivery to the proxy's
        // OnSupport call, if the SDK makes one.
        if (retCode == -1) {
            notifyCallback(null);
        }
    }

    /**
     * 通过反射调用 MdidSdkHelper.InitSdk，结果经代理监听回调
     *
     * @param context 上下文
     * @return InitSdk 的返回值，失败时为 -1
     */
    private int invokeSdk(Context context) {
        Class<?> processListenerClass = findListenerClass();
        if (processListenerClass == null) {
            LogUtils.d("mlttag", "miitmdit identifierListener class not found");
            return -1;
        }

        try {
            Object listener = Proxy
                    .newProxyInstance(processListenerClass.getClassLoader(), new Class<?>[]{processListenerClass},
                            new MdidInvocationHandler());
            Class<?> helperClass = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
            Method initSdk = findMethod(helperClass, "InitSdk", Context.class, boolean.class, processListenerClass);
            // If InitSdk is not found or its invocation fails, invokeMethod returns null. Unboxing
            // that null throws inside this try, so -1 is returned.
            return (Integer) invokeMethod(initSdk, null, context, true, listener);
        } catch (Throwable e) {
            LogUtils.d("mlttag", "miitmdit InitSdk error: " + e.getMessage());
            return -1;
        }
    }

    private Class<?> findListenerClass() {
        // Tried in order, and the first class that loads is used.
        String[] candidates = new String[]{"com.bun.supplier.IIdentifierListener", "com.bun.miitmdid.core.IIdentifierListener",};
        for (String name : candidates) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException ignored) {
            }
        }
        return null;
    }

    private Method findMethod(Class<?> clazz, String name, Class<?>... params) {
        try {
            // getDeclaredMethod sees only methods declared on this exact class, not inherited
            // ones.
            return clazz.getDeclaredMethod(name, params);
        } catch (NoSuchMethodException ignored) {
            return null;
        }
    }

    private Object invokeMethod(Method method, Object target, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            // Access and invocation failures become null. Other reflection exceptions propagate to
            // the caller.
            return method.invoke(target, args);
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            return null;
        }
    }

    private void logSupport(boolean support, String oaid) {
        StringBuilder builder = new StringBuilder();
        builder.append("OnSupport(");
        builder.append("support: ").append(support ? "true" : "false");
        builder.append(", ");
        builder.append("OAID: ").append(oaid);
        builder.append(")");
        LogUtils.d("mlttag", builder.toString());
    }

    private void clearCachedOaid() {
        SharedPrefsUtils.remove(appContext, "oaid");
    }

    private void notifyCallback(String oaid) {
        if (callback != null) {
            callback.onOaidResult(oaid);
        }
    }

    private class MdidInvocationHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            try {
                return handleOnSupport(proxy, method, args);
            } catch (Throwable e) {
                LogUtils.d("mlttag", "miitmdit invoke error: " + e.getMessage());
                return null;
            }
        }

        private Object handleOnSupport(Object proxy, Method method, Object[] args) {
            if (!"OnSupport".equalsIgnoreCase(method.getName())) {
                return null;
            }
            // OnSupport is expected to carry the supplier as its second argument. Any other shape
            // reports null.
            if (args == null || args.length != 2 || args[1] == null) {
                notifyCallback(null);
                return null;
            }

            Object idSupplier = args[1];
            Class<?> supplierClass = idSupplier.getClass();
            Method isSupported = findMethod(supplierClass, "isSupported");
            Method getOaid = findMethod(supplierClass, "getOAID");
            Method shutDown = findMethod(supplierClass, "shutDown");
            // The supplier is read before shutDown is invoked. A missing isSupported method counts
            // as unsupported.
            boolean support = isSupported != null && Boolean.TRUE.equals(invokeMethod(isSupported, idSupplier));
            String oaid = getOaid == null ? null : (String) invokeMethod(getOaid, idSupplier);
            logSupport(support, oaid);
            invokeMethod(shutDown, idSupplier);

            // Only a supported result is cached, and an unsupported one clears the cache. The oaid
            // that was read is passed to the callback either way.
            if (support) {
                SharedPrefsUtils.putValue(appContext, "oaid", oaid);
            } else {
                clearCachedOaid();
            }

            if (callback != null) {
                callback.onOaidResult(oaid);
            }
            return null;
        }
    }

    /**
     * Receives null when library init fails, InitSdk returns -1 or OnSupport arrives malformed.
     * Otherwise it receives whatever the supplier's getOAID returned.
     */
    public interface OaidCallback {
        /**
         * oaid获取结果回调.
         */
        void onOaidResult(String oaid);
    }
}
