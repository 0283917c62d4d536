/*
 * Holds one program as a Fragment.Data value whose nested entries each pair a __typename with a
 * fragment object, matching the adapters that read __typename and then the fragment from one JSON
 * object. Lists and their elements may be null, while lengthWeeks is non-null and
 * latestProgramConfig may be absent.
 */
package app.graphql.model

import app.model2.Difficulty
import app.model2.ProgramType
import app.model2.RestrictionsTypeEnum
import com.apollographql.apollo3.api.Fragment

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the nested
 * wrapper lists.
 */
data class ProgramFragment(
    val id: Int,
    val name: String,
    val description: String,
    val image: String,
    val type: ProgramType?,
    val difficulty: Difficulty?,
    val tags: List<Tag?>?,
    val instructors: List<Instructor?>?,
    val filters: List<Filter?>?,
    val minDaysPerWeek: Int,
    val maxDaysPerWeek: Int,
    val lengthWeeks: LengthWeeks,
    val averageDuration: Int?,
    val maxDurationSeconds: Int,
    val restrictions: RestrictionsTypeEnum?,
    val equipment: List<Equipment?>?,
    val latestProgramConfig: LatestProgramConfig?
) : Fragment.Data {
  data class Tag(
    val __typename: String,
    val tagFragment: TagFragment
  )

  data class Instructor(
    val __typename: String,
    val instructorsFragment: InstructorsFragment
  )

  data class Filter(
    val __typename: String,
    val filterFragment: FilterFragment
  )

  data class LengthWeeks(
    val __typename: String,
    val lengthWeeksFragment: LengthWeeksFragment
  )

  data class Equipment(
    val __typename: String,
    val equipmentFragment: EquipmentFragment
  )

  data class LatestProgramConfig(
    val __typename: String,
    val programConfigFragment: ProgramConfigFragment
  )
}
