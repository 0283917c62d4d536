package pl.lanvovio.dietandtraining.core.model

/**
 * Base of the app's model objects: an id, 0 when the object carries none of its own.
 */
abstract class BaseObject {
    open val id: Long
        get() = 0L
}
