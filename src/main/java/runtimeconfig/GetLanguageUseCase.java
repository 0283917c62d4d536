/*
 * Single-method contract that returns an AppLanguage value when invoked.
 */
package runtimeconfig;

import language.AppLanguage;

public interface GetLanguageUseCase {
    AppLanguage invoke();
}
