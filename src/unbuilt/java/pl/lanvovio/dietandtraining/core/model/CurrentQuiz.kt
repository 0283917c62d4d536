/*
 * Mutable quiz holder with a nullable id, identifier and QuestionDetails list.
 */
package pl.lanvovio.dietandtraining.core.model

data class CurrentQuiz(
    var id: Int?,
    var identifier: String?,
    var questions: List<QuestionDetails>?,
)
