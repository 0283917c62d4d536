package app.prefs

import android.content.Context
import android.content.SharedPreferences

interface PrefsProvider {
	companion object PrefsFactory {
		fun open(context: Context): SharedPreferences {
			// The app's default preferences file, where registration and pricing write what its callers read.
			return context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
		}
	}
}
