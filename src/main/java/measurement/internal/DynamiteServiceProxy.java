/*
 * Client-side proxy that turns each DynamiteService call into a Binder transaction on the remote
 * IBinder. Each method takes a fresh parcel from obtainParcel, which already carries the interface
 * token, then writes its arguments in a fixed order. It passes the parcel to transact with that
 * method's code. transact blocks for the reply, rethrows any exception the remote side reported,
 * and recycles both parcels. The codes and the write order are the whole contract with the remote
 * implementation, so neither can change on one side alone.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteServiceProxy implements DynamiteService, IInterface {
    public final IBinder remote;

    public DynamiteServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    /**
     * The interface token must come first in every request so the receiving side can match the
     * descriptor before reading arguments; the caller owns the returned parcel until it hands it
     * to transact, which recycles it.
     */
    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.measurement.api.internal"
                + ".IAppMeasurementDynamiteService");
        return parcel;
    }

    @Override
    public final IBinder asBinder() {
        // The proxy keeps no state besides remote, so asBinder simply exposes that binder.
        return this.remote;
    }

    @Override
    public final void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(adUnitId);
        obtainParcel.writeLong(timestamp);
        // Code 24 with id then timestamp; endAdUnitExposure writes the same layout under 23.
        transact(24, obtainParcel);
    }

    @Override
    public final void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(adUnitId);
        obtainParcel.writeLong(timestamp);
        transact(23, obtainParcel);
    }

    @Override
    public final void getCachedAppInstanceId(BundleCallback bundleCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, bundleCallback);
        // Code 19; getAppInstanceId below sends the identical callback-only layout under 16, so
        // only the code separates the two requests.
        transact(19, obtainParcel);
    }

    @Override
    public final void getAppInstanceId(BundleCallback bundleCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, bundleCallback);
        transact(16, obtainParcel);
    }

    @Override
    public final void getConditionalUserProperties(String origin, String name, BundleCallback bundleCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(origin);
        obtainParcel.writeString(name);
        GalleryAdapter.writeInterface(obtainParcel, bundleCallback);
        // Code 10: origin, then name, then the callback.
        transact(10, obtainParcel);
    }

    @Override
    public final void getCurrentScreenName(BundleCallback bundleCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, bundleCallback);
        // Code 22, callback only.
        transact(22, obtainParcel);
    }

    @Override
    public final void getGmpAppId(BundleCallback bundleCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, bundleCallback);
        // Code 17, callback only.
        transact(17, obtainParcel);
    }

    @Override
    public final void getMaxUserProperties(String origin, BundleCallback bundleCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(origin);
        GalleryAdapter.writeInterface(obtainParcel, bundleCallback);
        // Code 6: origin, then callback.
        transact(6, obtainParcel);
    }

    @Override
    public final void getSessionId(BundleCallback bundleCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, bundleCallback);
        // Code 21, callback only.
        transact(21, obtainParcel);
    }

    @Override
    public final void getUserProperties(String origin, String name, boolean includeInternal, BundleCallback bundleCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(origin);
        obtainParcel.writeString(name);
        // read but not used
        int flags = GalleryAdapter.flags;
        // The boolean goes out as int 1 or 0, after name and before the callback, under code 5.
        obtainParcel.writeInt(includeInternal ? 1 : 0);
        GalleryAdapter.writeInterface(obtainParcel, bundleCallback);
        transact(5, obtainParcel);
    }

    @Override
    public final void initializeWithConsent(int level, String message, IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, IObjectWrapper thirdWrapper) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // the level argument is not sent; 5 is always written
        obtainParcel.writeInt(5);
        obtainParcel.writeString(message);
        // The three wrappers follow the message in parameter order, then the request is sent under
        // code 33.
        GalleryAdapter.writeInterface(obtainParcel, firstWrapper);
        GalleryAdapter.writeInterface(obtainParcel, secondWrapper);
        GalleryAdapter.writeInterface(obtainParcel, thirdWrapper);
        transact(33, obtainParcel);
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean immediate, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(origin);
        obtainParcel.writeString(name);
        // The Bundle goes through writeParcelable; the two booleans follow as ints 1 or 0, then
        // the timestamp, all under code 2.
        GalleryAdapter.writeParcelable(obtainParcel, params);
        obtainParcel.writeInt(fromApp ? 1 : 0);
        obtainParcel.writeInt(immediate ? 1 : 0);
        obtainParcel.writeLong(timestamp);
        transact(2, obtainParcel);
    }

    @Override
    public final void logEventWithParams(IObjectWrapper wrapper, ConditionalUserProperty conditionalUserProperty, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, wrapper);
        // Code 1: wrapper, the ConditionalUserProperty as a parcelable, then timestamp.
        GalleryAdapter.writeParcelable(obtainParcel, conditionalUserProperty);
        obtainParcel.writeLong(timestamp);
        transact(1, obtainParcel);
    }

    @Override
    public final void onActivityCreated(IObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, activity);
        obtainParcel.writeLong(timestamp);
        // The lifecycle calls all send wrapper then timestamp, under codes 25 created, 26 resumed,
        // 27 started, 28 stopped, 29 paused and 30 destroyed; started alone adds a Bundle between
        // the two.
        transact(25, obtainParcel);
    }

    @Override
    public final void onActivityDestroyed(IObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, activity);
        obtainParcel.writeLong(timestamp);
        transact(30, obtainParcel);
    }

    @Override
    public final void onActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, activity);
        obtainParcel.writeLong(timestamp);
        transact(29, obtainParcel);
    }

    @Override
    public final void onActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, activity);
        obtainParcel.writeLong(timestamp);
        transact(26, obtainParcel);
    }

    @Override
    public final void onActivitySaveInstanceState(Bundle bundle, BundleCallback bundleCallback, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeParcelable(obtainParcel, bundle);
        GalleryAdapter.writeInterface(obtainParcel, bundleCallback);
        obtainParcel.writeLong(timestamp);
        // Unlike the other lifecycle calls this one sends no activity: Bundle, callback,
        // timestamp, under code 32.
        transact(32, obtainParcel);
    }

    @Override
    public final void onActivityStarted(IObjectWrapper activity, Bundle bundle, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, activity);
        GalleryAdapter.writeParcelable(obtainParcel, bundle);
        obtainParcel.writeLong(timestamp);
        transact(27, obtainParcel);
    }

    @Override
    public final void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, activity);
        obtainParcel.writeLong(timestamp);
        transact(28, obtainParcel);
    }

    @Override
    public final void registerOnMeasurementEventListener(IObjectWrapper listener, BundleCallback bundleCallback, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, listener);
        GalleryAdapter.writeInterface(obtainParcel, bundleCallback);
        obtainParcel.writeLong(timestamp);
        // Code 31: listener wrapper, callback, timestamp.
        transact(31, obtainParcel);
    }

    @Override
    public final void setConditionalUserProperty(String origin, String name, Bundle params) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(origin);
        obtainParcel.writeString(name);
        GalleryAdapter.writeParcelable(obtainParcel, params);
        // Code 9 carries no timestamp, unlike the other set methods here.
        transact(9, obtainParcel);
    }

    @Override
    public final void setConsent(Bundle consent, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeParcelable(obtainParcel, consent);
        obtainParcel.writeLong(timestamp);
        // Code 44: consent Bundle, then timestamp.
        transact(44, obtainParcel);
    }

    @Override
    public final void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeInterface(obtainParcel, activity);
        obtainParcel.writeString(screenName);
        obtainParcel.writeString(screenClass);
        obtainParcel.writeLong(timestamp);
        // Code 15: activity wrapper, screen name, screen class, timestamp.
        transact(15, obtainParcel);
    }

    @Override
    public final void setDefaultEventParameters(Bundle params, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        GalleryAdapter.writeParcelable(obtainParcel, params);
        obtainParcel.writeLong(timestamp);
        // Code 8: params Bundle, then timestamp.
        transact(8, obtainParcel);
    }

    @Override
    public final void setUserProperty(String origin, String name, IObjectWrapper value, boolean fromApp, long timestamp) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeString(origin);
        obtainParcel.writeString(name);
        // The property value crosses as an IObjectWrapper, followed by the boolean as int 1 or 0
        // and the timestamp, under code 4.
        GalleryAdapter.writeInterface(obtainParcel, value);
        obtainParcel.writeInt(fromApp ? 1 : 0);
        obtainParcel.writeLong(timestamp);
        transact(4, obtainParcel);
    }

    /**
     * Sends one request and waits for its reply: flag 0 makes this a two-way call, so the calling
     * thread blocks until the remote side finishes.
     */
    public final void transact(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // A dead remote process surfaces here as a RemoteException, which propagates to the
            // caller after the finally block runs.
            this.remote.transact(code, parcel, reply, 0);
            // Rethrows an exception the remote side wrote into the reply, so remote failures reach
            // the caller as exceptions.
            reply.readException();
        } finally {
            // Both parcels are recycled even on failure, so a request parcel must not be reused
            // after this call.
            parcel.recycle();
            reply.recycle();
        }
    }
}
