/*
 * Gets PlaybackStateDao from DatabaseModule using the AppDatabase passed in, which
 * DatabaseProvider can supply, so the DAO belongs to whichever database instance it is given.
 */
package app.di;

import inject.ScreenTrackable;
import pl.lanvovio.dietandtraining.data.database.room.AppDatabase;
import pl.lanvovio.dietandtraining.data.database.room.entities.playback.PlaybackStateDao;
import provision.ProvidedValues;

public abstract class PlaybackStateDaoProvider implements ScreenTrackable {

    public static PlaybackStateDao providePlaybackStateDao(AppDatabase database) {
        PlaybackStateDao dao = DatabaseModule.instance.providePlaybackStateDao(database);
        return (PlaybackStateDao) ProvidedValues.requireNonNull(dao);
    }
}
