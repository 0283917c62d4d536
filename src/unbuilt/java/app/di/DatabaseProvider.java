/*
 * Gets the Room AppDatabase from DatabaseModule for the given Application.
 * PlaybackStateDaoProvider takes this database as its input to get the playback DAO.
 */
package app.di;

import android.app.Application;

import inject.ScreenTrackable;
import pl.lanvovio.dietandtraining.data.database.room.AppDatabase;
import provision.ProvidedValues;

public abstract class DatabaseProvider implements ScreenTrackable {

    public static AppDatabase provideDatabase(Application application) {
        AppDatabase db = DatabaseModule.instance.provideDatabase(application);
        return (AppDatabase) ProvidedValues.requireNonNull(db);
    }
}
