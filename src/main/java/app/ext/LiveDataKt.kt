package app.ext

import androidx.lifecycle.MutableLiveData
import app.event.ConsumableValue
import app.event.UnitConsumable

fun MutableLiveData<Any>.postLoadingState() {
    // Posts an empty consumable that signals the loading state.
    postValue(UnitConsumable())
}

fun MutableLiveData<Any>.postDataState(value: Any?) {
    // The value, null included, is wrapped so it can be consumed once.
    postValue(ConsumableValue(value))
}
