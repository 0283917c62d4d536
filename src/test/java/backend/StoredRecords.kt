package backend

/** Test-side reads of what a stand-in user's requests stored (package-private in BackendState.User). */
object StoredRecords {
    fun workoutsDone(backend: BackendStandIn, email: String): List<Map<String, Any?>> =
        synchronized(backend.state) { backend.state.userByEmail(email).workoutsDone.toList() }

    fun surveyResponses(backend: BackendStandIn, email: String): List<Map<String, Any?>> =
        synchronized(backend.state) { backend.state.userByEmail(email).surveyResponses.toList() }

    fun programConfig(backend: BackendStandIn, email: String): Map<String, Any?>? =
        synchronized(backend.state) { backend.state.userByEmail(email).programConfig?.toMap() }
}
