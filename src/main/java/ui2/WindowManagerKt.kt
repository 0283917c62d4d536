package ui2

import android.content.Context
import android.view.WindowManager

/** The window manager of this context (the list adapters measure the screen with it). */
val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager
