package app.tiles

/** The filter group a training program label belongs to. */
enum class TrainingFilterType { TRAINING_TYPE, TRAINING_MUSCLES }
