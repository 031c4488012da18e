/*
 * Exposes network state as LiveData<Boolean>. It keeps a NetworkStateCallback registered with
 * ConnectivityManager only while the LiveData has active observers.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData

class NetworkLiveData(app: Application) : MutableLiveData<Boolean>() {
    val networkCallback: NetworkStateCallback
    val connectivityManager: ConnectivityManager

    override fun onActive() {
        val builder = NetworkRequest.Builder()
        connectivityManager.registerNetworkCallback(builder.build(), networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Both fields are set here before any observer can trigger onActive. The callback is created
     * only once, so unregister receives the same instance that was registered.
     */
    init {
        connectivityManager =
            app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = NetworkStateCallback(this)
    }
}
