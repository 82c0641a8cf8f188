/*
 * A Binder pair for the reward ad callbacks: a Stub receives transactions and runs the matching
 * method, and a proxy turns each call into a parcel sent over the remote binder. asInterface picks
 * between the two, so callers in the same process call the Stub directly while others go through
 * the proxy. The transaction codes and the argument order in the proxy's call must match
 * onTransact exactly.
 */
package com.selnevik.liby.adspace.reward.self;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback interface that the reward listener manager invokes on registered listeners,
 * the reward counterpart of IMltFullScreenVideoAdListener.
 */
public interface IMltRewardVideoAdListener extends IInterface {

    void onAdShow() throws RemoteException;

    void onAdExpose() throws RemoteException;

    void onAdVideoBarClick() throws RemoteException;

    void onReward(boolean rewardVerify, int rewardAmount, String rewardName) throws RemoteException;

    void onVideoComplete() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onError(int code, String errorMsg) throws RemoteException;

    /**
     * Base for the receiving side; subclasses implement the seven callbacks and are passed around
     * as binders.
     */
    abstract class Stub extends Binder implements IMltRewardVideoAdListener {
        private static final String DESCRIPTOR = "com.selnevik.liby.adspace.reward.self.IMltRewardVideoAdListener";
        /**
         * Codes run 1 to 7 in one block; onTransact relies on that range and treats 7 as the only
         * remaining case.
         */
        static final int TRANSACTION_onAdShow = 1;
        static final int TRANSACTION_onAdExpose = 2;
        static final int TRANSACTION_onAdVideoBarClick = 3;
        static final int TRANSACTION_onReward = 4;
        static final int TRANSACTION_onVideoComplete = 5;
        static final int TRANSACTION_onAdClosed = 6;
        static final int TRANSACTION_onError = 7;

        /**
         * Attaching under DESCRIPTOR lets queryLocalInterface find this object, so local callers
         * skip marshalling.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IMltRewardVideoAdListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // Same-process binder: returns the object itself, so calls run directly on the
            // caller's thread.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IMltRewardVideoAdListener) {
                return (IMltRewardVideoAdListener) iin;
            }
            return new AdListenerProxy(obj);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Answers the framework's interface query with the descriptor, before any token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Unknown codes go to Binder, which handles the system's own codes and returns false
            // for the rest.
            if (code < TRANSACTION_onAdShow || code > TRANSACTION_onError) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException when the sender's token is not this descriptor, so a parcel
            // meant for another interface is rejected.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_onAdShow:
                    this.onAdShow();
                    break;
                case TRANSACTION_onAdExpose:
                    this.onAdExpose();
                    break;
                case TRANSACTION_onAdVideoBarClick:
                    this.onAdVideoBarClick();
                    break;
                case TRANSACTION_onReward:
                    // read in the order the proxy writes: verify flag, amount, name
                    boolean verify = data.readInt() != 0;
                    int amount = data.readInt();
                    this.onReward(verify, amount, data.readString());
                    break;
                case TRANSACTION_onVideoComplete:
                    this.onVideoComplete();
                    break;
                case TRANSACTION_onAdClosed:
                    this.onAdClosed();
                    break;
                // Only code 7 reaches here after the range check; it reads the int code first,
                // then the message, as the proxy writes them.
                default:
                    int errorCode = data.readInt();
                    this.onError(errorCode, data.readString());
            }
            // Writes the success marker that the proxy's readException checks.
            reply.writeNoException();
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Marshals each callback into a parcel and calls transact synchronously.
         */
        private static class AdListenerProxy implements IMltRewardVideoAdListener {
            private final IBinder remote;

            AdListenerProxy(IBinder obj) {
                this.remote = obj;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onAdShow() throws RemoteException {
                call(TRANSACTION_onAdShow, null, 0, 0, null);
            }

            public void onAdExpose() throws RemoteException {
                call(TRANSACTION_onAdExpose, null, 0, 0, null);
            }

            public void onAdVideoBarClick() throws RemoteException {
                call(TRANSACTION_onAdVideoBarClick, null, 0, 0, null);
            }

            public void onReward(boolean rewardVerify, int rewardAmount, String rewardName) throws RemoteException {
                // Boolean flag as 1 or 0; e.g. onReward(true, 10, name) writes 1, 10, then name.
                call(TRANSACTION_onReward, Boolean.TRUE, rewardVerify ? 1 : 0, rewardAmount, rewardName);
            }

            public void onVideoComplete() throws RemoteException {
                call(TRANSACTION_onVideoComplete, null, 0, 0, null);
            }

            public void onAdClosed() throws RemoteException {
                call(TRANSACTION_onAdClosed, null, 0, 0, null);
            }

            public void onError(int code, String errorMsg) throws RemoteException {
                // Only two values: the error code as first; second is unused and not written.
                call(TRANSACTION_onError, Boolean.FALSE, code, 0, errorMsg);
            }

            /**
             * args == null: no arguments; TRUE: int, int, string (onReward); FALSE: int, string (onError).
             */
            private void call(int code, Boolean args, int first, int second, String text) throws RemoteException {
                // Both parcels come from the pool and go back in finally, even when transact
                // throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (args != null) {
                        _data.writeInt(first);
                        // Auto-unboxing: TRUE adds the second int, FALSE skips it, matching what
                        // onTransact reads per code.
                        if (args) {
                            _data.writeInt(second);
                        }
                        _data.writeString(text);
                    }
                    // Flags 0 makes the call block until the remote returns, even for callbacks
                    // with no result.
                    this.remote.transact(code, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
