/*
 * Sends mutations saved offline to the GraphQL API as background work queued through the
 * companion. onCreate injects dependencies, then rebuilds the HTTP client around one retry
 * interceptor allowed ten retries and rebuilds the Apollo client on it. onHandleWork takes each
 * stored mutation off the store, rebuilds it from JSON by its class name, copies it and sends it,
 * putting it back on failure.
 */
package pl.lanvovio.dietandtraining.data.offline

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlin.reflect.full.instanceParameter
import kotlin.reflect.full.memberFunctions

import logging.Logger

import network.RetryInterceptor

import offlinestore.OfflineMutation
import offlinestore.OfflineStore

import okhttp3.OkHttpClient

import pl.lanvovio.dietandtraining.App

import serialization.JsonSerialization

class OfflineSynchronisationService : JobIntentService() {

    companion object {
        fun enqueue(context: Context, intent: Intent) {
            // JobIntentService uses job ID 1000 for all work queued for this class.
            enqueueWork(context, OfflineSynchronisationService::class.java, 1000, intent)
        }
    }

    @Inject
    lateinit var api: ApolloClient

    @Inject
    lateinit var offlineStore: OfflineStore

    @Inject
    lateinit var jsonSerialization: JsonSerialization

    @Inject
    lateinit var retryInterceptor: RetryInterceptor

    @Inject
    lateinit var okHttpClient: OkHttpClient

    override fun onCreate() {
        super.onCreate()
        val component = App.getComponent(applicationContext)
        // Injection must happen before the lines below read the lateinit fields.
        component?.inject(this)
        retryInterceptor.setMaxRetries(10)
        // Replace any existing retry interceptor with the configured one
        okHttpClient = okHttpClient.newBuilder().apply {
            // Removing every existing RetryInterceptor before adding the configured one means the
            // client ends up with exactly one.
            interceptors().removeAll(RetryInterceptorMatcher)
        }.addInterceptor(retryInterceptor).build()
        // The API client is rebuilt so that mutations go through the new HTTP client.
        api = api.newBuilder()
            .okHttpClient(okHttpClient)
            .build()
    }

    override fun onHandleWork(intent: Intent) {

        // Ignores the error and stores a new OfflineMutation with the same id, data and class
        // name.
        fun requeueMutation(mutation: OfflineMutation): (Throwable) -> Unit = { _: Throwable ->
            offlineStore.add(OfflineMutation(mutation.id, mutation.data, mutation.clazzName))
        }

        fun logSyncSuccess(mutation: OfflineMutation) {
            Logger.log("${this::class.java.simpleName} has synchronised ${mutation.id}")
        }

        // Copies a data class instance by reflectively calling its generated copy method
        fun <T : Any> T.copyDataObject(): T {
            val kClass = this::class
            if (kClass.isData.not()) {
                println(this)
                throw Error("clone is only supported for data classes")
            }
            // callBy with only the receiver uses all default arguments, so copy returns a shallow
            // copy with the same property values.
            val copyFun = kClass.memberFunctions.first { it.name == "copy" }
            val instanceParameter = copyFun.instanceParameter!!
            @Suppress("UNCHECKED_CAST")
            return copyFun.callBy(mapOf(instanceParameter to this)) as T
        }

        offlineStore.getAll()
            ?.forEach { mutation ->
                offlineStore.remove(mutation.id)
                val data = mutation.data
                val klass = Class.forName(mutation.clazzName)
                val type: TypeToken<*> = TypeToken.get(klass)
                // If deserialisation gives null, the mutation has already been removed and is
                // skipped.
                val entity: Any = jsonSerialization.fromJson(data, type) ?: return@forEach
                val copy = entity.copyDataObject()
                mp.a_2.a(api.mutate(copy as Mutation<*, *, *>))
                    .p(requeueMutation(mutation))
                    .n { logSyncSuccess(mutation) }
                    .R()
            }
    }
}
