/*
 * Fetches training data over GraphQL with Apollo and passes the results to callbacks on the
 * Android main thread. Every public method follows the same pipeline: it builds a query or
 * mutation, wraps it with Rx2Apollo into an Observable, subscribes on the io scheduler, observes
 * on the main thread, and returns a Disposable that the caller owns and must dispose to stop
 * delivery. Most methods use the injected client directly, while observeCachedChannels and
 * observeByMode go through clients rebuilt from it with a store policy. The only shared mutable
 * state is scope, which observeByMode overwrites with each category list it delivers and
 * observeScope exposes read-only. observeByDate is the one method that chains a second query,
 * filling in program assets when the day's workout details lack them.
 */
package app.training2

import app.graphql.queries.ActiveProgramQuery
import app.graphql.queries.ProgramAssetsQuery
import app.graphql.queries.ProgramDetailsQuery
import app.graphql.queries.ProgramsQuery
import app.graphql.queries.RestrictionAcceptanceMutation
import app.graphql.queries.TrainingNotificationsQuery
import app.graphql.queries.VideoWorkoutDetailsQuery
import app.graphql.queries.WorkoutDatesQuery
import app.graphql.queries.WorkoutDetailsByIdQuery
import app.graphql.queries.WorkoutsCategoriesQuery
import app.mutation.CustomScalarValue
import workout.WorkoutResult
import app.model2.OnDemandCategoryType
import app.model2.TrainingRestrictionType
import app.mutation.TrainingRestriction
import app.tiles.TrainingPrograms
import app.training.SingleWorkoutDetails
import app.training.TrainingPlanDay
import app.livestream2.LiveCategory
import workout.WorkoutCategories
import app.store.StoreFactory
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/** One for the app: the live lists and their details read the categories observeByMode last loaded (observeScope). */
@Singleton
class GuideRepository @Inject constructor(
    private val apolloClient: ApolloClient
) {

    /**
     * Starts as an empty list, so collectors of observeScope see empty until observeByMode
     * delivers its first response. A failed observeByMode call leaves the previous value in place.
     */
    private val scope: MutableStateFlow<List<Any>> = MutableStateFlow(listOf())

    /**
     * A client built from the injected one with StoreFactory.cachePolicy. Only
     * observeCachedChannels uses it, which is why that method and observeDetails can answer the
     * same ProgramsQuery differently.
     */
    private val cachedQuery = StoreFactory.withPolicy(apolloClient.newBuilder(), StoreFactory.cachePolicy).build()

    /**
     * Uses the expiring policy with a one-hour expiry. It is reached only through selectQuery when
     * observeByMode is called with useHourly set to true.
     */
    private val hourlyCachedQuery = StoreFactory.withPolicy(
        apolloClient.newBuilder(),
        StoreFactory.expiringPolicy.expireAfter(1L, TimeUnit.HOURS)
    ).build()

    /**
     * The client that observeByMode uses when useHourly is false.
     */
    private val networkQuery = StoreFactory.withPolicy(apolloClient.newBuilder(), StoreFactory.networkPolicy).build()

    /**
     * For example, selectQuery(true) returns the one-hour client and selectQuery(false) returns
     * the network-policy client; no other client can be chosen here.
     */
    private fun selectQuery(useHourly: Boolean) = if (useHourly) hourlyCachedQuery else networkQuery

    /**
     * Content means non-empty image and audio asset lists (the program's assets); a null list counts
     * as no content, the same as an empty one.
     */
    private fun hasContent(workoutDetails: VideoWorkoutDetailsQuery.WorkoutDetails?): Boolean {
        // The video list is not checked, so details with images and audio but no video still count
        // as having content and skip the program-assets query.
        if (workoutDetails != null && workoutDetails.images?.isEmpty() == false) {
            val exercises = workoutDetails.audio

            // For example, images of [i1] with audio of [a1] returns true, while images of [i1]
            // with an empty audio list falls through to false.
            if (exercises != null && exercises.isNotEmpty()) {
                return true
            }
        }

        return false
    }

    /**
     * A null list maps to null rather than to an empty list. Null entries are dropped, so [a,
     * null, b] becomes two Audio2 items, each copying id, title, url and type unchanged.
     */
    private fun convertItemsA(list: List<ProgramAssetsQuery.Audio?>?) =
        list?.filterNotNull()?.map { item ->
            VideoWorkoutDetailsQuery.Audio2(
                item.id, item.title,
                item.url, item.type
            )
        }

    /**
     * This has the same rules as convertItemsA, but it produces Image items for the workout
     * details' images field.
     */
    private fun convertItemsB(list: List<ProgramAssetsQuery.Image?>?) =
        list?.filterNotNull()?.map { item ->
            VideoWorkoutDetailsQuery.Image(
                item.id, item.title,
                item.url, item.type
            )
        }

    /**
     * This has the same rules as convertItemsA, but it produces Video items for the workout
     * details' video field.
     */
    private fun convertItemsC(list: List<ProgramAssetsQuery.Video?>?) =
        list?.filterNotNull()?.map { item ->
            VideoWorkoutDetailsQuery.Video(
                item.id, item.title,
                item.url, item.type
            )
        }

    /**
     * Emitted responses are ignored, and only completion or an error reaches the caller. Exactly
     * one of the two callbacks runs for a call that terminates.
     */
    fun observeTrainingRestriction(
        trainingRestriction: TrainingRestriction,
        onComplete: () -> Unit,
        onError: () -> Unit
    ): Disposable {
        // The restriction is matched by its enum name. If no known value matches, the argument is
        // sent absent instead of failing here.
        val flowable = this.apolloClient.mutation(
            RestrictionAcceptanceMutation(
                Optional.presentIfNotNull(
                    TrainingRestrictionType.fromRawValue(
                        trainingRestriction.name
                    ).takeIf { it != TrainingRestrictionType.UNKNOWN__ }
                )
            )
        )
        // Every public method repeats this three-step chain. subscribeOn moves the request off the
        // main thread, and observeOn brings the callbacks back to it, so the lambdas below may
        // touch UI state.
        val observableFromPublisher: Observable<ApolloResponse<RestrictionAcceptanceMutation.Data>> =
            Rx2Apollo.flowable(flowable).toObservable()
        val subscribeOn: Observable<ApolloResponse<RestrictionAcceptanceMutation.Data>> =
            observableFromPublisher.subscribeOn(Schedulers.io())
        val observeOn: Observable<ApolloResponse<RestrictionAcceptanceMutation.Data>> =
            subscribeOn.observeOn(AndroidSchedulers.mainThread())
        return observeOn.subscribeBy(
            onError = {
                it.printStackTrace()
                onError.invoke()
            },
            onComplete = {
                onComplete.invoke()
            },
            onNext = {}
        )
    }

    /**
     * Reads the active program and converts its fragment with toTrainingDetail. If any step from
     * data down to programFragment is null, the response is dropped without calling onNext or
     * onError.
     */
    fun observeChannelList(onNext: (Any) -> Unit, onError: () -> Unit): Disposable {
        val flowable = this.apolloClient.query(ActiveProgramQuery())
        val observableFromPublisher: Observable<ApolloResponse<ActiveProgramQuery.Data>> =
            Rx2Apollo.flowable(flowable).toObservable()
        val subscribeOn: Observable<ApolloResponse<ActiveProgramQuery.Data>> =
            observableFromPublisher.subscribeOn(Schedulers.io())
        val observeOn: Observable<ApolloResponse<ActiveProgramQuery.Data>> =
            subscribeOn.observeOn(AndroidSchedulers.mainThread())
        return observeOn.subscribeBy(
            onError = {
                it.printStackTrace()
                onError.invoke()
            },
            onNext = {
                val programFragment = it.data?.videoWorkout?.activeProgram?.programFragment
                if (programFragment != null) {
                    // Runs on the main thread once for each emitted response carrying a program
                    // fragment.
                    onNext.invoke(programFragment.toTrainingDetail())
                }
            }
        )
    }

    /**
     * Same ProgramsQuery as observeDetails, but sent through cachedQuery. Errors are only logged
     * through Timber, because this method takes no error callback.
     */
    fun observeCachedChannels(onNext: (TrainingPrograms?) -> Unit): Disposable {
        val flowable = cachedQuery.query(ProgramsQuery())
        val observableFromPublisher: Observable<ApolloResponse<ProgramsQuery.Data>> =
            Rx2Apollo.flowable(flowable).toObservable()
        val subscribeOn: Observable<ApolloResponse<ProgramsQuery.Data>> =
            observableFromPublisher.subscribeOn(Schedulers.io())
        val observeOn: Observable<ApolloResponse<ProgramsQuery.Data>> =
            subscribeOn.observeOn(AndroidSchedulers.mainThread())
        // onNext receives null when the response has no videoWorkout, so callers must handle a
        // null TrainingPrograms as well as a filled one.
        return observeOn.subscribeBy(
            onError = Timber.Forest::e,
            onNext = {
                onNext.invoke(
                    it.data?.videoWorkout?.let { _ ->
                        toTrainingResponse(it.data)
                    }
                )
            }
        )
    }

    /**
     * Despite its name, this sends TrainingNotificationsQuery and delivers the result of
     * toNotifications. Responses without pullNotifications are dropped silently.
     */
    fun observeProgramAssets(onNext: (Any) -> Unit, onError: () -> Unit): Disposable {
        val flowable = apolloClient.query(TrainingNotificationsQuery())
        val observableFromPublisher: Observable<ApolloResponse<TrainingNotificationsQuery.Data>> =
            Rx2Apollo.flowable(flowable).toObservable()
        val subscribeOn: Observable<ApolloResponse<TrainingNotificationsQuery.Data>> =
            observableFromPublisher.subscribeOn(Schedulers.io())
        val observeOn: Observable<ApolloResponse<TrainingNotificationsQuery.Data>> =
            subscribeOn.observeOn(AndroidSchedulers.mainThread())
        return observeOn.subscribeBy(
            onError = {
                // onError
                it.printStackTrace()
                onError.invoke()
            },
            onComplete = {
                // onComplete
            },
            onNext = {
                // onNext
                val notifications = it.data?.me?.pullNotifications
                if (notifications != null) {
                    // The non-null assertion holds here because notifications was read through
                    // it.data just above.
                    onNext.invoke(it.data!!.toNotifications())
                }
            }
        )
    }

    /**
     * Exposes scope read-only, so only observeByMode can change it.
     */
    fun observeScope(): StateFlow<List<Any>> = scope

    /**
     * Unlike most methods here, this calls onNext for every response. A response with null data
     * yields an empty list instead of being skipped.
     */
    fun getRecordings(onNext: (List<Any>) -> Unit, onError: () -> Unit): Disposable {
        val flowable = this.apolloClient.query(WorkoutDatesQuery())
        val observableFromPublisher: Observable<ApolloResponse<WorkoutDatesQuery.Data>> =
            Rx2Apollo.flowable(flowable).toObservable()
        val subscribeOn: Observable<ApolloResponse<WorkoutDatesQuery.Data>> =
            observableFromPublisher.subscribeOn(Schedulers.io())
        val observeOn: Observable<ApolloResponse<WorkoutDatesQuery.Data>> =
            subscribeOn.observeOn(AndroidSchedulers.mainThread())
        return observeOn.subscribeBy(
            onError = {
                // onError
                it.printStackTrace()
                onError.invoke()
            },
            onNext = {
                // onNext
                val list = it.data?.let { data ->
                    data.toDates()
                } ?: emptyList()
                onNext.invoke(list)
            }
        )
    }

    /**
     * Requests only the live on-demand category. On each response it calls onNext first and then
     * overwrites scope, so a collector of observeScope sees the new list after the callback has
     * run.
     */
    fun observeByMode(
        useHourly: Boolean,
        onNext: (WorkoutResult<LiveCategory>) -> Unit,
        onError: () -> Unit
    ): Disposable {
        // The useHourly flag picks the client; true allows an answer up to an hour old under the
        // expiring policy.
        val flowable = selectQuery(useHourly).query(
            WorkoutsCategoriesQuery(
                Optional.presentIfNotNull(listOf(OnDemandCategoryType.live))
            )
        )

        val observableFromPublisher: Observable<ApolloResponse<WorkoutsCategoriesQuery.Data>> =
            Rx2Apollo.flowable(flowable).toObservable()
        val subscribeOn: Observable<ApolloResponse<WorkoutsCategoriesQuery.Data>> =
            observableFromPublisher.subscribeOn(Schedulers.io())

        val observeOn: Observable<ApolloResponse<WorkoutsCategoriesQuery.Data>> =
            subscribeOn.observeOn(AndroidSchedulers.mainThread())

        // The error field of WorkoutResult is always null on this path, because failures go to
        // onError instead.
        return observeOn.subscribeBy(
            onError = {
                // onError
                it.printStackTrace()
                onError.invoke()
            },
            onComplete = {
                // onComplete
            },
            onNext = {
                // onNext
                val workouts = it.data?.videoWorkout?.let { _ ->
                    toTrainingGroups(it.data)
                } ?: emptyList()

                val result = WorkoutResult(
                    workout = workouts,
                    error = null
                )
                onNext.invoke(result)
                scope.value = result.workout
            }
        )
    }

    /**
     * The index is passed directly as the ProgramDetailsQuery argument. Responses without
     * programDetails produce no callback.
     */
    fun observeByIndex(
        index: Int,
        onNext: (Any) -> Unit,
        onError: () -> Unit
    ): Disposable {
        val flowable = this.apolloClient.query(ProgramDetailsQuery(index))
        val observableFromPublisher: Observable<ApolloResponse<ProgramDetailsQuery.Data>> =
            Rx2Apollo.flowable(flowable).toObservable()
        val subscribeOn: Observable<ApolloResponse<ProgramDetailsQuery.Data>> =
            observableFromPublisher.subscribeOn(Schedulers.io())
        val observeOn: Observable<ApolloResponse<ProgramDetailsQuery.Data>> =
            subscribeOn.observeOn(AndroidSchedulers.mainThread())
        return observeOn.subscribeBy(
            onError = {
                // onError
                it.printStackTrace()
                onError.invoke()
            },
            onComplete = {
                // onComplete
            },
            onNext = {
                // onNext
                val workoutDates = it.data?.videoWorkout?.programDetails

                if (workoutDates != null) {
                    // The name workoutDates above holds programDetails, which toProgramDetails
                    // converts here.
                    onNext.invoke(workoutDates.toProgramDetails())
                }
            }
        )
    }

    /**
     * Same query as observeCachedChannels but sent through the injected client, and it reports
     * failures to onError as well as to Timber.
     */
    fun observeDetails(
        onNext: (TrainingPrograms?) -> Unit,
        onError: () -> Unit
    ): Disposable {
        val flowable = this.apolloClient.query(ProgramsQuery())
        val observableFromPublisher: Observable<ApolloResponse<ProgramsQuery.Data>> =
            Rx2Apollo.flowable(flowable).toObservable()
        val subscribeOn: Observable<ApolloResponse<ProgramsQuery.Data>> =
            observableFromPublisher.subscribeOn(Schedulers.io())
        val observeOn: Observable<ApolloResponse<ProgramsQuery.Data>> =
            subscribeOn.observeOn(AndroidSchedulers.mainThread())
        return observeOn.subscribeBy(
            onError = {
                // onError
                Timber.e(it)
                onError.invoke()
            },
            onNext = {
                // onNext
                val data = it.data
                val videoWorkout = data?.videoWorkout
                onNext.invoke(
                    videoWorkout?.let { _ ->
                        toTrainingResponse(data)
                    }
                )
            }
        )
    }

    /**
     * Fetches one workout through WorkoutDetailsByIdQuery and delivers it only when the response
     * has a videoWorkout.
     */
    fun observePage(
        index: Int,
        onNext: (SingleWorkoutDetails) -> Unit,
        onError: () -> Unit
    ): Disposable {
        val flowable = this.apolloClient.query(WorkoutDetailsByIdQuery(index))
        val observableFromPublisher: Observable<ApolloResponse<WorkoutDetailsByIdQuery.Data>> =
            Rx2Apollo.flowable(flowable).toObservable()
        val subscribeOn: Observable<ApolloResponse<WorkoutDetailsByIdQuery.Data>> =
            observableFromPublisher.subscribeOn(Schedulers.io())
        val observeOn: Observable<ApolloResponse<WorkoutDetailsByIdQuery.Data>> =
            subscribeOn.observeOn(AndroidSchedulers.mainThread())
        return observeOn.subscribeBy(
            onError = {
                // onError
                it.printStackTrace()
                onError.invoke()
            },
            onComplete = {
                // onComplete
            },
            onNext = {
                // onNext
                val videoWorkout = it.data?.videoWorkout

                if (videoWorkout != null) {
                    // The assertion holds because videoWorkout was read through it.data just
                    // above.
                    onNext.invoke(it.data!!.toWorkout())
                }
            }
        )
    }

    /**
     * Mirrors observeByMode for the single category, but it always uses the injected client,
     * converts with toTrainingNoteGroups, and leaves scope untouched.
     */
    fun observeSingleProgram(
        onNext: (WorkoutResult<WorkoutCategories>) -> Unit,
        onError: () -> Unit
    ): Disposable {
        val flowable = this.apolloClient.query(
            WorkoutsCategoriesQuery(
                Optional.presentIfNotNull(listOf(OnDemandCategoryType.single))
            )
        )

        val observableFromPublisher: Observable<ApolloResponse<WorkoutsCategoriesQuery.Data>> =
            Rx2Apollo.flowable(flowable).toObservable()
        val subscribeOn: Observable<ApolloResponse<WorkoutsCategoriesQuery.Data>> =
            observableFromPublisher.subscribeOn(Schedulers.io())

        val observeOn: Observable<ApolloResponse<WorkoutsCategoriesQuery.Data>> =
            subscribeOn.observeOn(AndroidSchedulers.mainThread())

        return observeOn.subscribeBy(
            onError = {
                // onError
                it.printStackTrace()
                onError.invoke()
            },
            onComplete = {
                // onComplete
            },
            onNext = {
                // onNext
                val workouts = it.data?.videoWorkout?.let { _ ->
                    toTrainingNoteGroups(it.data)
                } ?: emptyList()

                onNext.invoke(
                    WorkoutResult(
                        workout = workouts,
                        error = null
                    )
                )
            }
        )
    }

    /**
     * Loads one day's workout. If the details lack image or audio assets, it merges in assets from
     * a second query keyed by the details' programId before delivering the day through
     * toVideoWorkout.
     */
    fun observeByDate(
        date: Date,
        onNext: (TrainingPlanDay) -> Unit,
        onError: () -> Unit
    ): Disposable {
        // The date is wrapped in the Date scalar's value before being sent as the query argument.
        val flowable = this.apolloClient.query(VideoWorkoutDetailsQuery(CustomScalarValue(date)))

        // The flatMap below turns each details response into zero or one Data value, so the rest
        // of the chain carries Data rather than ApolloResponse.
        val observableFromPublisher: Observable<ApolloResponse<VideoWorkoutDetailsQuery.Data>> =
            Rx2Apollo.flowable(flowable).toObservable()
        val map: Observable<VideoWorkoutDetailsQuery.Data> = observableFromPublisher.flatMap { response ->
            // Program assets are fetched only when the details lack their image or audio assets
            if (hasContent(response.data?.videoWorkout?.workoutDetails)) {
                // The assertion holds because hasContent returned true, which requires non-null
                // workout details under response.data.
                return@flatMap Observable.just(response.data!!)
            }

            val workoutDetails = response.data?.videoWorkout?.workoutDetails

            // This branch is reached only when assets are missing. For example, images of [i1]
            // with empty audio still fetches the assets and then replaces all three lists.
            if (workoutDetails != null) {
                val id = workoutDetails.programId
                val details = Observable.just(response.data!!)
                val programAssetsSource = Rx2Apollo.flowable(this.apolloClient.query(ProgramAssetsQuery(id))).toObservable()
                // Zip pairs the single details value with the first assets response, so each
                // details response yields at most one combined value. An error in the assets query
                // fails the whole call and reaches onError.
                Observable.zip(
                    details,
                    programAssetsSource
                ) { data: VideoWorkoutDetailsQuery.Data, programAssets: ApolloResponse<ProgramAssetsQuery.Data> ->
                    val videoWorkout = data.videoWorkout
                    // The images, audio and video fields are all overwritten from the assets
                    // response. Lists the assets query lacks become null rather than keeping the
                    // original values.
                    data.copy(
                        videoWorkout = videoWorkout?.copy(
                            workoutDetails = videoWorkout.workoutDetails?.let { currentDetails ->
                                val videos = convertItemsC(programAssets.data?.videoWorkout?.programDetails?.video)
                                val audios = convertItemsA(programAssets.data?.videoWorkout?.programDetails?.audio)
                                currentDetails.copy(
                                    images = convertItemsB(programAssets.data?.videoWorkout?.programDetails?.images),
                                    audio = audios,
                                    video = videos
                                )
                            }
                        )
                    )
                }
            } else {
                // With no workout details, the data passes through unchanged. With no data at all,
                // the inner Observable is empty, so nothing reaches onNext for this response.
                response.data?.let { Observable.just(it) } ?: Observable.empty()
            }
        }.map { it }
        val subscribeOn: Observable<VideoWorkoutDetailsQuery.Data> =
            map.subscribeOn(Schedulers.io())
        val observeOn: Observable<VideoWorkoutDetailsQuery.Data> =
            subscribeOn.observeOn(AndroidSchedulers.mainThread())
        // onComplete is a no-op, so a call whose response yields no videoWorkout ends without any
        // callback.
        return observeOn.subscribeBy(
            onError = {
                it.printStackTrace()
                onError.invoke()
            },
            onComplete = {},
            onNext = {
                val videoWorkout = it.videoWorkout
                if (videoWorkout != null) {
                    // Runs on the main thread with either the original data or the copy carrying
                    // the merged program assets.
                    onNext.invoke(it.toVideoWorkout())
                }
            }
        )
    }

}
