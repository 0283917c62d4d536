/*
 * Maps a subscription plan and a page index to the title resource, background color, gravity,
 * indicator and next-button visibility, and margins for one pager page. Being Parcelable, a
 * PageBinding can be carried in a Bundle or Intent. Each getter first switches on the plan and
 * throws IllegalStateException for any plan other than MODERN, then switches on the page index.
 */
package app.pager

import android.os.Parcelable
import android.view.Gravity
import android.view.View
import api.operations.ColorIds2
import app.subscription.SubscriptionPlan
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageBinding(private val style: SubscriptionPlan,
                  private val pageIndex: Int) : Parcelable {


	fun getTitleResId(): Int {
		// For MODERN, both page branches return ColorIds2.pageTitle, so the result does not depend
		// on pageIndex.
		return when (this.style) {
			SubscriptionPlan.MODERN -> when (this.pageIndex) {
				1 -> ColorIds2.pageTitle
				else -> ColorIds2.pageTitle
			}
			else -> throw IllegalStateException("PageBinding: PricingVariant = YEARLY")
		}
	}

	fun getBackgroundColor(): Int {
		return when (this.style) {
			// Pages 0 and 1 get white; any other index, such as 2 or a negative value, falls to
			// darker_gray.
			SubscriptionPlan.MODERN -> when (this.pageIndex) {
				0 -> android.R.color.white
				1 -> android.R.color.white
				else -> android.R.color.darker_gray
			}
			else -> throw IllegalStateException("PageBinding: PricingVariant = YEARLY")
		}
	}

	fun getGravity(): Int {
		return when (this.style) {
			SubscriptionPlan.MODERN -> when (this.pageIndex) {
				1 -> Gravity.START or Gravity.START
				else -> Gravity.START or Gravity.START
			}
			else -> throw IllegalStateException("PageBinding: PricingVariant = YEARLY")
		}
	}

	fun getIndicatorVisibility(): Int {
		return when (this.style) {
			// Only page 1 shows the indicator, and getNextVisibility shows the next control only
			// on page 0, so the two never appear on the same page.
			SubscriptionPlan.MODERN -> when (this.pageIndex) {
				1 -> View.VISIBLE
				else -> View.GONE
			}
			else -> throw IllegalStateException("PageBinding: PricingVariant = YEARLY")
		}
	}

	fun getNextVisibility(): Int {
		return when (this.style) {
			SubscriptionPlan.MODERN -> when (this.pageIndex) {
				0 -> View.VISIBLE
				else -> View.GONE
			}
			else -> throw IllegalStateException("PageBinding: PricingVariant = YEARLY")
		}
	}

	/**
	 * Every MODERN page gets 0 here and in getEndMargin, so applying these values adds no
	 * horizontal margin.
	 */
	fun getStartMargin(): Int {
		return when (this.style) {
			SubscriptionPlan.MODERN -> when (this.pageIndex) {
				1 -> 0
				else -> 0
			}
			else -> throw IllegalStateException("PageBinding: PricingVariant = YEARLY")
		}
	}

	fun getEndMargin(): Int {
		return when (this.style) {
			SubscriptionPlan.MODERN -> when (this.pageIndex) {
				1 -> 0
				else -> 0
			}
			else -> throw IllegalStateException("PageBinding: PricingVariant = YEARLY")
		}
	}

}
