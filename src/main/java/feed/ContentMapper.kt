/*
 * Turns the mindfulness balance query result into an ordered list of feed sections. mapResponse
 * sorts the categories by position and passes each one to mapGroup. mapGroup sorts that category's
 * scenes and maps each through mapItem, dropping any scene or category it cannot map. buildHeader
 * then gathers featured items from the resulting sections and, when there are any, puts a
 * Section.Featured at the front of the list.
 */
package feed

import app.brilezo.BrileZoCategory
import app.brilezo.Section
import app.feed.ArchivedLiveMindfulnessItem
import app.feed.FeedItem
import app.livestream2.LiveStream
import app.model2.ArchivalTypeEnum
import mindfulness.MindfulnessBalanceQuery
import app.model2.CategoryType
import app.model2.SceneTypeEnum

// Breathe scenes produce no feed item.
private fun breatheItem(customIdentifier: Int?, isFeatured: Boolean): FeedItem.BaseItem? =
    null

/**
 * Returns null when no section has a featured item, so mapResponse adds no header.
 */
private fun buildHeader(sections: List<Section>): Section.Featured? {
    val featuredGroups = filterEnabledGroups(sections)
    return if (featuredGroups.isNotEmpty()) Section.Featured(featuredGroups) else null
}

/**
 * Only sections with at least one featured item take part. Each one contributes a
 * FeaturedCategoryHeader, followed by its first featured items in section order, capped by
 * itemType. For example, a Music section with featured items A, B and C yields the header, A and
 * B.
 */
private fun filterEnabledGroups(sections: List<Section>): List<FeedItem> =
    sections
        .filter { section -> section.items.filterIsInstance<FeedItem>().any { it.isFeatured } }
        .flatMap { section ->
            val max = itemType(section)
            val selected = section.items.filterIsInstance<FeedItem>().filter { it.isFeatured }.take(max)
            listOf(FeedItem.FeaturedCategoryHeader(section)) + selected
        }

/**
 * The result is used only as the maximum number of featured items a section may place in the
 * header: none for Featured, one for Breath, two for the listed content sections and none for
 * anything else.
 */
private fun itemType(section: Section): Int = when (section) {
    is Section.Featured -> 0
    is Section.Breath -> 1
    is Section.Meditation,
    is Section.Music,
    is Section.Nature,
    is Section.Sleep,
    is Section.Podcasts,
    is Section.Reels,
    is BrileZoCategory -> 2

    else -> 0
}

fun mapResponse(mindfulnessBalance: MindfulnessBalanceQuery.MindfulnessBalance?): List<Section> {
    // A null balance or a null category list yields an empty list. sortedWith is stable, so
    // categories with equal positions keep their response order.
    val sections = mindfulnessBalance?.categories
        ?.sortedWith { a, b -> compareValues(a.position, b.position) }
        ?.mapNotNull { category -> mapGroup(category) }
        ?: emptyList()

    // When a header exists it always comes first, ahead of every mapped section.
    return buildHeader(sections)?.let { header ->
        listOf(header) + sections
    } ?: sections
}

private fun mapItem(scene: MindfulnessBalanceQuery.Scene): FeedItem? {
    // A missing featured flag counts as not featured.
    val isFeatured = scene.isFeatured ?: false
    return when (scene.type) {
        SceneTypeEnum.nature -> FeedItem.Nature(
            id = scene.id,
            title = scene.title,
            image = scene.imageUrl,
            duration = scene.audioDuration,
            audio = scene.audioUrl,
            video = scene.videoUrl,
            isFeatured = isFeatured
        )

        SceneTypeEnum.meditation -> FeedItem.Meditation(
            id = scene.id,
            title = scene.title,
            image = scene.imageUrl,
            duration = scene.audioDuration,
            audio = scene.audioUrl,
            video = scene.videoUrl,
            isFeatured = isFeatured
        )

        SceneTypeEnum.music -> FeedItem.Music(
            id = scene.id,
            title = scene.title,
            image = scene.imageUrl,
            duration = scene.audioDuration,
            audio = scene.audioUrl,
            video = scene.videoUrl,
            isFeatured = isFeatured
        )

        // Sleep items carry no duration, unlike the other audio scene types.
        SceneTypeEnum.sleep -> FeedItem.Sleep(
            id = scene.id,
            title = scene.title,
            image = scene.imageUrl,
            audio = scene.audioUrl,
            video = scene.videoUrl,
            isFeatured = isFeatured
        )

        // Always null here, so mapNotNull in mapGroup drops breathe scenes.
        SceneTypeEnum.breathe -> breatheItem(scene.customIdentifier, isFeatured)

        // When the podcast fragment or the playback metadata is absent, the text fields fall back
        // to empty strings and the playback state falls back to position 0 and not completed.
        SceneTypeEnum.podcast -> {
            val podcast = scene.onPodcastScene
            val metadata = scene.playbackMetadata
            FeedItem.Podcast(
                id = scene.id,
                title = scene.title,
                image = scene.imageUrl,
                duration = scene.audioDuration,
                audio = scene.audioUrl,
                video = scene.videoUrl,
                isFeatured = isFeatured,
                description = podcast?.description ?: "",
                participantGuest = podcast?.guest ?: "",
                participantHost = podcast?.host ?: "",
                currentPosition = metadata?.lastPlaybackPosition ?: 0,
                isCompleted = metadata?.isPlaybackCompleted ?: false
            )
        }

        // A past live: its replay opens the live's details (LiveScreen.DrareLia), which find it again by id.
        SceneTypeEnum.archival_stream -> scene.onArchivalStreamScene?.let { live ->
            ArchivedLiveMindfulnessItem(scene.id, scene.title, isFeatured, LiveStream(
                id = scene.id,
                title = scene.title,
                type = LiveStream.LiveStreamType.NON_TRAINING,
                description = live.descriptionHtml.orEmpty(),
                imageUrl = scene.imageUrl,
                startDate = live.startDate?.date,
                hasAccess = live.userHasAccess,
                status = LiveStream.Status2.ENDED,
                category = live.liveCategory?.let { LiveStream.Category(it.id, it.name) },
                playback = LiveStream.Playback(live.videoUrl.orEmpty(), null, live.videoDuration, when (live.archivalType) {
                    // Without the archival fragment the whole scene maps to null and is dropped.
                    // Archival types other than on_demand and past_live leave the playback type
                    // null.
                    ArchivalTypeEnum.on_demand -> LiveStream.PlaybackType.ON_DEMAND
                    ArchivalTypeEnum.past_live -> LiveStream.PlaybackType.PAST_LIVE
                    else -> null
                }, live.archivalColor)
            ))
        }

        // Like podcasts, reels default to position 0 and not completed when playback metadata is
        // missing.
        SceneTypeEnum.reel -> {
            val metadata = scene.playbackMetadata
            FeedItem.Reel(
                id = scene.id,
                title = scene.title,
                image = scene.imageUrl,
                duration = scene.audioDuration,
                video = scene.videoUrl,
                audio = scene.audioUrl,
                isFeatured = isFeatured,
                currentPosition = metadata?.lastPlaybackPosition ?: 0,
                isCompleted = metadata?.isPlaybackCompleted ?: false
            )
        }

        else -> null
    }
}

private fun mapGroup(category: MindfulnessBalanceQuery.Category): Section? {
    // A category with no scene list is dropped entirely, while an empty scene list still produces
    // a section.
    val scenes = category.scenes
        ?.sortedWith { a, b -> compareValues(a.position, b.position) }
        ?: return null
    val rawItems = scenes.mapNotNull { scene -> mapItem(scene) }
    // A category description becomes a leading Info item, placed ahead of the sorted scene items.
    val items = category.description?.let { description ->
        listOf(FeedItem.Info(text = description)) + rawItems
    } ?: rawItems
    // Every constructor chosen here takes an id, a title and items, so the single call below
    // builds whichever one was picked. Unknown category types return null, which drops the
    // category.
    val factory: (Int, String, List<FeedItem>) -> Section = when (category.type) {
        CategoryType.nature -> Section::Nature
        CategoryType.meditation -> Section::Meditation
        CategoryType.music -> Section::Music
        CategoryType.sleep -> Section::Sleep
        CategoryType.podcast -> Section::Podcasts
        CategoryType.reel -> Section::Reels
        CategoryType.archival_stream -> ::BrileZoCategory
        else -> return null
    }
    return factory(category.id, category.title, items)
}
