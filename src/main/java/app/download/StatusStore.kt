/*
 * One app-wide PublishSubject relays Status values from publish to anyone subscribed through
 * getSubject. Subscribers only see values published after they subscribe, since nothing is
 * replayed. Status bundles an optional icon resource, a message, a progress and two flags, and
 * each factory fixes those values for one kind of status.
 */
package app.download

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatusStore @Inject constructor() {
  private val subject = PublishSubject.create<Status>()

  fun getSubject(): Observable<Status> = subject

  fun publish(status: Status) {
    subject.onNext(status)
  }

  class Status(
    val iconRes: Int?,
    val message: String?,
    val progress: Float,
    val isActive: Boolean,
    val isCancelable: Boolean,
  ) {
    companion object {
      /**
       * Reports progress 100 and is both active and cancelable.
       */
      fun success(iconRes: Int?, message: String?) = Status(
        iconRes = iconRes,
        message = message,
        progress = 100.0F,
        isActive = true,
        isCancelable = true,
      )

      fun indeterminate(iconRes: Int?, message: String?, progress: Float) = Status(
        iconRes = iconRes,
        message = message,
        progress = 0.0F,
        isActive = true,
        isCancelable = false,
      )

      /**
       * Passes the given progress through, with both flags false.
       */
      fun progress(iconRes: Int?, message: String?, progress: Float) = Status(
        iconRes = iconRes,
        message = message,
        progress = progress,
        isActive = false,
        isCancelable = false,
      )
    }
  }
}
