/*
 * Deep-link actions, each constant holding a fixed raw string (such as context_choose) that
 * getRawValue returns unchanged.
 */
package app.action;

import org.jetbrains.annotations.NotNull;

public enum DeepLinkAction {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament");

    @NotNull
    private final String rawValue;

    DeepLinkAction(String rawValue) {
        this.rawValue = rawValue;
    }

    @NotNull
    public final String getRawValue() {
        return this.rawValue;
    }

}
