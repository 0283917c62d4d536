/*
 * Pairs one Feature, LIVE or INTERMITTENT_FASTING, with a flag saying whether access is granted.
 */
package user.access

data class UserFeatureAccess(val feature: Feature, val hasAccess: Boolean) {

    enum class Feature {
        LIVE,
        INTERMITTENT_FASTING
    }
}
