/*
 * Pairs a question with its answers and otherAnswer, and both of these stay Optional.Absent unless
 * they are set.
 */
package app.model2

import com.apollographql.apollo3.api.Optional

data class SurveyUserResponseQuestionType(
  val question: Question,
  val answer: Optional<List<Answer>> = Optional.Absent,
  val otherAnswer: Optional<String?> = Optional.Absent
)
