package pl.lanvovio.dietandtraining.core.model.wrapper

/**
 * Answer of POST user/advertising; the callers only wait for it to complete.
 */
class AdvertisingIdResponse
