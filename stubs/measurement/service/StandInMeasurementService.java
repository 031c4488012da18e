// Plain stand-in for the measurement service behind the IAppMeasurementDynamiteService binder; no
// network, nothing sent anywhere. onTransact reads each call's arguments back from the Parcel in the
// order DynamiteServiceProxy writes them; the service keeps what it is told (user properties,
// conditional user properties, activities and their screens, session, consent, default event
// parameters, logged events, ad exposure) and answers each query from that state through the
// caller's bundle receiver, under the key "r".
package measurement.service;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import measurement.internal.BlockingBundleCallback;
import measurement.internal.BundleCallback;
import measurement.internal.ConditionalUserProperty;
import measurement.internal.DynamiteServiceStub;
import measurement.internal.GalleryAdapter;

/**
 * Keeps everything in memory for the life of this object and sends nothing, whereas the real
 * measurement service persists its state and uploads events.
 */
public final class StandInMeasurementService extends DynamiteServiceStub {
    static final String DESCRIPTOR = "com.google.android.gms.measurement.api.internal.IAppMeasurementDynamiteService";
    static final String RECEIVER = "com.google.android.gms.measurement.api.internal.IBundleReceiver";
    public static final int MAX_USER_PROPERTIES = 25;

    private final String gmpAppId;
    private String appInstanceId;
    private Long sessionId;
    private boolean initialized;
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final Map<String, Boolean> setByApp = new LinkedHashMap<>();
    private final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
    private final Map<Object, String> lifecycle = new IdentityHashMap<>();
    private final Map<Object, String> screens = new IdentityHashMap<>();
    private Object currentActivity;
    private final Bundle consent = new Bundle();
    private final Bundle defaultParams = new Bundle();
    private final List<Bundle> events = new ArrayList<>();
    private final List<Object> eventListeners = new ArrayList<>();
    private final Map<String, Long> exposureStart = new LinkedHashMap<>();
    private final Map<String, Long> exposureTotal = new LinkedHashMap<>();

    public StandInMeasurementService(String gmpAppId) {
        this.gmpAppId = gmpAppId;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (code) {
            case 1:
                logEventWithParams(readWrapper(data), GalleryAdapter.readParcelable(data, ConditionalUserProperty.CREATOR),
                        data.readLong());
                break;
            case 2:
                logEvent(data.readString(), data.readString(), GalleryAdapter.readParcelable(data, Bundle.CREATOR),
                        data.readInt() != 0, data.readInt() != 0, data.readLong());
                break;
            case 4:
                setUserProperty(data.readString(), data.readString(), readWrapper(data), data.readInt() != 0, data.readLong());
                break;
            case 5:
                getUserProperties(data.readString(), data.readString(), data.readInt() != 0, readCallback(data));
                break;
            case 6:
                getMaxUserProperties(data.readString(), readCallback(data));
                break;
            case 8:
                setDefaultEventParameters(GalleryAdapter.readParcelable(data, Bundle.CREATOR), data.readLong());
                break;
            case 9:
                setConditionalUserProperty(data.readString(), data.readString(), GalleryAdapter.readParcelable(data, Bundle.CREATOR));
                break;
            case 10:
                getConditionalUserProperties(data.readString(), data.readString(), readCallback(data));
                break;
            case 15:
                setCurrentScreen(readWrapper(data), data.readString(), data.readString(), data.readLong());
                break;
            case 16:
                getAppInstanceId(readCallback(data));
                break;
            case 17:
                getGmpAppId(readCallback(data));
                break;
            case 19:
                getCachedAppInstanceId(readCallback(data));
                break;
            case 21:
                getSessionId(readCallback(data));
                break;
            case 22:
                getCurrentScreenName(readCallback(data));
                break;
            case 23:
                endAdUnitExposure(data.readString(), data.readLong());
                break;
            case 24:
                beginAdUnitExposure(data.readString(), data.readLong());
                break;
            case 25:
                onActivityCreated(readWrapper(data), data.readLong());
                break;
            case 26:
                onActivityResumed(readWrapper(data), data.readLong());
                break;
            case 27:
                onActivityStarted(readWrapper(data), GalleryAdapter.readParcelable(data, Bundle.CREATOR), data.readLong());
                break;
            case 28:
                onActivityStopped(readWrapper(data), data.readLong());
                break;
            case 29:
                onActivityPaused(readWrapper(data), data.readLong());
                break;
            case 30:
                onActivityDestroyed(readWrapper(data), data.readLong());
                break;
            case 31:
                registerOnMeasurementEventListener(readWrapper(data), readCallback(data), data.readLong());
                break;
            case 32:
                onActivitySaveInstanceState(GalleryAdapter.readParcelable(data, Bundle.CREATOR), readCallback(data), data.readLong());
                break;
            case 33:
                initializeWithConsent(data.readInt(), data.readString(), readWrapper(data), readWrapper(data), readWrapper(data));
                break;
            case 44:
                setConsent(GalleryAdapter.readParcelable(data, Bundle.CREATOR), data.readLong());
                break;
            default:
                // Any code not listed is refused, though the real interface has further calls.
                return false;
        }
        reply.writeNoException();
        return true;
    }

    @Override
    public synchronized void beginAdUnitExposure(String adUnitId, long timestamp) {
        exposureStart.put(adUnitId, timestamp);
    }

    @Override
    public synchronized void endAdUnitExposure(String adUnitId, long timestamp) {
        Long start = exposureStart.remove(adUnitId);
        if (start != null) {
            exposureTotal.merge(adUnitId, timestamp - start, Long::sum);
        }
    }

    @Override
    public synchronized void getCachedAppInstanceId(BundleCallback bundleCallback) {
        answer(bundleCallback, appInstanceId);
    }

    @Override
    public synchronized void getAppInstanceId(BundleCallback bundleCallback) {
        if (appInstanceId == null) {
            // A fresh random id for each service object, whereas the real app instance id persists
            // across launches until the app's data is cleared.
            appInstanceId = UUID.randomUUID().toString();
        }
        answer(bundleCallback, appInstanceId);
    }

    /** Null origin or name matches any. */
    @Override
    public synchronized void getConditionalUserProperties(String origin, String name, BundleCallback bundleCallback) {
        ArrayList<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalProperties.values()) {
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (name == null || name.equals(property.getString("name")))) {
                found.add(new Bundle(property));
            }
        }
        answer(bundleCallback, found);
    }

    @Override
    public synchronized void getCurrentScreenName(BundleCallback bundleCallback) {
        answer(bundleCallback, currentActivity == null ? null : screens.get(currentActivity));
    }

    @Override
    public void getGmpAppId(BundleCallback bundleCallback) {
        answer(bundleCallback, gmpAppId);
    }

    @Override
    public void getMaxUserProperties(String origin, BundleCallback bundleCallback) {
        answer(bundleCallback, MAX_USER_PROPERTIES);
    }

    @Override
    public synchronized void getSessionId(BundleCallback bundleCallback) {
        answer(bundleCallback, sessionId);
    }

    /** A null name asks for all; properties the app did not set itself are internal. */
    @Override
    public synchronized void getUserProperties(String origin, String name, boolean includeInternal, BundleCallback bundleCallback) {
        Bundle found = new Bundle();
        for (Map.Entry<String, Object> property : userProperties.entrySet()) {
            if ((name == null || name.equals(property.getKey())) && (includeInternal || setByApp.get(property.getKey()))) {
                put(found, property.getKey(), property.getValue());
            }
        }
        answer(bundleCallback, found);
    }

    @Override
    public synchronized void initializeWithConsent(int level, String message, IObjectWrapper firstWrapper, IObjectWrapper secondWrapper,
                                                   IObjectWrapper thirdWrapper) {
        // Ignores every argument, whereas the real service sets itself up from them.
        initialized = true;
    }

    @Override
    public synchronized void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean immediate, long timestamp) {
        Bundle merged = new Bundle(defaultParams);
        if (params != null) {
            merged.putAll(params);
        }
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", merged);
        event.putLong("timestamp", timestamp);
        events.add(event);
    }

    /** Logs the record's trigger event with the record's parameters. */
    @Override
    public void logEventWithParams(IObjectWrapper wrapper, ConditionalUserProperty workerParams, long timestamp) {
        logEvent(workerParams.origin, workerParams.triggerEvent, workerParams.params, true, false, timestamp);
    }

    @Override
    public synchronized void onActivityCreated(IObjectWrapper activity, long timestamp) {
        enter(unwrap(activity), "created");
    }

    @Override
    public synchronized void onActivityDestroyed(IObjectWrapper activity, long timestamp) {
        Object destroyed = unwrap(activity);
        lifecycle.remove(destroyed);
        screens.remove(destroyed);
        if (currentActivity == destroyed) {
            currentActivity = null;
        }
        // The session ends only once every tracked activity is destroyed; Firebase Analytics
        // instead ends a session after a stretch of inactivity, by default 30 minutes.
        if (lifecycle.isEmpty()) {
            sessionId = null;
        }
    }

    @Override
    public synchronized void onActivityPaused(IObjectWrapper activity, long timestamp) {
        Object paused = unwrap(activity);
        enter(paused, "paused");
        if (currentActivity == paused) {
            currentActivity = null;
        }
    }

    @Override
    public synchronized void onActivityResumed(IObjectWrapper activity, long timestamp) {
        currentActivity = unwrap(activity);
        enter(currentActivity, "resumed");
    }

    /** Answers with nothing to add to the saved state, so a waiter wakes. */
    @Override
    public void onActivitySaveInstanceState(Bundle bundle, BundleCallback bundleCallback, long timestamp) {
        answer(bundleCallback, null);
    }

    @Override
    public synchronized void onActivityStarted(IObjectWrapper activity, Bundle bundle, long timestamp) {
        enter(unwrap(activity), "started");
    }

    @Override
    public synchronized void onActivityStopped(IObjectWrapper activity, long timestamp) {
        enter(unwrap(activity), "stopped");
    }

    @Override
    public synchronized void registerOnMeasurementEventListener(IObjectWrapper listener, BundleCallback bundleCallback, long timestamp) {
        // Listeners are kept but never told of logged events, unlike the real service, which calls
        // them for each event.
        eventListeners.add(unwrap(listener));
        answer(bundleCallback, null);
    }

    @Override
    public synchronized void setConditionalUserProperty(String origin, String name, Bundle params) {
        Bundle property = params == null ? new Bundle() : new Bundle(params);
        property.putString("origin", origin);
        property.putString("name", name);
        conditionalProperties.put(origin + "/" + name, property);
    }

    @Override
    public synchronized void setConsent(Bundle consent, long timestamp) {
        if (consent != null) {
            this.consent.putAll(consent);
        }
    }

    @Override
    public synchronized void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) {
        currentActivity = unwrap(activity);
        screens.put(currentActivity, screenName);
    }

    @Override
    public synchronized void setDefaultEventParameters(Bundle params, long timestamp) {
        defaultParams.clear();
        if (params != null) {
            defaultParams.putAll(params);
        }
    }

    /** A null value removes the property; new names beyond the limit are dropped. */
    @Override
    public synchronized void setUserProperty(String origin, String name, IObjectWrapper value, boolean fromApp, long timestamp) {
        Object unwrapped = unwrap(value);
        if (unwrapped == null) {
            userProperties.remove(name);
            setByApp.remove(name);
        } else if (userProperties.containsKey(name) || userProperties.size() < MAX_USER_PROPERTIES) {
            userProperties.put(name, unwrapped);
            setByApp.put(name, fromApp);
        }
    }

    // An activity seen for the first time while none is known starts a session.
    private void enter(Object activity, String state) {
        if (lifecycle.isEmpty() && sessionId == null) {
            sessionId = System.currentTimeMillis() / 1000;
        }
        lifecycle.put(activity, state);
    }

    private static IObjectWrapper readWrapper(Parcel data) {
        return IObjectWrapper.Stub.asInterface(data.readStrongBinder());
    }

    // The receiver lives in this process, so its binder hands back the receiver itself.
    private static BundleCallback readCallback(Parcel data) {
        IBinder binder = data.readStrongBinder();
        return binder == null ? null : (BundleCallback) binder.queryLocalInterface(RECEIVER);
    }

    private static Object unwrap(IObjectWrapper wrapper) {
        return wrapper == null ? null : ObjectWrapper.unwrap(wrapper);
    }

    private static void answer(BundleCallback callback, Object value) {
        // Only a BlockingBundleCallback gets the answer; any other receiver hears nothing, whereas
        // the real service answers every receiver it is given.
        if (callback instanceof BlockingBundleCallback) {
            Bundle result = new Bundle();
            put(result, "r", value);
            ((BlockingBundleCallback) callback).setResult(result);
        }
    }

    @SuppressWarnings("unchecked")
    private static void put(Bundle bundle, String key, Object value) {
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof ArrayList) {
            bundle.putParcelableArrayList(key, (ArrayList<Bundle>) value);
        } else if (value != null) {
            bundle.putString(key, value.toString());
        }
    }
}
