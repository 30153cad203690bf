/*
 * Declares a Binder interface with no methods beyond IInterface; its Stub answers only the
 * descriptor query and leaves every other transaction code to Binder's default handling.
 */
package app.lock;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IProcessConnection extends IInterface {

    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements IProcessConnection {
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface with that string return this
            // object directly in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }
    }

    String DESCRIPTOR = "com.example.maxlockapp.ProcessConnection";
}
