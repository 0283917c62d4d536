/*
 * Posts ConsumableValue wrappers into LiveData: a UnitConsumable for loading, a wrapped value for
 * data; postValue allows calling off the main thread.
 */
package app.ext

import androidx.lifecycle.MutableLiveData
import app.event.ConsumableValue
import app.event.UnitConsumable

fun MutableLiveData<ConsumableValue<Unit>>.postLoadingState() {
    postValue(UnitConsumable())
}

fun <T> MutableLiveData<ConsumableValue<T>>.postDataState(value: T) {
    postValue(ConsumableValue(value))
}
