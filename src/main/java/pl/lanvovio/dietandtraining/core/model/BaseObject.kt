package pl.lanvovio.dietandtraining.core.model

<<<<<<< HEAD
/**
 * Base of the app's model objects: an id, 0 when the object carries none of its own.
 */
abstract class BaseObject {
    open val id: Long
        get() = 0L
}
=======
/** The base of the app's plain model objects. */
abstract class BaseObject
>>>>>>> h-bind
