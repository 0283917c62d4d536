package app.model2

abstract class BasicMutationType {
  companion object {
    /**
     * Combines the success and unauthorized types, so both must be initialized first.
     */
    val type: j2.X_2 = j2.X_2(
        "BasicMutationType",
        BasicMutationSuccess.type,
        UnauthorizedException.type,
        BasicMutationTypeAdapters.type
    )
  }
}
