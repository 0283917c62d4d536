package app.catalog

import app.catalog.mapping.ItemsAdapter
import app.graphql.items.ItemsByIdsQuery
import app.graphql.items.ItemsQuery
import app.store.DataSource
import app.store.StoreOperations
import app.events.l_2
import j2.ApolloResponse
import j2.Optional

class ItemRepository(dataSource: DataSource) : StoreOperations(dataSource) {

  fun fetchItems(): l_2<List<Item>?> {
    return query(ItemsQuery())
      .map(ResponseListMapper)
  }

  /**
   * Sent through mutate rather than query, and null ids are passed on inside the optional wrapper;
   * the result only says whether the response had no errors.
   */
  fun fetchItemsByIds(itemIds: List<Int>?): l_2<Boolean> {
    return mutate(ItemsByIdsQuery(Optional.b(itemIds)))
      .map(SuccessFilter)
  }

  /**
   * Yields null when the response carries no data or no items list, so callers must handle null
   * apart from an empty list.
   */
  private object ResponseListMapper : (ApolloResponse<ItemsQuery.Data>) -> List<Item>? {
    override fun invoke(response: ApolloResponse<ItemsQuery.Data>): List<Item>? {
      return response.c
        ?.items
        ?.let(ItemsAdapter::map)
    }
  }

  // Succeeds when the response carries no errors
  private object SuccessFilter : (ApolloResponse<*>) -> Boolean {
    override fun invoke(response: ApolloResponse<*>): Boolean {
      return !response.a()
    }
  }
}
