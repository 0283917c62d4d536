package app.prefs

import android.content.Context
import android.content.SharedPreferences

interface PrefsProvider {
	companion object PrefsFactory {
		fun open(context: Context): SharedPreferences {
			// Every caller shares the single private file named "prefs".
			return context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
		}
	}
}
