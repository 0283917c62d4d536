/*
 * Builds a flow of attribute maps from user data and subscription data, logs each combined map,
 * and passes each changed map to AttributeSync unless Braze is disabled. The brand's isLegacy flag
 * picks both sources. Legacy brands read observeCurrentUser and add no subscription attributes.
 * Other brands read getUserInfoUseCase and combine observeSecondTeasers with observeTeasers.
 * Nothing runs until a caller collects the flow returned by syncAttributes.
 */
package app.braze2

import app.account.ObserveCurrentUserUseCase
import app.braze3.AttributeSync
import app.braze3.partialUserAttributes
import app.braze3.paidExpiredAttributes
import app.braze3.subscriptionAttributes
import app.braze3.userAttributes
import logging.Logger
import app.rk.GetUserInfoUseCase
import app.subscription3.CurrentSubscription
import app.subscription3.PaidHistory
import app.teaser.ObserveSecondTeasersSource
import app.teaser.ObserveTeasersSource
import com.braze.Braze
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import runtimeconfig.GetBrandUseCase
import app.attributes.AttributeKey
import javax.inject.Inject

class BrazeUserAttributesSync @Inject constructor(
    private val observeCurrentUser: ObserveCurrentUserUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getBrandUseCase: GetBrandUseCase,
    private val attributesRepository: AttributeSync,
    private val getCurrentSubscriptionUseCase: ObserveSecondTeasersSource,
    private val getActiveProductsUseCase: ObserveTeasersSource
) {

    private fun subscriptionFlow(): Flow<Map<AttributeKey, String>> {
        return if (getBrandUseCase().isLegacy()) {
            // Legacy brands emit one empty map, so the combine in syncAttributes still gets a
            // value and emits as soon as the user flow does.
            flowOf(emptyMap())
        } else {
            val currentSubscriptionFlow = getCurrentSubscriptionUseCase.observeSecondTeasers()
            val activeProductsFlow = getActiveProductsUseCase.observeTeasers()

            // combine emits only after both sources have emitted once, then again on each later
            // emission from either source. If a key appears in both maps, the
            // paidExpiredAttributes value wins because the right side of + overrides the left.
            combine(
                currentSubscriptionFlow,
                activeProductsFlow
            ) { currentSubscription: CurrentSubscription, activeProducts: PaidHistory ->
                currentSubscription.subscriptionAttributes() + activeProducts.paidExpiredAttributes()
            }
        }
    }

    private fun userFlow() = if (getBrandUseCase().isLegacy()) {
        // A null user is filtered out rather than emitted, so combine keeps using the last
        // non-null user's attributes.
        observeCurrentUser(Unit).map { user ->
            if (user != null) {
                user.userAttributes()
            } else {
                null
            }
        }.filterNotNull()
    } else {
        getUserInfoUseCase().map { profileUser ->
            profileUser.partialUserAttributes()
        }
    }


    fun syncAttributes(): Flow<Map<AttributeKey, String>> {
        // Logging comes before distinctUntilChanged, so a repeated map is still logged but is
        // synced only when it differs from the previous one. If a key appears in both maps, the
        // subscription value replaces the user value.
        return combine(
            userFlow(),
            subscriptionFlow()
        ) { userAttributes, subscriptionAttributes ->
            userAttributes + subscriptionAttributes
        }.onEach { attributes ->
            Logger.log("Braze user's attributes: $attributes")
        }.distinctUntilChanged()
            .onEach { attributes ->
                if (!Braze.isDisabled) {
                    attributesRepository.syncAttributes(attributes)
                }
            }
    }
}
