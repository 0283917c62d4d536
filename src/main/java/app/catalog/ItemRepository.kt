/*
 * Exposes two GraphQL calls as RxJava Observables: an achievements query whose responses become
 * lists of Achievement, and a mark-as-seen mutation reduced to a success flag. Both go through
 * query or mutate inherited from StoreOperations. Each converts the returned flow with
 * asObservable and maps every response through one of two stateless singleton function objects.
 */
package app.catalog

import achievements.type.AchievementsQuery
import achievements.type.MarkAchievementsAsSeenMutation
import app.achievement.Achievement
import app.catalog.mapping.ItemsAdapter
import app.store.StoreOperations
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class ItemRepository @Inject constructor(apolloClient: ApolloClient) : StoreOperations(apolloClient) {

  /**
   * Each response the flow emits becomes exactly one list emission.
   */
  fun fetchItems(): Observable<List<Achievement>> {
    return query(AchievementsQuery()).asObservable()
      .map(ResponseListMapper)
  }

  fun fetchItemsByIds(itemIds: List<Int>?): Observable<Boolean> {
    // Optional.present wraps the ids even when they are null, so a null list is sent as an
    // explicit null argument rather than left out; the result is true only when the response has
    // no GraphQL errors.
    return mutate(MarkAchievementsAsSeenMutation(Optional.present(itemIds))).asObservable()
      .map(SuccessFilter)
  }

  /**
   * Yields an empty list when the response carries no data or no items list (RxJava 2 emits no
   * null).
   */
  private object ResponseListMapper : (ApolloResponse<AchievementsQuery.Data>) -> List<Achievement> {
    override fun invoke(response: ApolloResponse<AchievementsQuery.Data>): List<Achievement> {
      return response.data
        ?.me?.achievements
        ?.let(ItemsAdapter::map)
        .orEmpty()
    }
  }

  // Succeeds when the response carries no errors
  private object SuccessFilter : (ApolloResponse<*>) -> Boolean {
    override fun invoke(response: ApolloResponse<*>): Boolean {
      return !response.hasErrors()
    }
  }
}
