package pl.lanvovio.dietandtraining.ui.trainings.model.program

import pl.lanvovio.dietandtraining.domain.notification.model.training.TrainingNotification

/** The training notifications shown above the program list. */
data class TrainingProgramNotifications(val notifications: List<TrainingNotification>)
