/*
 * Binder callback interface through which the fullscreen ad events (show, click, close, video
 * complete, skip and error) reach a listener that may live in another process. Stub is the
 * receiving side: onTransact checks the descriptor token, reads any arguments and calls the
 * matching method on the subclass. AdListenerProxy is the sending side: each method writes the
 * token and its arguments, calls transact with the matching code and rethrows any remote
 * exception. The six codes and the argument order form the contract both sides share, so changing
 * one side alone breaks delivery.
 */
package com.selnevik.liby.adspace.fullscreen.self;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMltFullScreenVideoAdListener extends IInterface {

    /**
     * @desc 广告展示
     */
    void onAdShow() throws RemoteException;

    void onError(int code, String errorMsg) throws RemoteException;

    /**
     * @desc 广告点击回调
     */
    void onAdVideoBarClick() throws RemoteException;

    /**
     * @desc 广告关闭回调
     */
    void onAdClose() throws RemoteException;

    /**
     * @desc 广告视频完毕
     */
    void onVideoComplete() throws RemoteException;

    /**
     * @desc 视频跳过
     */
    void onSkippedVideo() throws RemoteException;

    abstract class Stub extends Binder implements IMltFullScreenVideoAdListener {
        private static final String DESCRIPTOR = "com.selnevik.liby.adspace.fullscreen.self.IMltFullScreenVideoAdListener";
        /**
         * Transaction codes start at 1. The proxy and onTransact must use the same number for each
         * method, or a call lands on the wrong callback.
         */
        static final int TRANSACTION_onAdShow = 1;
        static final int TRANSACTION_onAdVideoBarClick = 2;
        static final int TRANSACTION_onAdClose = 3;
        static final int TRANSACTION_onVideoComplete = 4;
        static final int TRANSACTION_onSkippedVideo = 5;
        static final int TRANSACTION_onError = 6;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Yields the local Stub itself when the binder belongs to this process and an
         * AdListenerProxy otherwise, so callers use one interface either way. A null binder gives
         * null.
         */
        public static IMltFullScreenVideoAdListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IMltFullScreenVideoAdListener) {
                return (IMltFullScreenVideoAdListener) iin;
            }
            // The proxy is built around the raw binder, so every method call on it becomes a
            // transaction.
            return new AdListenerProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Lets the framework ask which interface this binder implements.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onAdShow:
                    // Every branch checks the token before running the callback, so a parcel
                    // without it is rejected before the method runs.
                    data.enforceInterface(DESCRIPTOR);
                    this.onAdShow();
                    // Writes the empty success header that the proxy's readException consumes.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onAdVideoBarClick:
                    data.enforceInterface(DESCRIPTOR);
                    this.onAdVideoBarClick();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onAdClose:
                    data.enforceInterface(DESCRIPTOR);
                    this.onAdClose();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onVideoComplete:
                    data.enforceInterface(DESCRIPTOR);
                    this.onVideoComplete();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onSkippedVideo:
                    data.enforceInterface(DESCRIPTOR);
                    this.onSkippedVideo();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int code first and the message second, the same order the proxy's
                    // onError writes them.
                    int _arg0_code = data.readInt();
                    String _arg0_msg = data.readString();
                    this.onError(_arg0_code,_arg0_msg);
                    reply.writeNoException();
                    return true;
                default:
                    // Any other code goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class AdListenerProxy implements IMltFullScreenVideoAdListener {
            /**
             * The binder of the far side, through which every call goes.
             */
            private IBinder remote;

            AdListenerProxy(IBinder obj) {
                this.remote = obj;
            }

            /**
             * Returns the remote binder rather than this object, so the proxy can be passed on
             * across processes.
             */
            public IBinder asBinder() {
                return this.remote;
            }

            public void onAdShow() throws RemoteException {
                // Parcels are taken from the pool and always returned in finally, even if transact
                // or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous, so the reply is complete before it is
                    // read.
                    this.remote.transact(TRANSACTION_onAdShow, _data, _reply, 0);
                    // Turns an exception written by the remote onTransact into one thrown here.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onAdVideoBarClick() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_onAdVideoBarClick, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onAdClose() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_onAdClose, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onVideoComplete() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_onVideoComplete, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onSkippedVideo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    this.remote.transact(TRANSACTION_onSkippedVideo, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(int code, String errorMsg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token comes first, then the code and the message, in the order
                    // onTransact reads them.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    _data.writeString(errorMsg);
                    this.remote.transact(TRANSACTION_onError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
