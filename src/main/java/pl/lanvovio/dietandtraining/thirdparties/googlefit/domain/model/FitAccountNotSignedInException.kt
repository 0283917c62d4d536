/*
 * Exception type with no message or fields, signalling a missing fit-account sign-in.
 */
package pl.lanvovio.dietandtraining.thirdparties.googlefit.domain.model

class FitAccountNotSignedInException : Exception()
