/*
 * Binder interface for a vendor identifier service, with its client side laid out as AIDL would.
 * asInterface turns a binder into an IdentifierService, preferring a same-process implementation
 * and otherwise wrapping the binder in a Proxy, whose getIdentifier marshals three strings into
 * one transaction and reads one string back.
 */
package cn.zenbedex.android.core.identifier.vendor;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The vendor's identifier service: one call that answers a value for a package, its signature
 * digest and a value type.
 */
public interface IdentifierService extends IInterface {
    String getIdentifier(String packageName, String signature, String type) throws RemoteException;

    abstract class Stub extends Binder implements IdentifierService {
        /**
         * Written as the interface token on each call and used for the local lookup, so it has to
         * match the descriptor the service side uses.
         */
        static final String DESCRIPTOR = "cn.zenbedex.android.core.identifier.vendor.IdentifierService";
        static final int TRANSACTION_GET_IDENTIFIER = IBinder.FIRST_CALL_TRANSACTION;

        public static IdentifierService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder living in this process returns its own object here, so calls skip
            // parceling.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IdentifierService) {
                return (IdentifierService) local;
            }
            return new Proxy(binder);
        }

        public static class Proxy implements IdentifierService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getIdentifier(String packageName, String signature, String type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(type);
                    remote.transact(TRANSACTION_GET_IDENTIFIER, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply before the result
                    // string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
