package domain.failure

/**
 * A failure a view model reports to its screen (BaseViewModel.events, BaseFragment.handleFailure);
 * members come with the callers that read them.
 */
interface Failure
