package com.quadelio.mementomori.kosmikwizard

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel

/**
 * Screens get it through viewModel(), so it takes the Application. Only the active network is
 * asked, and it counts when it says it can reach the internet.
 */
class ConnectivityWizard(application: Application) : AndroidViewModel(application) {

    fun hasInternetConnection(): Boolean {
        val connectivityManager =
            getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
