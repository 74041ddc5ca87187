/*
 * Holds the TV profile as LiveData for the account page. Each read of observableProfile starts a
 * fetch on the main dispatcher and returns the same LiveData. That LiveData receives the profile
 * on success, or null on error or exception.
 */
package com.lanvarel.androidtv.page.myaccount.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanvarel.android.sdk.api.Result
import com.lanvarel.android.sdk.networking.model.graphql.profile.Profile
import com.lanvarel.android.sdk.networking.profile.ProfileManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyAccountViewModel : ViewModel(), KoinComponent {
    private val profileManager: ProfileManager by inject()
    private val _profile = MutableLiveData<Profile>()

    /**
     * Every access launches a new request, so reading the property twice fetches twice. Observers
     * see each result in the order the requests finish.
     */
    val observableProfile: LiveData<Profile> get() {
        viewModelScope.launch (Dispatchers.Main){
            try {
                val response = profileManager.getTvProfile()
                if (response is Result.Success) {
                    _profile.value = response.data
                } else if (response is Result.Error) {
                    _profile.value = null
                }
            } catch (t: Exception) {
                _profile.value = null
            }
        }
        return _profile
    }

    /**
     * This clears the value without a request; a later read of observableProfile fills it again.
     */
    fun clearDataOnSignOut() {
        _profile.value = null
    }
}
