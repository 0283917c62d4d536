/*
 * Turns two kinds of entitlement data into rows of one card list. Access records become rows keyed
 * by their list position and showing a lifetime or "until" date. Subscription records become rows
 * with a store name, plan title, trial badge and renewal or end date. Both paths build
 * AccessSubscriptionItem values and pass a whole new list to submitList. The view holder writes an
 * item into a BaseStatCardBinding and sends footer clicks to the optional listener with the item
 * id.
 */
package accesssettings

import activeservices.ActiveServices.Access
import activeservices.ActiveServices.Subscription
import activeservices.ActiveServices.SubscriptionStore
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import api.operations.DateFormatConfig
import api.operations.DateFormatSpec
import api.operations.ResourceIds
import app.databinding.BaseStatCardBinding
import app.ext.hide
import app.ext.setVisible
import app.ext.show
import java.time.format.DateTimeFormatter

class SubscriptionAdapter(
    private val listener: OnItemClickListener? = null,
) : AccessSubscriptionAdapter() {

    /**
     * Built on first use and then shared by every row, so access and subscription dates use the
     * same pattern.
     */
    private val dateFormatter by lazy {
        DateTimeFormatter.ofPattern(DateFormatSpec.pattern(DateFormatConfig.withLongMonth))
    }

    private fun buildAccessItem(
        context: Context,
        access: Access,
        index: Int,
    ): AccessSubscriptionItem {
        val caption = context.getString(access.accessType.titleRes)
        // accessToDate is formatted only for non-lifetime access.
        val description = if (access.isLifetime) {
            context.getString(ResourceIds.ACCESS_LIFETIME)
        } else {
            context.getString(ResourceIds.ACCESS_UNTIL, dateFormatter.format(access.accessToDate))
        }
        // The id is the position in the accesses list. type is left to the constructor default,
        // and bind hides the card only when type is null.
        return AccessSubscriptionItem(
            id = index,
            title = caption,
            isTrial = false,
            validTimeDesc = description,
            showManageSubscription = false
        )
    }

    private fun buildSubscriptionItem(
        context: Context,
        s: Subscription,
    ): AccessSubscriptionItem {
        val id = s.id
        val type = getStoreName(context, s.type)
        // Workout access counts only together with diet: accessToDiet false with accessToWorkout
        // true gives ACCESS_NONE.
        val title = context.getString(
            if (s.accessToDiet and s.accessToWorkout) {
                ResourceIds.ACCESS_DIET_WORKOUT
            } else if (s.accessToDiet) {
                ResourceIds.ACCESS_DIET
            } else {
                ResourceIds.ACCESS_NONE
            }
        )
        val isTrial = s.isTrial
        // Trial is checked before canceled, so a canceled trial still shows TRIAL_ENDS.
        val description = context.getString(
            if (s.isTrial) {
                ResourceIds.TRIAL_ENDS
            } else if (s.isCanceled) {
                ResourceIds.CANCELED_ENDS
            } else {
                ResourceIds.RENEWS
            }, dateFormatter.format(s.renewalDate)
        )
        // The manage-subscription footer appears only for STRIPE rows.
        val showManageSubscription = s.type == SubscriptionStore.STRIPE
        return AccessSubscriptionItem(id, type, title, isTrial, description, showManageSubscription)
    }

    private fun getStoreName(context: Context, store: SubscriptionStore): String {
        // This when is an expression with no else branch, so a new store value must get a case
        // here before the code compiles.
        val id = when (store) {
            SubscriptionStore.GOOGLE_PLAY -> ResourceIds.PLAN_GOOGLE_PLAY
            SubscriptionStore.APPSTORE -> ResourceIds.PLAN_APPSTORE
            SubscriptionStore.STRIPE -> ResourceIds.PLAN_STRIPE
            SubscriptionStore.HUAWEI -> ResourceIds.PLAN_HUAWEI
            SubscriptionStore.UNKNOWN -> ResourceIds.PLAN_UNKNOWN
        }

        return context.getString(id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        val binding: BaseStatCardBinding =
            BaseStatCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SubscriptionViewHolder(binding, listener)
    }

    fun setAccesses(context: Context, accesses: List<Access>) {
        val items = accesses.mapIndexed { index, subscription ->
            buildAccessItem(context, subscription, index)
        }
        submitList(items)
    }

    /**
     * A null list passes null to submitList instead of an empty list.
     */
    fun setSubscriptions(context: Context, subscriptions: List<Subscription>?) {
        val items = subscriptions?.map {
            buildSubscriptionItem(context, it)
        }
        submitList(items)
    }

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class SubscriptionViewHolder(
        private val binding: BaseStatCardBinding,
        private val listener: OnItemClickListener?,
    ) : AccessSubscriptionViewHolder(binding.root) {
        private fun onRowClicked(item: AccessSubscriptionItem, view: View?) {
            // Reports item.id, which is a list position for access rows and the subscription id
            // for subscription rows.
            listener?.onItemClick(item.id)
        }

        override fun bind(item: AccessSubscriptionItem) {
            val type = item.type
            if (type != null) {
                binding.card.show()
                binding.valueView.text = type
            } else {
                binding.card.hide()
            }
            binding.captionView.text = item.title
            binding.titleView.setVisible(item.isTrial)
            binding.subtitleView.text = item.validTimeDesc
            binding.footerView.setVisible(item.showManageSubscription)
            // The click handler is set again on each bind, so a recycled holder reports the item
            // it now shows.
            binding.footerView.setOnClickListener { view -> onRowClicked(item, view) }
        }
    }
}
