/*
 * Collects the stored onboarding answers, turns them into the save-settings GraphQL mutation and
 * sends it through Apollo as an Rx stream. submitOnboarding reloads the forms from the repository,
 * casts each to its type and hands them to sendOnboarding. That request runs on the io scheduler,
 * is observed on the main thread and is added to the shared CompositeDisposable. Enum answers map
 * to server enums, with NOTHING becoming an absent optional, and measurements pass through the
 * height and weight converters.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import api.operations.SaveOnboardingSettingsMutation
import app.model2.DietJoActivityLevelEnum
import app.model2.DietMode
import app.model2.HeightValue
import app.model2.Sex
import app.model2.UserMeasurementHeightUnitEnum
import app.model2.UserMeasurementWeightInputType
import app.model2.WeightUnit
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingAnswers
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.rx2.rxFlowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class OnboardingPresenter @Inject constructor(private val repository: OnboardingRepository, private val apolloClient: ApolloClient, private val compositeDisposable: CompositeDisposable) {

    private fun sendOnboarding(answers: OnboardingAnswers): Disposable {
        val onboardingInput = toProfileInput(answers)
        // Stored answers are cleared only once the mutation has completed
        return apolloClient.mutation(onboardingInput).rxFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                }, onComplete = repository::clearForms, onNext = {

                }).addTo(compositeDisposable)
    }

    /**
     * Age falls back to 18 when unset, while the frequency choice is forced non-null, so a missing
     * one throws a NullPointerException.
     */
    private fun toProfileInput(answers: OnboardingAnswers) = SaveOnboardingSettingsMutation(
            sex = Optional.presentIfNotNull(when (answers.gender.gender) {
                Gender.GenderType.MALE -> Sex.male
                Gender.GenderType.FEMALE -> Sex.female
                Gender.GenderType.NOTHING -> null
            }),
            age = answers.age.age ?: 18,
            height = Optional.presentIfNotNull(answers.dimensions.height.toHeightValue()),
            currentWeight = Optional.presentIfNotNull(answers.dimensions.currentWeight.toWeightValue()),
            targetWeight = Optional.presentIfNotNull(answers.dimensions.targetWeight.toWeightValue()),
            dietMode = Optional.presentIfNotNull(when (answers.purpose.goal) {
                Purpose.Goal.WEIGHT_REDUCTION -> DietMode.slimming
                Purpose.Goal.WEIGHT_MAINTAINING -> DietMode.stabilization
                Purpose.Goal.WEIGHT_INCREASE -> DietMode.put_on_weight
                Purpose.Goal.INCREASING_MUSCLE_MASS -> DietMode.gain_muscle_mass
                Purpose.Goal.NOTHING -> null
            }),
            activityLevel = Optional.presentIfNotNull(when (answers.frequency.choose!!) {
                Frequency.TrainingFrequency.NONE -> DietJoActivityLevelEnum.ACTIVITY_LEVEL_NONE
                Frequency.TrainingFrequency.OCCASIONALLY -> DietJoActivityLevelEnum.ACTIVITY_LEVEL_LOW
                Frequency.TrainingFrequency.OFTEN_STRENGTH -> DietJoActivityLevelEnum.ACTIVITY_LEVEL_MEDIUM
                Frequency.TrainingFrequency.OFTEN_AEROBIC -> DietJoActivityLevelEnum.ACTIVITY_LEVEL_HIGH
                Frequency.TrainingFrequency.NOTHING -> null
            }),
            dietPrimaryCategoryId = Optional.presentIfNotNull(when (answers.dimensions.diet) {
                Dimensions.DietType.CLASSIC -> 3
                Dimensions.DietType.VEGETARIAN -> 4
                Dimensions.DietType.NOTHING -> null
            })
    )

    /**
     * Converts height to one integer: cm keeps the centimeters, and the in unit gives total inches
     * with fractional inches cut off, so 5 ft 7.8 in becomes 67. The field for that unit must be
     * non-null or the !! throws, and any other unit yields null.
     */
    private fun Measurement.Height?.toHeightValue(): HeightValue? {
        this ?: return null
        return when (unit) {
            UserMeasurementHeightUnitEnum.cm -> HeightValue(centimeters!!, unit)
            UserMeasurementHeightUnitEnum.`in` -> HeightValue(feet!! * 12 + inches!!.toInt(), unit)
            else -> null
        }
    }

    /**
     * Kilograms win over pounds whatever the unit field says, so a Weight holding both is sent in
     * kg; with neither set the result is null and the optional is absent.
     */
    private fun Measurement.Weight?.toWeightValue(): UserMeasurementWeightInputType? {
        this ?: return null
        if (kilograms != null) {
            return UserMeasurementWeightInputType(kilograms!!.toDouble(), WeightUnit.kg)
        }
        if (pounds != null) {
            return UserMeasurementWeightInputType(pounds!!.toDouble(), WeightUnit.lb)
        }
        return null
    }

    /**
     * Drops the stored answers without sending, whereas the sending path clears them only once the
     * mutation completes.
     */
    fun clearRepository() {
        repository.clearForms()
    }

    /**
     * Forms are reloaded before being read. Each cast throws if the repository has no form of that
     * type. With no answers stored (a registration reached without the onboarding) nothing is sent.
     */
    fun submitOnboarding() {
        if (!repository.hasForms()) return
        repository.loadForms()
        val gender = repository.findForm(Gender::class.java) as Gender
        val age = repository.findForm(Age::class.java) as Age
        val area = repository.findForm(BodyArea::class.java) as BodyArea
        val purpose = repository.findForm(Purpose::class.java) as Purpose
        val frequency = repository.findForm(Frequency::class.java) as Frequency
        val dimensions = repository.findForm(Dimensions::class.java) as Dimensions
        val answers = OnboardingAnswers(gender, age, area, purpose, frequency, dimensions)
        // The returned Disposable is not kept here; the CompositeDisposable holds it.
        sendOnboarding(answers)
    }
}
