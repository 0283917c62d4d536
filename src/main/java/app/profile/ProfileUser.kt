package app.profile

import pl.lanvovio.dietandtraining.core.model.User

/** The signed-in user's profile as the Braze attributes read it (name, registration date): the stored user. */
typealias ProfileUser = User
