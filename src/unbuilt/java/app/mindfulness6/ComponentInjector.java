/*
 * Injection entry point that receives a MindfulnessPodcastDetailsFragment to populate.
 */
package app.mindfulness6;

public interface ComponentInjector {
   void inject(MindfulnessPodcastDetailsFragment fragment);
}
