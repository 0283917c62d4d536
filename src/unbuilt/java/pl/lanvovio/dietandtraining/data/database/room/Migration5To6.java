/*
 * Migrates the schema from version 5 to 6 by adding PlaybackStateEntity, using the same DDL as the
 * version-6 create path.
 */
package pl.lanvovio.dietandtraining.data.database.room;

import r1.b_2;

import u1.g_2;

final class Migration5To6 extends b_2 {

    public Migration5To6() {
        super(5, 6);
    }

    @Override
    public void a(g_2 database) {
        database.A("CREATE TABLE IF NOT EXISTS `PlaybackStateEntity` (`id` INTEGER NOT NULL, `currentPosition` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }
}
