package pl.lanvovio.dietandtraining.ui.webview.model

/**
 * A message between the web app and the native side: its action name and payload, as Gson reads and
 * writes it (`{"action": …, "payload": {…}}`).
 */
data class PostMessage(
    val action: String,
    val payload: HashMap<String, Any> = HashMap(),
)
