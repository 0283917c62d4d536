package feature.pushnotifications

import com.google.firebase.messaging.FirebaseMessagingService

/**
 * Declares no overrides, so all messaging behaviour comes from the base service.
 */
class AppFcmInstanceService : FirebaseMessagingService()
