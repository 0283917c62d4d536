package app.ext

import androidx.lifecycle.A_2
import app.event.ConsumableValue
import app.event.UnitConsumable

fun A_2<Any>.postLoadingState() {
    // Posts an empty consumable that signals the loading state.
    p(UnitConsumable())
}

fun A_2<Any>.postDataState(value: Any?) {
    // The value, null included, is wrapped so it can be consumed once.
    p(ConsumableValue(value))
}
