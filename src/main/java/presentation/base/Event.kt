package presentation.base

/**
 * What a [BaseViewModel] posts to its screen through `events`; members come with the callers
 * that post or read them.
 */
interface Event
