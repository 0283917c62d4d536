/*
 * Injection hook that InjectableLegacyFragment reaches by casting its generated component.
 */
package onboarding.age;

public interface ActivityInjector {
    void inject(AgeFragment injectableLegacyFragment);

}
