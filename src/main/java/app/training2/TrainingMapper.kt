/*
 * Converts GraphQL query results into the app's training models: program lists and details, single
 * workouts, on-demand categories, pull notifications, workout dates and feedback answers. Public
 * top-level and extension functions are the entry points, and each one hands nested response
 * objects to private mappers. Overloads such as mapEquipment, mapNutrient, toTeaser and
 * toTrainingExercise exist because each query generates its own class for the same shape. Absent
 * data falls back to defaults: null lists become empty, ids -1, strings empty, and many unknown
 * enum values become a fixed constant. The functions keep no state of their own, so they can be
 * called in any order.
 */
package app.training2

import app.calendar.dates.DateModel
import app.graphql.model.EquipmentFragment
import app.graphql.model.FilterFragment
import app.graphql.model.InstructorsFragment
import app.graphql.model.LengthWeeksFragment
import app.graphql.model.ProgramConfigFragment
import app.graphql.model.ProgramFragment
import app.graphql.model.TagFragment
import app.graphql.queries.ProgramDetailsQuery
import app.graphql.queries.ProgramsQuery
import app.graphql.queries.TrainingNotificationsQuery
import app.graphql.queries.VideoWorkoutDetailsQuery
import app.graphql.queries.WorkoutDatesQuery
import app.graphql.queries.WorkoutDetailsByIdQuery
import app.graphql.queries.WorkoutsCategoriesQuery
import app.livestream2.LiveCategory
import app.livestream2.LiveStream
import app.model2.Answer
import app.model2.ArchivalTypeEnum
import app.model2.AudioTypeEnum
import app.model2.ExerciseGroupType
import app.model2.ExerciseTypeEnum
import app.model2.FilterGroup
import app.model2.Difficulty
import app.model2.ProgramType as ProgramTypeEnum
import app.model2.RestrictionsTypeEnum
import app.model2.VideoWorkoutAppearanceSizeTypeEnum
import app.model2.VideoWorkoutAppearanceStyleTypeEnum
import app.model2.WorkoutDifficulty
import app.mutation.CustomScalarValue
import app.tiles.AppearanceProvider
import app.tiles.ProgramType
import app.tiles.TileSize
import app.tiles.TileType
import app.tiles.TrainingFilterType
import app.tiles.TrainingProgram
import app.tiles.TrainingProgramCategory
import app.tiles.TrainingProgramConfiguration
import app.tiles.TrainingProgramLabel
import app.tiles.TrainingProgramLength
import app.tiles.TrainingProgramMetadata
import app.tiles.TrainingProgramTag
import app.tiles.TrainingPrograms
import app.training.AudioType
import app.training.SingleWorkoutDetails
import app.training.Teaser
import app.training.TrainingAudio
import app.training.TrainingVideo
import app.training.SingleWorkout
import app.training.TrainingDay
import app.training.TrainingPlanDay
import app.training.alternative.AlternativeProgram
import app.training.alternative.AlternativeProgramType
import app.training.attributes.ProgramRestriction
import app.training.model.ExerciseType
import app.training.model.TrainingExercise
import app.training.model.TrainingExerciseEquipment
import app.training.model.TrainingExerciseGroup
import app.training.model.TrainingFile
import app.training.model.WorkoutPhase
import app.training.program.TrainingProgramDetails
import app.zalsarex.AssetFile
import workout.WorkoutCategories
import workout.feedback.Challenge
import workout.feedback.Satisfaction
import workout.interruption.FeedbackReason
import ui.toPaddedBinary
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pl.lanvovio.dietandtraining.domain.notification.model.training.JoinProgramTrainingNotification
import pl.lanvovio.dietandtraining.domain.notification.model.training.SimpleTextTrainingNotification
import pl.lanvovio.dietandtraining.domain.notification.model.training.TimerTrainingNotification

/**
 * Copies a media entry into a TrainingFile. The type is stored as the enum's raw string, not as
 * the enum, so one TrainingFile type can hold values from several query enums; the other
 * mapNutrient overloads below work the same way.
 */
private fun mapNutrient(k: WorkoutDetailsByIdQuery.ResourceLink): TrainingFile = TrainingFile(
        id = k.id,
        title = k.title,
        url = k.url,
        type = k.type.rawValue
)

/**
 * Null program entries are dropped before each is mapped with toTrainingDetail, so a category with
 * no programs ends up with an empty list rather than null.
 */
private fun mapTraining(c: ProgramsQuery.Category): TrainingProgramCategory = TrainingProgramCategory(
        id = c.id,
        name = c.name,
        programs = c.programs?.filterNotNull()?.map { it.programFragment.toTrainingDetail() }.orEmpty(),
        appearance = try {
            // A null appearance reaches both converters as null and falls into their else
            // branches, so it also yields NORMAL/NORMAL; the catch below only covers an
            // IllegalArgumentException thrown while the Appearance is built.
            AppearanceProvider.Appearance(style = toTileType(c.appearance?.style), size = toTileSize(c.appearance?.size))
        } catch (e: IllegalArgumentException) {
            AppearanceProvider.Appearance(TileType.NORMAL, TileSize.NORMAL)
        },
        hasRecommended = c.hasRecommended
)

/**
 * A null workoutDaysOfWeek leaves the day list null, not empty. Each remaining character becomes
 * true unless it is '0', so the string "1000101" becomes [true, false, false, false, true, false,
 * true]; digitToInt throws on any character that is not a digit.
 */
private fun mapWeekMask(i: ProgramConfigFragment): TrainingProgramConfiguration = TrainingProgramConfiguration(
        intensity = i.intensity,
        // The mask is spelled out as 7 binary digits, one per day of the week
        workoutDaysOfWeek = i.workoutDaysOfWeek?.toPaddedBinary(7)?.trim()?.map { it.digitToInt() != 0 }
)

/**
 * Instructor position is copied into sortOrder unchanged.
 */
private fun mapImage(e: InstructorsFragment): TrainingProgram = TrainingProgram(
        id = e.id,
        name = e.name,
        image = e.image,
        sortOrder = e.position
)

/**
 * The label type is null both when the filter has no group and when the group is not one that
 * toTagType handles.
 */
private fun mapTag(h: FilterFragment): TrainingProgramLabel = TrainingProgramLabel(
        id = h.id,
        name = h.name,
        type = h.group?.let { toTagType(it) }
)

/**
 * Copies the minimum and maximum program length in weeks, with no check that min is not greater
 * than max.
 */
private fun mapAuthor(g: LengthWeeksFragment): TrainingProgramLength = TrainingProgramLength(
        minProgramLengthWeeks = g.minProgramLengthWeeks,
        maxProgramLengthWeeks = g.maxProgramLengthWeeks
)

/**
 * Builds metadata for the active program. Unlike toTrainingDetail, difficulty falls back to
 * Difficulty.medium and an empty equipment list stays empty. The type is matched by name ignoring
 * case, so a server type named yoga gives ProgramType.YOGA, and any name without a matching
 * constant gives STANDARD; a null averageDuration becomes -1.
 */
private fun mapTrainingBody(a: ProgramsQuery.ActiveProgram): TrainingProgramMetadata = a.programFragment.let { k ->
    TrainingProgramMetadata(
            k.id,
            k.name,
            k.description,
            k.type?.let { enumValues<ProgramType>().firstOrNull { p -> p.name.equals(it.name, true) } ?: ProgramType.STANDARD } ?: ProgramType.STANDARD,
            k.image,
            k.minDaysPerWeek,
            k.maxDaysPerWeek,
            mapAuthor(k.lengthWeeks.lengthWeeksFragment),
            k.averageDuration ?: -1,
            k.maxDurationSeconds,
            when (k.restrictions) {
                // Both a null restriction and a name that matches no ProgramRestriction constant
                // give NONE.
                null -> ProgramRestriction.NONE
                else -> enumValues<ProgramRestriction>().firstOrNull { it.name.equals(k.restrictions!!.name, true) } ?: ProgramRestriction.NONE
            },
            enumValues<Difficulty>().firstOrNull { it.name.equals(k.difficulty?.name, true) } ?: Difficulty.medium,
            k.instructors?.filterNotNull()?.map { mapImage(it.instructorsFragment) }.orEmpty(),
            k.tags?.filterNotNull()?.map { mapCoverItem(it.tagFragment) }.orEmpty(),
            k.filters?.filterNotNull()?.map { mapTag(it.filterFragment) }.orEmpty(),
            k.equipment?.filterNotNull()?.map { mapEquipment(it.equipmentFragment) }.orEmpty(),
            k.latestProgramConfig?.programConfigFragment?.let { mapWeekMask(it) }
    )
}

/**
 * Shared by category program lists and alternative programs. Difficulty has no fallback here, so
 * an unknown or null difficulty stays null; the type and restriction are matched by name ignoring
 * case, with STANDARD and NONE as fallbacks.
 */
fun ProgramFragment.toTrainingDetail(): TrainingProgramMetadata {
    // Computed first so it can be checked for null or empty before the constructor call; either
    // case is replaced by one entry with id -1 and an empty name.
    val equipmentList = equipment?.filterNotNull()?.map { mapEquipment(it.equipmentFragment) }
    return TrainingProgramMetadata(
            id,
            name,
            description,
            enumValues<ProgramType>().firstOrNull { it.name.equals(type?.name, true) } ?: ProgramType.STANDARD,
            image,
            minDaysPerWeek,
            maxDaysPerWeek,
            mapAuthor(lengthWeeks.lengthWeeksFragment),
            averageDuration ?: -1,
            maxDurationSeconds,
            enumValues<ProgramRestriction>().firstOrNull { it.name.equals(restrictions?.name, true) } ?: ProgramRestriction.NONE,
            enumValues<Difficulty>().firstOrNull { it.name.equals(difficulty?.name, true) },
            instructors?.filterNotNull()?.map { mapImage(it.instructorsFragment) }.orEmpty(),
            tags?.filterNotNull()?.map { mapCoverItem(it.tagFragment) }.orEmpty(),
            filters?.filterNotNull()?.map { mapTag(it.filterFragment) }.orEmpty(),
            // Without equipment a single placeholder entry is used
            if (equipmentList.isNullOrEmpty()) listOf(TrainingExerciseEquipment(-1, "", null, null)) else equipmentList,
            latestProgramConfig?.programConfigFragment?.let { mapWeekMask(it) }
    )
}

/**
 * The cover image is the value of the first option whose key is "coverImage"; it is null when
 * options is null or no key matches.
 */
private fun mapCoverItem(s: TagFragment): TrainingProgramTag = TrainingProgramTag(
        s.id,
        s.identifier,
        s.position,
        s.name,
        s.icon,
        s.backgroundColor,
        s.options?.firstOrNull { it?.key == "coverImage" }?.value
)

/**
 * A null response gives no active program and an empty category list instead of failing.
 */
fun toTrainingResponse(data: ProgramsQuery.Data?): TrainingPrograms = TrainingPrograms(
        data?.videoWorkout?.activeProgram?.let { mapTrainingBody(it) },
        data?.videoWorkout?.categories?.filterNotNull()?.map { mapTraining(it) }.orEmpty()
)

/**
 * A new formatter is made on each call because SimpleDateFormat is not thread-safe. It uses the
 * default time zone, so the same instant can format to a different day on devices in other zones;
 * the English locale keeps the digits ASCII.
 */
private fun formatDate(date: Date): DateModel {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    return DateModel(format.format(date), false)
}

/**
 * The when has no else branch, so adding a FeedbackReason constant stops compilation until it is
 * mapped here.
 */
fun FeedbackReason.toInterruptReason(): Answer = when (this) {
    FeedbackReason.EASY -> Answer.INTERRUPTED_TRAINING_TOO_EASY
    FeedbackReason.HARD -> Answer.INTERRUPTED_TRAINING_TOO_HARD
    FeedbackReason.EXPLORE -> Answer.INTERRUPTED_TRAINING_IM_JUST_EXPLORING_APP
    FeedbackReason.DISLIKE -> Answer.INTERRUPTED_TRAINING_I_DIDNT_LIKE_IT
    FeedbackReason.OTHER -> Answer.INTERRUPTED_TRAINING_OTHER
}

/**
 * Exhaustive over Challenge, so a new constant must be given an Answer here before the code
 * compiles.
 */
fun Challenge.toAfterTrainingDifficulty(): Answer = when (this) {
    Challenge.EASY -> Answer.AFTER_TRAINING_EASY
    Challenge.PERFECT -> Answer.AFTER_TRAINING_PERFECT
    Challenge.HARD -> Answer.AFTER_TRAINING_HARD
}

/**
 * Exhaustive over Satisfaction in the same way.
 */
fun Satisfaction.toAfterTrainingLike(): Answer = when (this) {
    Satisfaction.DISLIKE -> Answer.AFTER_TRAINING_I_DIDNT_LIKE_IT
    Satisfaction.NEUTRAL -> Answer.AFTER_TRAINING_WAS_NEUTRAL
    Satisfaction.LIKE -> Answer.AFTER_TRAINING_I_LIKE_IT_A_LOT
}

/**
 * Each notification is tried as simple text, then join program, then timer, and the first mapper
 * that returns non-null wins. A fragment that is present but incomplete makes its mapper return
 * null, so the next type is tried; items that match none are dropped. A null user or list gives an
 * empty list.
 */
fun TrainingNotificationsQuery.Data.toNotifications() = me?.pullNotifications?.mapNotNull { g ->
    g.onSimpleText?.let { toSimpleTextNotification(it) }
            ?: g.onJoinProgram?.let { toJoinNotification(it) }
            ?: g.onTimer?.let { toTimerNotification(it) }
} ?: emptyList()

/**
 * Only elements that are CustomScalarValue are kept and others are skipped silently. Each date is
 * formatted as year-month-day with dashes through formatDate.
 */
fun WorkoutDatesQuery.Data.toDates(): List<DateModel> = videoWorkout?.workoutDays?.filterIsInstance<CustomScalarValue>()?.map { formatDate(it.date) }.orEmpty()

/**
 * Needs both id and programId. A null text makes the whole function return null through the return
 * inside the argument, while a null description is passed through.
 */
private fun toJoinNotification(d: TrainingNotificationsQuery.OnJoinProgram): JoinProgramTrainingNotification? {
    return if (d.id != null && d.programId != null) {
        JoinProgramTrainingNotification(id = d.id, programId = d.programId, title = d.text ?: return null, description = d.description)
    } else {
        null
    }
}

/**
 * Text must be present and non-empty, so an empty string drops the notification; the join and
 * timer mappers accept empty text.
 */
private fun toSimpleTextNotification(e: TrainingNotificationsQuery.OnSimpleText): SimpleTextTrainingNotification? {
    return if (e.text?.isNotEmpty() == true && e.id != null) {
        SimpleTextTrainingNotification(id = e.id, text = e.text)
    } else {
        null
    }
}

/**
 * Id, programId, text and deadline date are each required, and any missing one drops the
 * notification.
 */
private fun toTimerNotification(f: TrainingNotificationsQuery.OnTimer): TimerTrainingNotification? {
    if (f.id == null || f.programId == null) return null
    val text = f.text ?: return null
    val date = f.deadline?.date ?: return null
    return TimerTrainingNotification(id = f.id, programId = f.programId, text = text, deadline = date)
}

/**
 * Keeps only live-workout entries and tags each one with this category's id and name. An empty
 * result gives null, which makes toTrainingGroups leave the category out.
 */
private fun toTrainingGroup(g: WorkoutsCategoriesQuery.OnDemandExtendedWorkoutCategory): LiveCategory? = g.workouts
        ?.mapNotNull { entity -> entity?.onLiveWorkout?.let { toTrainingItem(it, LiveStream.Category(g.id, g.name)) } }
        ?.takeIf { it.isNotEmpty() }
        ?.let { LiveCategory.OnDemandWorkoutCategory(g.id, g.name, it) }

/**
 * These entries are recordings, so startDate is always null and status always UNAVAILABLE. A null
 * description becomes an empty string, and any restriction other than pregnancy becomes NONE. Null
 * equipment stays null, while missing ending assets become empty lists.
 */
private fun toTrainingItem(h: WorkoutsCategoriesQuery.OnLiveWorkout, category: LiveStream.Category): LiveStream = LiveStream(
        id = h.id,
        title = h.name,
        type = LiveStream.LiveStreamType.TRAINING,
        description = h.descriptionHtml ?: String(),
        imageUrl = h.image,
        startDate = null,
        equipments = h.equipment?.filterNotNull()?.map { LiveStream.Equipment(it.id, it.name, it.thumbnail, it.icon) },
        hasAccess = h.userHasAccess,
        status = LiveStream.Status2.UNAVAILABLE,
        category = category,
        playback = LiveStream.Playback(videoUrl = h.videoUrl, previewUrl = h.previewUrl, duration = h.duration, type = toAvailability(h.archivalType), typeColor = h.archivalColor),
        restrictions = toRestriction(h.restrictions) ?: LiveStream.Restriction.NONE,
        endingAudioAssets = h.workoutEndingAssets?.audio?.filterNotNull()?.map { AssetFile(it.url, it.title) }.orEmpty(),
        endingImageAssets = h.workoutEndingAssets?.images?.filterNotNull()?.map { AssetFile(it.url, it.title) }.orEmpty()
)

/**
 * Categories are sorted by their position field before mapping. sortedBy is stable, so categories
 * with equal position keep their response order.
 */
fun toTrainingGroups(j: WorkoutsCategoriesQuery.Data?): List<LiveCategory> =
        j?.videoWorkout?.onDemandExtendedWorkoutCategories?.filterNotNull()?.sortedBy { it.position }?.mapNotNull { toTrainingGroup(it) }.orEmpty()

/**
 * The exercise group list is always empty here. A null difficulty stays null, and any other value
 * goes through toIntensity.
 */
private fun toTrainingNote(i: WorkoutsCategoriesQuery.OnWorkoutEntity): SingleWorkout = SingleWorkout(
        i.id,
        i.name,
        i.image,
        i.duration,
        i.exercisesCount,
        emptyList(),
        i.difficulty?.let { toIntensity(it) }
)

/**
 * Counterpart of toTrainingGroup that keeps only workout-entity entries, so a category holding
 * both kinds shows up in both lists, each time with its own part.
 */
private fun toTrainingNoteGroup(g: WorkoutsCategoriesQuery.OnDemandExtendedWorkoutCategory): WorkoutCategories? = g.workouts
        ?.mapNotNull { entity -> entity?.onWorkoutEntity?.let { toTrainingNote(it) } }
        ?.takeIf { it.isNotEmpty() }
        ?.let { WorkoutCategories.Category(g.id, g.name, it) }

/**
 * Uses the same position sort as toTrainingGroups, and categories with no workout entities are
 * dropped.
 */
fun toTrainingNoteGroups(j: WorkoutsCategoriesQuery.Data?): List<WorkoutCategories> =
        j?.videoWorkout?.onDemandExtendedWorkoutCategories?.filterNotNull()?.sortedBy { it.position }?.mapNotNull { toTrainingNoteGroup(it) }.orEmpty()

/**
 * Only PREGNANCY is recognised; every other value and null give null, which toTrainingItem
 * replaces with NONE.
 */
private fun toRestriction(t: RestrictionsTypeEnum?): LiveStream.Restriction? = when (t) {
    RestrictionsTypeEnum.PREGNANCY -> LiveStream.Restriction.PREGNANCY
    else -> null
}

/**
 * Matches by name ignoring case and falls back to Difficulty.medium, so the result is never null
 * even though the return type allows it.
 */
private fun toIntensity(h: WorkoutDifficulty): Difficulty? = enumValues<Difficulty>().firstOrNull { it.name.equals(h.name, true) } ?: Difficulty.medium

/**
 * Any other constant goes to BEGINNING. The by-id audio mapper matches by name instead and falls
 * back to UNDEFINED, so the same server value can map differently in the two paths.
 */
private fun toMotivationPhase(n: AudioTypeEnum): AudioType = when (n) {
    AudioTypeEnum.beginning -> AudioType.BEGINNING
    AudioTypeEnum.motivation -> AudioType.MOTIVATION
    AudioTypeEnum.workout_start -> AudioType.WORKOUT_START
    AudioTypeEnum.exercise_start -> AudioType.EXERCISE_START
    AudioTypeEnum.exercise_end -> AudioType.EXERCISE_END
    else -> AudioType.BEGINNING
}

/**
 * Every field reads through the same nullable chain. A missing workoutDetailsById yields id -1,
 * empty strings, zero counts, empty lists and null difficulty and teaser.
 */
fun WorkoutDetailsByIdQuery.Data.toWorkout(): SingleWorkoutDetails = SingleWorkoutDetails(
        videoWorkout?.workoutDetailsById?.id ?: -1,
        videoWorkout?.workoutDetailsById?.name.orEmpty(),
        videoWorkout?.workoutDetailsById?.description.orEmpty(),
        videoWorkout?.workoutDetailsById?.duration ?: 0,
        videoWorkout?.workoutDetailsById?.image.orEmpty(),
        videoWorkout?.workoutDetailsById?.initialAudio.orEmpty(),
        videoWorkout?.workoutDetailsById?.exercisesCount ?: 0,
        videoWorkout?.workoutDetailsById?.exerciseGroups?.filterNotNull()?.map { toTrainingExerciseGroup(it) }.orEmpty(),
        videoWorkout?.workoutDetailsById?.audio?.map { mapNutrient(it) }.orEmpty(),
        videoWorkout?.workoutDetailsById?.images?.filterNotNull()?.map { mapNutrient(it) }.orEmpty(),
        videoWorkout?.workoutDetailsById?.video?.map { mapNutrient(it) }.orEmpty(),
        videoWorkout?.workoutDetailsById?.difficulty?.let { toIntensity(it) },
        emptyList(),
        videoWorkout?.workoutDetailsById?.teaser?.let { toTeaser(it) }
)

/**
 * Null or any unlisted group type counts as MAINTRAINING.
 */
private fun toExerciseGroupType(type: ExerciseGroupType?): WorkoutPhase = when (type) {
    ExerciseGroupType.warmUp -> WorkoutPhase.WARMUP
    ExerciseGroupType.mainTraining -> WorkoutPhase.MAINTRAINING
    ExerciseGroupType.stretching -> WorkoutPhase.STRETCHING
    ExerciseGroupType.yoga -> WorkoutPhase.YOGA
    else -> WorkoutPhase.MAINTRAINING
}

/**
 * A null thumbnail URL becomes an empty string; the other fields are copied as they are.
 */
private fun toTeaser(i: VideoWorkoutDetailsQuery.Teaser): Teaser = Teaser(i.name, i.description, i.videoUrl, i.thumbnailUrl ?: "", i.duration)

/**
 * break is a Kotlin keyword, hence the generated break_. Null or any unlisted value counts as
 * EXERCISE.
 */
private fun toExerciseType(type: ExerciseTypeEnum?): ExerciseType = when (type) {
    ExerciseTypeEnum.exercise -> ExerciseType.EXERCISE
    ExerciseTypeEnum.break_ -> ExerciseType.BREAK
    else -> ExerciseType.EXERCISE
}

/**
 * Same mapping as the other toTeaser, for the workout-by-id query's generated type.
 */
private fun toTeaser(i: WorkoutDetailsByIdQuery.Teaser): Teaser = Teaser(i.name, i.description, i.videoUrl, i.thumbnailUrl ?: "", i.duration)

/**
 * Null and any unlisted size give NORMAL.
 */
private fun toTileSize(x: VideoWorkoutAppearanceSizeTypeEnum?): TileSize = when (x) {
    VideoWorkoutAppearanceSizeTypeEnum.normal -> TileSize.NORMAL
    VideoWorkoutAppearanceSizeTypeEnum.large -> TileSize.LARGE
    else -> TileSize.NORMAL
}

/**
 * The audio type goes through toMotivationPhase, so unknown types become BEGINNING.
 */
private fun toTrainingAudio(a: VideoWorkoutDetailsQuery.ExerciseAudio): TrainingAudio = TrainingAudio(a.url, a.start, toMotivationPhase(a.type))

/**
 * Null and any unlisted style give NORMAL.
 */
private fun toTileType(x: VideoWorkoutAppearanceStyleTypeEnum?): TileType = when (x) {
    VideoWorkoutAppearanceStyleTypeEnum.dark_tile -> TileType.DARK_TILE
    VideoWorkoutAppearanceStyleTypeEnum.normal -> TileType.NORMAL
    VideoWorkoutAppearanceStyleTypeEnum.special -> TileType.SPECIAL
    else -> TileType.NORMAL
}

/**
 * Matches by name ignoring case, so exercise_start gives EXERCISE_START if such a constant exists;
 * a name with no match gives UNDEFINED.
 */
private fun toTrainingAudio(a: WorkoutDetailsByIdQuery.AudioCue): TrainingAudio = TrainingAudio(
        a.url,
        a.start,
        enumValues<AudioType>().firstOrNull { it.name.equals(a.type.name, true) } ?: AudioType.UNDEFINED
)

/**
 * Only the two training groups map to a filter type, and every other group gives null.
 */
private fun toTagType(x: FilterGroup): TrainingFilterType? {
    return when (x) {
        FilterGroup.training_type -> TrainingFilterType.TRAINING_TYPE
        FilterGroup.training_muscles -> TrainingFilterType.TRAINING_MUSCLES
        else -> null
    }
}

/**
 * The program title is read once and used both as the plan day's program name and inside the
 * details. A missing title becomes an empty string in both places.
 */
fun VideoWorkoutDetailsQuery.Data.toVideoWorkout(): TrainingPlanDay {
    // A null videoWorkout or workoutDetails makes every field below take its default.
    val videoWorkoutDetails = videoWorkout?.workoutDetails
    val programName = videoWorkoutDetails?.programTitle.orEmpty()
    // Ids default to -1 and counts to 0. Skipped exercises are turned into strings with toString,
    // and the done date is null when workoutDoneAt is absent.
    val details = TrainingDay(
            videoWorkoutDetails?.programId ?: -1,
            programName,
            videoWorkoutDetails?.id ?: -1,
            videoWorkoutDetails?.name.orEmpty(),
            videoWorkoutDetails?.description.orEmpty(),
            videoWorkoutDetails?.duration ?: 0,
            videoWorkoutDetails?.workoutDoneAt?.date,
            videoWorkoutDetails?.exercisesSkipped?.filterNotNull()?.map { it.toString() }.orEmpty(),
            videoWorkoutDetails?.image.orEmpty(),
            videoWorkoutDetails?.initialAudio.orEmpty(),
            videoWorkoutDetails?.exerciseGroups?.filterNotNull()?.map { toTrainingExerciseGroup(it) }.orEmpty(),
            videoWorkoutDetails?.audio?.filterNotNull()?.map { mapNutrient(it) }.orEmpty(),
            videoWorkoutDetails?.images?.filterNotNull()?.map { mapNutrient(it) }.orEmpty(),
            videoWorkoutDetails?.video?.filterNotNull()?.map { mapNutrient(it) }.orEmpty(),
            videoWorkoutDetails?.exercisesCount ?: 0,
            videoWorkoutDetails?.teaser?.let { toTeaser(it) },
            videoWorkoutDetails?.difficulty?.let { toIntensity(it) }
    )
    return TrainingPlanDay(programName, details)
}

private fun toProgramType(type: ProgramTypeEnum?): ProgramType = when (type) {
    ProgramTypeEnum.standard -> ProgramType.STANDARD
    ProgramTypeEnum.yoga -> ProgramType.YOGA
    else -> ProgramType.STANDARD
}

/**
 * Alternatives are listed with EASIER before HARDER, and one whose program is absent is filtered
 * out, so the list holds zero, one or two entries in that order.
 */
fun ProgramDetailsQuery.ProgramDetails.toProgramDetails(): TrainingProgramDetails {
    val alternatives = listOf(
            AlternativeProgram(AlternativeProgramType.EASIER, alternativeEasierProgram?.programFragment?.toTrainingDetail()),
            AlternativeProgram(AlternativeProgramType.HARDER, alternativeHarderProgram?.programFragment?.toTrainingDetail())
    ).filter { it.program != null }
    // Difficulty is converted here and passed separately, so a null difficulty stays null while
    // any other value goes through toIntensity.
    val programWorkouts = workouts?.filterNotNull()?.map { workout ->
        toProgramWorkout(workout, workout.difficulty?.let { toIntensity(it) })
    }.orEmpty()
    return TrainingProgramDetails(programWorkouts, minDaysPerWeek, alternatives)
}

/**
 * Only on_demand and past_live are recognised; anything else leaves the playback type null.
 */
private fun toAvailability(i: ArchivalTypeEnum?): LiveStream.PlaybackType? = when (i) {
    ArchivalTypeEnum.on_demand -> LiveStream.PlaybackType.ON_DEMAND
    ArchivalTypeEnum.past_live -> LiveStream.PlaybackType.PAST_LIVE
    else -> null
}

/**
 * Null clip entries are dropped and each remaining element is turned into a URL string with
 * toString.
 */
private fun toTrainingVideo(i: VideoWorkoutDetailsQuery.VideoClip): TrainingVideo = TrainingVideo(
        urls = i.data.filterNotNull().map { it.toString() },
        repeatCount = i.repeat,
        description = i.description
)

/**
 * Same as the other toTrainingVideo, for the workout-by-id query's generated type.
 */
private fun toTrainingVideo(i: WorkoutDetailsByIdQuery.VideoClip): TrainingVideo = TrainingVideo(
        urls = i.data.filterNotNull().map { it.toString() },
        repeatCount = i.repeat,
        description = i.description
)

/**
 * The difficulty is supplied by the caller rather than read from j.
 */
private fun toProgramWorkout(j: ProgramDetailsQuery.Workout, difficulty: Difficulty?): SingleWorkout = SingleWorkout(
        j.id,
        j.name,
        j.image,
        j.duration,
        j.exercisesCount,
        j.exerciseGroups?.filterNotNull()?.map { toProgramExerciseGroup(it) }.orEmpty(),
        difficulty
)

/**
 * The last two lists, which hold videos and audios in the other exercise mappers, are always empty
 * for program details. The type goes through toExerciseType.
 */
private fun toProgramExercise(f: ProgramDetailsQuery.Exercise): TrainingExercise = TrainingExercise(
        f.id,
        f.uniqueId,
        f.name,
        f.description,
        toExerciseType(f.type),
        f.image,
        f.previewDuration,
        f.duration,
        f.previewVideo?.filterNotNull()?.map { it.toString() }.orEmpty(),
        f.energyExpenditure,
        f.equipment?.filterNotNull()?.map { mapEquipment(it) }.orEmpty(),
        emptyList(),
        emptyList()
)

/**
 * A null repeatCounter becomes 1. The other group mappers always pass 1.
 */
private fun toProgramExerciseGroup(g: ProgramDetailsQuery.WorkoutBlock): TrainingExerciseGroup = TrainingExerciseGroup(
        g.id,
        g.name,
        toExerciseGroupType(g.type),
        g.exercises?.filterNotNull()?.map { toProgramExercise(it) }.orEmpty(),
        g.repeatCounter ?: 1
)

/**
 * Type and audio phase go through the when-based converters, so unknown values become EXERCISE and
 * BEGINNING.
 */
private fun toTrainingExercise(f: VideoWorkoutDetailsQuery.Exercise): TrainingExercise = TrainingExercise(
        f.id,
        f.uniqueId,
        f.name,
        f.description,
        toExerciseType(f.type),
        f.image,
        f.previewDuration,
        f.duration,
        f.previewVideo?.filterNotNull()?.map { it.toString() }.orEmpty(),
        f.energyExpenditure,
        f.equipment?.filterNotNull()?.map { mapEquipment(it) }.orEmpty(),
        f.videos?.filterNotNull()?.map { toTrainingVideo(it) }.orEmpty(),
        f.audios?.filterNotNull()?.map { toTrainingAudio(it) }.orEmpty()
)

/**
 * Trailing underscores are trimmed before matching by name ignoring case, so break_ becomes break
 * and gives BREAK, exercise gives EXERCISE, and null or no match gives EXERCISE.
 */
private fun toTrainingExercise(f: WorkoutDetailsByIdQuery.Exercise): TrainingExercise = TrainingExercise(
        f.id,
        f.uniqueId,
        f.name,
        f.description,
        enumValues<ExerciseType>().firstOrNull { it.name.equals(f.type?.name?.trimEnd('_'), true) } ?: ExerciseType.EXERCISE,
        f.image,
        f.previewDuration,
        f.duration,
        f.previewVideo?.filterNotNull()?.map { it.toString() }.orEmpty(),
        f.energyExpenditure,
        f.equipment?.filterNotNull()?.map { mapEquipment(it) }.orEmpty(),
        f.videos?.filterNotNull()?.map { toTrainingVideo(it) }.orEmpty(),
        f.audios?.filterNotNull()?.map { toTrainingAudio(it) }.orEmpty()
)

/**
 * Each mapEquipment overload copies the same four fields from a different generated type.
 */
private fun mapEquipment(a: ProgramDetailsQuery.Equipment): TrainingExerciseEquipment = TrainingExerciseEquipment(
        id = a.id,
        name = a.name,
        icon = a.icon,
        thumbnail = a.thumbnail
)

private fun mapEquipment(a: VideoWorkoutDetailsQuery.Equipment): TrainingExerciseEquipment = TrainingExerciseEquipment(
        id = a.id,
        name = a.name,
        icon = a.icon,
        thumbnail = a.thumbnail
)

private fun mapEquipment(a: WorkoutDetailsByIdQuery.Equipment): TrainingExerciseEquipment = TrainingExerciseEquipment(
        id = a.id,
        name = a.name,
        icon = a.icon,
        thumbnail = a.thumbnail
)

/**
 * Used by the program metadata mappers through the shared equipment fragment.
 */
private fun mapEquipment(a: EquipmentFragment): TrainingExerciseEquipment = TrainingExerciseEquipment(
        id = a.id,
        name = a.name,
        icon = a.icon,
        thumbnail = a.thumbnail
)

/**
 * The repeat count is always 1 here because this query supplies no repeat counter to use.
 */
private fun toTrainingExerciseGroup(g: VideoWorkoutDetailsQuery.ExerciseGroup): TrainingExerciseGroup = TrainingExerciseGroup(
        g.id,
        g.name,
        toExerciseGroupType(g.type),
        g.exercises?.filterNotNull()?.map { toTrainingExercise(it) }.orEmpty(),
        1
)

/**
 * Matches the phase by name ignoring case, so warmUp gives WARMUP and mainTraining gives
 * MAINTRAINING; null or no match gives MAINTRAINING.
 */
private fun toTrainingExerciseGroup(g: WorkoutDetailsByIdQuery.ExerciseGroup): TrainingExerciseGroup = TrainingExerciseGroup(
        g.id,
        g.name,
        enumValues<WorkoutPhase>().firstOrNull { it.name.equals(g.type?.name, true) } ?: WorkoutPhase.MAINTRAINING,
        g.exercises?.filterNotNull()?.map { toTrainingExercise(it) }.orEmpty(),
        1
)

/**
 * Like the other mapNutrient overloads, this stores the type's raw string value.
 */
private fun mapNutrient(k: VideoWorkoutDetailsQuery.Audio2): TrainingFile = TrainingFile(
        id = k.id,
        title = k.title,
        url = k.url,
        type = k.type.rawValue
)

private fun mapNutrient(k: VideoWorkoutDetailsQuery.Image): TrainingFile = TrainingFile(
        id = k.id,
        title = k.title,
        url = k.url,
        type = k.type.rawValue
)

private fun mapNutrient(k: VideoWorkoutDetailsQuery.Video): TrainingFile = TrainingFile(
        id = k.id,
        title = k.title,
        url = k.url,
        type = k.type.rawValue
)

private fun mapNutrient(k: WorkoutDetailsByIdQuery.Audio2): TrainingFile = TrainingFile(
        id = k.id,
        title = k.title,
        url = k.url,
        type = k.type.rawValue
)

private fun mapNutrient(k: WorkoutDetailsByIdQuery.MediaLink): TrainingFile = TrainingFile(
        id = k.id,
        title = k.title,
        url = k.url,
        type = k.type.rawValue
)
