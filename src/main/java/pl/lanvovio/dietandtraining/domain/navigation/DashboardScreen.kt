/*
 * Abstract NavigationScreen subtype whose concrete subclasses must also implement Parcelable.
 */
package pl.lanvovio.dietandtraining.domain.navigation

import android.os.Parcelable

abstract class DashboardScreen : NavigationScreen(), Parcelable
