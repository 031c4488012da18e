/*
 * Forwards connectivity changes into a NetworkLiveData: an available network posts true, and a
 * lost network posts false. postValue delivers the value on the main thread, so these callbacks
 * may run on the system's network thread.
 */
package app.ui;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
  public final NetworkLiveData callback;

  @Override
  public void onAvailable(Network network) {
    Intrinsics.checkNotNullParameter(network, "network");
    super.onAvailable(network);
    this.callback.postValue(Boolean.TRUE);
  }

  @Override
  public void onLost(Network network) {
    Intrinsics.checkNotNullParameter(network, "network");
    super.onLost(network);
    this.callback.postValue(Boolean.FALSE);
  }

  public NetworkStateCallback(NetworkLiveData networkLiveData) {
    this.callback = networkLiveData;
  }
}
