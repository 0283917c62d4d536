/*
 * Lets the user pick body areas by tapping cards laid over a male or female body image, and keeps
 * the choice in the presenter's BodyArea form. onCreateView takes the presenter from the host
 * activity, inflates the binding, builds the card-to-part list and subscribes to page events that
 * reapply the gender. onViewCreated then wires the card clicks, adds one BodyMapView overlay per
 * part, restores earlier choices and applies the stored gender. Anchor points are computed as
 * fractions of the image's size once it has been laid out. onDestroyView disposes the
 * subscription, removes the overlays and drops the binding.
 */
package app.bodymap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import api.operations.BodyImages
import api.operations.LayoutIds
import api.operations.StyleIds
import app.databinding.CardGridBindingBase
import app.mvp.base.BaseMVPFragment
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import app.onboarding.TapBodyPartsEvent
import app.onboarding.ViewBodyScreenEvent
import pl.lanvovio.dietandtraining.ui.onboarding.BodyArea
import pl.lanvovio.dietandtraining.ui.onboarding.Gender
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter2

@AndroidEntryPoint(BaseMVPFragment::class)
class BodyAreaFragment : Hilt_BodyAreaFragment(0) {

    /**
     * Set in onCreateView from the host activity; any use before that throws because the property
     * is lateinit.
     */
    private lateinit var presenter: OnboardingPresenter2
    /**
     * Built by initBodyParts in onCreateView; its order also gives the index sent with
     * TapBodyPartsEvent.
     */
    private lateinit var bodyPartMap: List<BodyPartMap>
    /**
     * Null after onDestroyView, so helpers use safe calls and quietly do nothing on a destroyed
     * view.
     */
    private var binding: CardGridBindingBase? = null
    private val disposables = CompositeDisposable()
    /**
     * Overlay views added to cardRoot, at most one per body part id.
     */
    private val bodyPartViews = mutableListOf<BodyMapView>()

    /**
     * Returns null for a part id that has no card in bodyPartMap.
     */
    private fun findBodyPart(id: BodyArea.BodyPart) = bodyPartMap.find { it.id == id }

    private fun textStyleFor(isSelected: Boolean) =
        if (isSelected) StyleIds.selectedTextStyle else StyleIds.unselectedTextStyle

    private fun setNextEnabled(enabled: Boolean) = binding?.actionButton?.setEnabled(enabled)

    private fun applyGenderWhenLaidOut(genderType: Gender.GenderType) {
        // the body image has no size yet, so positions are computed after the first layout pass
        if (binding?.cardIcon?.width == 0) {
            val listener = object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first callback, so the repositioning runs
                    // once per registration.
                    binding?.cardIcon?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    repositionBodyParts(genderType)
                }
            }
            binding?.cardIcon?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
        } else {
            repositionBodyParts(genderType)
        }
    }

    private fun initBodyParts() {
        binding?.apply {
            // List order fixes the event indices: CHEST 0, ARMS 1, BUTTOCKS 2, BELLY 3.
            bodyPartMap = listOf(
                BodyPartMap(BodyArea.BodyPart.CHEST, cardFourth, subtitleText, Side.BOTTOM),
                BodyPartMap(BodyArea.BodyPart.ARMS, cardFirst, detailText, Side.BOTTOM),
                BodyPartMap(BodyArea.BodyPart.BUTTOCKS, cardThird, captionText, Side.TOP),
                BodyPartMap(BodyArea.BodyPart.BELLY, cardSecond, valueText, Side.TOP),
            )
        }
    }

    private fun addBodyPartView(bodyPart: BodyPartMap) {
        // Skips ids that already have an overlay, so calling addAllBodyPartViews again adds no
        // duplicates.
        if (bodyPartViews.any { it.bodyPartMap.id == bodyPart.id }) return
        val view = BodyMapView(requireContext()).apply {
            bodyPartMap = bodyPart
        }
        bodyPartViews.add(view)
        binding?.cardRoot?.addView(view)
    }

    private fun addAllBodyPartViews() {
        bodyPartMap.forEach { bodyPart ->
            addBodyPartView(bodyPart)
        }
    }

    private fun invalidateBodyPart(bodyPart: BodyPartMap) {
        // Redraws only the overlay for this part, and does nothing if none has been added.
        bodyPartViews.firstOrNull { it.bodyPartMap.id == bodyPart.id }
            ?.invalidate()
    }

    /**
     * Returns null and changes nothing once the binding is gone; otherwise it schedules
     * positioning, swaps the image and returns the binding.
     */
    private fun applyGender(genderType: Gender.GenderType): CardGridBindingBase? {
        val isMale = genderType == Gender.GenderType.MALE
        val binding = binding ?: return null
        applyGenderWhenLaidOut(genderType)
        binding.cardIcon.setImageResource(
            if (isMale) BodyImages.maleBody else BodyImages.femaleBody
        )
        return binding
    }

    /**
     * Flips the card's state and mirrors it into the form's parts. The change is saved only when
     * the action button is pressed.
     */
    private fun toggleBodyPart(bodyPart: BodyPartMap) {
        bodyPart.isChecked = !bodyPart.isChecked
        if (bodyPart.isChecked) {
            val index = bodyPartMap.indexOf(bodyPart)
            // The event is sent only when a part becomes checked. For example, tapping BELLY on
            // sends index 3, and tapping it off sends nothing.
            presenter.sendEvent(TapBodyPartsEvent(index))
        }
        val bodyArea = getBodyArea()
        val parts = bodyArea.parts
        if (bodyPart.isChecked) parts.add(bodyPart.id) else parts.remove(bodyPart.id)
        // Next stays enabled while at least one part is selected.
        setNextEnabled(parts.isNotEmpty())
        invalidateBodyPart(bodyPart)
        updateBodyPartView(bodyPart)
    }

    private fun updateBodyPartView(bodyPart: BodyPartMap) {
        bodyPart.text.setTextAppearance(textStyleFor(bodyPart.isChecked))
        bodyPart.button.isSelected = bodyPart.isChecked
    }

    private fun positionBodyPart(genderType: Gender.GenderType, bodyPart: BodyPartMap) {
        when (genderType) {
            Gender.GenderType.FEMALE -> positionForFemale(bodyPart)
            Gender.GenderType.MALE -> positionForMale(bodyPart)
            // With no gender, x2 and y2 keep their previous values, which are 0f if the part was
            // never positioned.
            Gender.GenderType.NOTHING -> {}
        }
    }

    /**
     * Anchors are the image's offset plus a fraction of its size. For example, with an image at x
     * = 100 and width 400, CHEST gets x2 = 100 + 400 × 0.415 = 266.
     */
    private fun positionForFemale(bodyPart: BodyPartMap) {
        binding?.apply {
            when (bodyPart.id) {
                BodyArea.BodyPart.CHEST -> {
                    bodyPart.x2 = cardIcon.x + cardIcon.width * .415f
                    bodyPart.y2 = cardIcon.y + cardIcon.height * .26f
                }

                BodyArea.BodyPart.ARMS -> {
                    bodyPart.x2 = cardIcon.x + cardIcon.width * .67f
                    bodyPart.y2 = cardIcon.y + cardIcon.height * .28f
                }

                BodyArea.BodyPart.BUTTOCKS -> {
                    bodyPart.x2 = cardIcon.x + cardIcon.width * .59f
                    bodyPart.y2 = cardIcon.y + cardIcon.height * .495f
                }

                BodyArea.BodyPart.BELLY -> {
                    bodyPart.x2 = cardIcon.x + cardIcon.width * .42f
                    bodyPart.y2 = cardIcon.y + cardIcon.height * .39f
                }
            }
        }
    }

    /**
     * Same scheme as positionForFemale, with slightly different fractions for CHEST, BUTTOCKS and
     * BELLY.
     */
    private fun positionForMale(bodyPart: BodyPartMap) {
        binding?.apply {
            when (bodyPart.id) {
                BodyArea.BodyPart.CHEST -> {
                    bodyPart.x2 = cardIcon.x + cardIcon.width * .42f
                    bodyPart.y2 = cardIcon.y + cardIcon.height * .26f
                }

                BodyArea.BodyPart.ARMS -> {
                    bodyPart.x2 = cardIcon.x + cardIcon.width * .67f
                    bodyPart.y2 = cardIcon.y + cardIcon.height * .28f
                }

                BodyArea.BodyPart.BUTTOCKS -> {
                    bodyPart.x2 = cardIcon.x + cardIcon.width * .59f
                    bodyPart.y2 = cardIcon.y + cardIcon.height * .5f
                }

                BodyArea.BodyPart.BELLY -> {
                    bodyPart.x2 = cardIcon.x + cardIcon.width * .43f
                    bodyPart.y2 = cardIcon.y + cardIcon.height * .4f
                }
            }
        }
    }

    private fun repositionBodyParts(genderType: Gender.GenderType) {
        // Every part is repositioned and then its overlay is invalidated, so the drawing follows
        // the new anchor.
        for (elem in bodyPartMap) {
            positionBodyPart(genderType, elem)
            invalidateBodyPart(elem)
        }
    }

    /**
     * Only marks the stored parts as checked and never unchecks others; stored ids with no card
     * are skipped.
     */
    fun restoreSelection() {
        val bodyArea = getBodyArea()
        bodyArea.parts.forEach { part ->
            // this implicitly updates the body area map field
            findBodyPart(part)?.apply {
                isChecked = true
                updateBodyPartView(this)
            }
        }
        setNextEnabled(bodyArea.parts.isNotEmpty())
    }

    fun getBodyArea(): BodyArea {
        // The cast throws if the presenter returns anything other than a BodyArea.
        return presenter.findForm(BodyArea::class.java) as BodyArea
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The host must be an OnboardingActivity, or this cast throws.
        presenter = (activity as OnboardingActivity).presenter
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragmentBodyArea, container, false)

        binding?.let {
            it.actionButton.setOnClickListener {
                // This guard ignores taps while nothing is selected, even if the button happens to
                // be enabled.
                if (getBodyArea().parts.isEmpty()) return@setOnClickListener
                val bodyArea = getBodyArea()
                presenter.saveForm(bodyArea)
                presenter.goNext()
            }
        }

        initBodyParts()

        // Each page event reapplies the event's gender, which swaps the image and repositions the
        // anchors.
        val pageDisposable = presenter.pageSubject.subscribe { event ->
            applyGender(event.gender)
        }
        disposables.add(pageDisposable)

        // Throws if inflation produced no binding.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Disposing first stops page events from arriving while the view is being torn down.
        disposables.clear()
        // The overlays are removed while cardRoot is still reachable, before the binding is
        // nulled.
        bodyPartViews.forEach { view ->
            binding?.cardRoot?.removeView(view)
        }
        bodyPartViews.clear()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen-view event on every resume, not only on first display.
        presenter.sendEvent(ViewBodyScreenEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks are wired here, after onCreateView has built bodyPartMap.
        bodyPartMap.forEach { elem ->
            elem.button.setOnClickListener {
                toggleBodyPart(elem)
            }
        }
        addAllBodyPartViews()
        restoreSelection()

        // Throws if the presenter's Gender form is missing or is of another type.
        val initialGender = (presenter.findForm(Gender::class.java) as Gender).gender
        applyGender(initialGender)
        applyGenderWhenLaidOut(initialGender)
    }

    /**
     * Links a part id to its card and label. x2 and y2 hold the anchor in the image parent's
     * coordinates. indexOf finds entries through data-class equality, and the distinct ids keep
     * that unambiguous.
     */
    data class BodyPartMap(
        val id: BodyArea.BodyPart,
        val button: CardView,
        val text: TextView,
        val anchor: Side,
        var x2: Float = 0f,
        var y2: Float = 0f,
        var isChecked: Boolean = false
    )

    companion object {
        /**
         * Creates the fragment without arguments, since all of its state comes from the presenter.
         */
        fun newInstance() = BodyAreaFragment()
    }
}
