package valtaria.tips.ui

/**
 * Concrete screen returned by the companion factory of the tips fragment.
 */
class ValtaRiaTipsScreen : BaseHiltFragment()
