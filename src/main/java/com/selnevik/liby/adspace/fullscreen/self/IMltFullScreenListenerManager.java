/*
 * Binder interface that lets a caller, possibly in another process, register a listener under a
 * string tag and send named events with an optional Bundle to it. Stub is the receiving side:
 * onTransact unpacks each call and runs the subclass's method. ListenerManagerProxy is the sending
 * side and packs the same arguments into a Parcel. Both sides must write and read fields in the
 * same order under the same transaction codes, 1 for registration and 2 for dispatch.
 */
package com.selnevik.liby.adspace.fullscreen.self;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMltFullScreenListenerManager extends IInterface {
    void registerListener(String tag, IMltFullScreenVideoAdListener listener) throws RemoteException;

    void dispatchEvent(String tag, String event, Bundle bundle) throws RemoteException;

    abstract class Stub extends Binder implements IMltFullScreenListenerManager {
        private static final String DESCRIPTOR = "com.selnevik.liby.adspace.fullscreen.self.IMltFullScreenListenerManager";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the object itself when the binder lives in this process, so calls stay direct,
         * and otherwise a proxy that marshals every call. A null binder gives null.
         */
        public static IMltFullScreenListenerManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IMltFullScreenListenerManager) {
                return (IMltFullScreenListenerManager) iin;
            }
            return new IMltFullScreenListenerManager.Stub.ListenerManagerProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers the framework's interface query with the descriptor string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case 1: {
                    // Rejects the call unless the caller wrote the same descriptor token first.
                    data.enforceInterface(DESCRIPTOR);
                    String tag = data.readString();
                    // The listener arrives as a binder and is turned back into an interface,
                    // either local or a proxy.
                    IMltFullScreenVideoAdListener listener = IMltFullScreenVideoAdListener.Stub.asInterface(data.readStrongBinder());
                    this.registerListener(tag, listener);
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    String tag = data.readString();
                    String event = data.readString();
                    Bundle bundle;
                    // A leading int tells whether a bundle follows: nonzero means one was written,
                    // and zero means null.
                    if (0 != data.readInt()) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    } else {
                        bundle = null;
                    }
                    this.dispatchEvent(tag, event, bundle);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class ListenerManagerProxy implements IMltFullScreenListenerManager {
            private IBinder remote;

            ListenerManagerProxy(IBinder obj) {
                this.remote = obj;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void registerListener(String tag, IMltFullScreenVideoAdListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    // A null listener is sent as a null binder, which the receiving asInterface
                    // turns back into null.
                    if (listener != null) {
                        _data.writeStrongBinder(listener.asBinder());
                    } else {
                        _data.writeStrongBinder(null);
                    }
                    this.remote.transact(1, _data, _reply, 0);
                    // Rethrows any exception the remote side reported in its reply.
                    _reply.readException();
                } finally {
                    // Both parcels come from a shared pool and go back to it even when transact
                    // throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void dispatchEvent(String tag, String event, Bundle bundle)
                    throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(event);
                    if (bundle != null) {
                        // Writes flag 1 and then the bundle, or flag 0 alone, matching the read in
                        // onTransact.
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    this.remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
