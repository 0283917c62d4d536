/*
 * The states a workout screen can be in.
 */
package app.zalsarex

/**
 * What a workout screen offers for the shown workout, one state per call of WorkoutScreen the
 * presenters make: the files are not downloaded (download button), being downloaded, failed to
 * download, or downloaded and ready to start, to continue or to repeat.
 */
enum class WorkoutState {
    /**
     * Not downloaded yet.
     */
    NOT_READY,
    DOWNLOADING,
    DOWNLOAD_ERROR,
    /**
     * Downloaded and not started.
     */
    READY,
    IN_PROGRESS,
    /**
     * Done, so it can be repeated.
     */
    FINISHED
}
