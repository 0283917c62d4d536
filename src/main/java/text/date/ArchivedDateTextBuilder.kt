/*
 * Supplies DateTextBuilder's separator for archived lives and binds this builder as the app-wide
 * DateTextBuilder.
 */
package text.date

import android.content.Context
import android.text.SpannableString
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/** The date text of an archived live: date, a dot, duration. */
class ArchivedDateTextBuilder @Inject constructor() : DateTextBuilder() {
    /**
     * Returns a new span on each call holding space, middle dot, space, with no styling.
     */
    override fun createDateSeparator(context: Context): SpannableString = SpannableString(" \u00b7 ")

    @Module
    @InstallIn(SingletonComponent::class)
    abstract class Binding {
        // Hilt injects this class wherever DateTextBuilder is requested, so any second
        // DateTextBuilder binding in the singleton component would be a duplicate.
        @Binds
        abstract fun bindDateTextBuilder(builder: ArchivedDateTextBuilder): DateTextBuilder
    }
}
