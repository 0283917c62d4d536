package navigation

/**
 * The activity that hosts the app's screens; members come with the callers that use them.
 */
interface NavigationHost
