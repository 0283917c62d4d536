/*
 * Assigns the given GetBrandUseCase to the fragment's brandUseCase field and does nothing else.
 */
package app.mindfulness6;

import runtimeconfig.GetBrandUseCase;

public abstract class FragmentInjector {
   public static void injectFragment(MindfulnessPodcastDetailsFragment instance, GetBrandUseCase brandUseCase) {
      instance.brandUseCase = brandUseCase;
   }
}
