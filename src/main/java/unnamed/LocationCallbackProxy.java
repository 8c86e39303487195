package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Client-side binder proxy. The descriptor string must match the one checked by the receiving
 * stub.
 */
public final class LocationCallbackProxy extends BaseBinderProxy implements LocationCallbackBinder {
    public LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, locationAvailability);
        // The transaction codes, 1 for a result and 2 for availability, must match the codes the
        // stub handles.
        sendTransaction(2, parcel);
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelCodec.writeParcelable(parcel, locationResult);
        sendTransaction(1, parcel);
    }
}
