package pl.lanvovio.dietandtraining.ui.authentication.login

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import logging.Logger

/**
 * The Facebook login callback of the login screen: a successful login hands its result on, a cancel
 * does nothing and an error is logged (as RegisterBaseActivity's own callback).
 */
fun createLoginCallback(onSuccess: (LoginResult) -> Unit): FacebookCallback<LoginResult> =
    object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            onSuccess(result)
        }

        override fun onCancel() = Unit

        override fun onError(error: FacebookException) {
            Logger.instance.error(error.toString())
        }
    }
