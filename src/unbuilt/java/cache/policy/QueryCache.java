/*
 * Cache layer for GraphQL operations: it exposes a change store, reads and writes operation data,
 * evicts keys and removes records by UUID.
 */
package cache.policy;

import flow.ChangeFlow;

import graphql.GraphQlOperation;
import graphql.ScalarAdapters;

import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.coroutines.Continuation;

import options.CacheOptions;

public interface QueryCache {
   ChangeFlow getStore();

   boolean isCacheOnly();

   /**
    * Methods that take a Continuation are Kotlin suspend functions seen from Java; their Object
    * return carries either the result or a suspension marker.
    */
   Object evictKeys(Set keys, Continuation continuation);

   Map readFromCache(GraphQlOperation operation, GraphQlOperation.ResultData data, ScalarAdapters adapters);

   Object writeToCache(GraphQlOperation operation, GraphQlOperation.ResultData data, UUID id, ScalarAdapters adapters, boolean flag, Continuation continuation);

   Object removeRecord(UUID id, boolean flag, Continuation continuation);

   Object readCachedResponse(GraphQlOperation operation, GraphQlOperation.ResultData data, ScalarAdapters adapters, CacheOptions options, boolean flag, Continuation continuation);

   Object readCachedRecord(GraphQlOperation operation, ScalarAdapters adapters, CacheOptions options, Continuation continuation);

}
