/*
 * Client-side Binder proxy for the interface named in the constructor. Each callback obtains a
 * parcel carrying the interface token, passes the argument to zzc.zza with it, and sends it
 * through transactOneway. Results use transaction code 1 and availability uses code 2, so these
 * codes must match the receiving side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zza;
import com.google.android.gms.internal.location.zzc;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzu;

public final class LocationCallbackProxy extends zza implements zzu {
    public LocationCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        zzc.zza(parcel, locationAvailability);
        transactOneway(2, parcel);
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        zzc.zza(parcel, locationResult);
        transactOneway(1, parcel);
    }
}
