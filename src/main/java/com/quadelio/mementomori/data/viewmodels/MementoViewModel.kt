/*
 * Holds mementos for the UI and adds a filtered view that is driven by a string. Reads come
 * straight from MementoRepository. Writes launch fire-and-forget coroutines on Dispatchers.IO in
 * viewModelScope. The filtered view only queries once setMementoFilter has supplied a value.
 */
package com.quadelio.mementomori.data.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.databases.MementoDatabase
import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.data.repositories.MementoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MementoViewModel(application: Application) :AndroidViewModel(application){

    val mementoDao = MementoDatabase.getInstance(application).mementoDao()

    val mementoRepository = MementoRepository(mementoDao)

    val readAllMementos = mementoRepository.readAllMementos

    val readActiveMementos = mementoRepository.readActiveMementos

    /**
     * The value starts unset, so switchMap calls nothing and readFilteredMementoType emits nothing
     * until the first filter arrives.
     */
    var mementoFilter: MutableLiveData<String> = MutableLiveData()

    // Re-queries the repository whenever the filter value changes
    var readFilteredMementoType = mementoFilter.switchMap { filter ->
        mementoRepository.readFilteredMementoType(filter)
    }

    fun setMementoFilter(newFilter: String) {
        // postValue is allowed from any thread and is delivered later on the main thread. If
        // several values are posted before delivery, only the last one reaches the switchMap.
        mementoFilter.postValue(newFilter)
    }

    fun saveMemento(mementoEntity: MementoEntity){
        viewModelScope.launch(Dispatchers.IO) {
            mementoRepository.saveMemento(mementoEntity)
        }
    }

    /**
     * The memento is chosen by its title string rather than by the entity, so any record whose
     * title matches is affected.
     */
    fun uncheckMemento(mementoSelectedTitle: String){
        viewModelScope.launch(Dispatchers.IO) {
            mementoRepository.uncheckMemento(mementoSelectedTitle)
        }
    }

    fun checkMementoTitle(mementoSelectedTitle: String){
        viewModelScope.launch(Dispatchers.IO) {
            mementoRepository.checkMementoTitle(mementoSelectedTitle)
        }
    }

}
