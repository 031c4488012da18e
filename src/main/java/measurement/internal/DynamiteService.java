/*
 * Binder contract of the measurement service used by the task classes. Every method returns void:
 * calls that fetch data take a BundleCallback that the remote side fills in later, and the task
 * classes pass a BlockingBundleCallback so a caller can wait for the answer. Most calls carry a
 * long timestamp as their last argument. DynamiteServiceProxy implements it by writing the
 * arguments in the order declared here, under a fixed transaction code per method.
 */
package measurement.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface DynamiteService extends IInterface {

    /**
     * Begin and end share one layout, id then timestamp; in the proxy only their transaction
     * codes, 24 and 23, tell them apart.
     */
    void beginAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long timestamp) throws RemoteException;

    void getCachedAppInstanceId(BundleCallback bundleCallback) throws RemoteException;

    void getAppInstanceId(BundleCallback bundleCallback) throws RemoteException;

    void getConditionalUserProperties(String origin, String name, BundleCallback bundleCallback) throws RemoteException;

    void getCurrentScreenName(BundleCallback bundleCallback) throws RemoteException;

    void getGmpAppId(BundleCallback bundleCallback) throws RemoteException;

    void getMaxUserProperties(String origin, BundleCallback bundleCallback) throws RemoteException;

    void getSessionId(BundleCallback bundleCallback) throws RemoteException;

    /**
     * includeInternal travels as an int, 1 for true and 0 for false, between name and the
     * callback.
     */
    void getUserProperties(String origin, String name, boolean includeInternal, BundleCallback bundleCallback) throws RemoteException;

    /**
     * The proxy writes the constant 5 where level would go, so the value passed for level never
     * reaches the remote side.
     */
    void initializeWithConsent(int level, String message, IObjectWrapper firstWrapper, IObjectWrapper secondWrapper, IObjectWrapper thirdWrapper) throws RemoteException;

    void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean immediate, long timestamp) throws RemoteException;

    void logEventWithParams(IObjectWrapper wrapper, ConditionalUserProperty workerParams, long timestamp) throws RemoteException;

    void onActivityCreated(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityDestroyed(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityPaused(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivityResumed(IObjectWrapper activity, long timestamp) throws RemoteException;

    void onActivitySaveInstanceState(Bundle bundle, BundleCallback bundleCallback, long timestamp) throws RemoteException;

    void onActivityStarted(IObjectWrapper activity, Bundle bundle, long timestamp) throws RemoteException;

    void onActivityStopped(IObjectWrapper activity, long timestamp) throws RemoteException;

    void registerOnMeasurementEventListener(IObjectWrapper listener, BundleCallback bundleCallback, long timestamp) throws RemoteException;

    void setConditionalUserProperty(String origin, String name, Bundle params) throws RemoteException;

    void setConsent(Bundle consent, long timestamp) throws RemoteException;

    void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void setDefaultEventParameters(Bundle params, long timestamp) throws RemoteException;

    void setUserProperty(String origin, String name, IObjectWrapper value, boolean fromApp, long timestamp) throws RemoteException;
}
