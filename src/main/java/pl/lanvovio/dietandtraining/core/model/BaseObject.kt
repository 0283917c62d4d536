package pl.lanvovio.dietandtraining.core.model

/** The base of the app's plain model objects. */
abstract class BaseObject
