package valtaria.notifications

/**
 * Concrete notifications settings fragment returned by
 * [ValtaRiaNotificationsFragment.createInitialState].
 */
class InitialViewState : HiltFragment()
