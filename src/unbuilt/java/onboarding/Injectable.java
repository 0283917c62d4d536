/*
 * Contract for injecting dependencies into a ContentCardSyncRetryable through a single inject
 * method.
 */
package onboarding;

public interface Injectable {
    void inject(ContentCardSyncRetryable contentCardSyncRetryable);
}
