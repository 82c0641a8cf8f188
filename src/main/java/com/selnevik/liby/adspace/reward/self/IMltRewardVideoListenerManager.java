/*
 * A registration and event binder in the same Stub-and-proxy shape. registerListener sends a tag
 * with a listener binder, and dispatchEvent sends a tag, an event name and an optional Bundle. The
 * proxy writes fields in the order onTransact reads them, with codes 1 and 2 written out on both
 * sides, so any change must be made in both places.
 */
package com.selnevik.liby.adspace.reward.self;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for registering reward ad listeners under a tag and dispatching named events to
 * them, the reward counterpart of IMltFullScreenListenerManager.
 */
public interface IMltRewardVideoListenerManager extends IInterface {
    void registerListener(String tag, IMltRewardVideoAdListener listener) throws RemoteException;

    void dispatchEvent(String tag, String event, Bundle bundle) throws RemoteException;

    /**
     * Receiving side; subclasses decide what registering and dispatching do.
     */
    abstract class Stub extends Binder implements IMltRewardVideoListenerManager {
        private static final String DESCRIPTOR = "com.selnevik.liby.adspace.reward.self.IMltRewardVideoListenerManager";

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMltRewardVideoListenerManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A local binder is returned as is, so same-process calls bypass parcels entirely.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMltRewardVideoListenerManager) {
                return (IMltRewardVideoListenerManager) iin;
            }
            return new ListenerManagerProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                // Code 1, registerListener: tag, then a strong binder turned back into a listener,
                // either a local Stub or a proxy.
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    String tag = data.readString();
                    // A null binder yields a null listener, since asInterface returns null for it.
                    this.registerListener(tag, IMltRewardVideoAdListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);
                    // Tag and event are read before the bundle, matching the proxy's write order.
                    String tag = data.readString();
                    String event = data.readString();
                    // 0 means a null bundle; otherwise the bundle follows
                    Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    this.dispatchEvent(tag, event, bundle);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes other than 1 and 2 fall to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class ListenerManagerProxy implements IMltRewardVideoListenerManager {
            private final IBinder remote;

            ListenerManagerProxy(IBinder obj) {
                this.remote = obj;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Blocks until the remote has registered the listener; a remote exception is rethrown
             * by readException.
             */
            public void registerListener(String tag, IMltRewardVideoAdListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    // Sends the listener's binder, not the object, so the remote side can call
                    // back across processes.
                    _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void dispatchEvent(String tag, String event, Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(tag);
                    _data.writeString(event);
                    // A 1 or 0 flag before the bundle lets onTransact tell a null bundle from an
                    // empty one.
                    if (bundle != null) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Parcels are recycled in finally even if transact fails.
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
