/*
 * Declares an app-specific FileProvider subclass with no added behaviour.
 */
package pl.lanvovio.dietandtraining.core

import androidx.core.content.FileProvider

class DietFileProvider : FileProvider()
