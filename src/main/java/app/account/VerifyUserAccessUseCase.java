/*
 * A blocking contract: invoke returns the access flags at once, with no stream, and Java callers
 * pass Unit.INSTANCE.
 */
package app.account;

import kotlin.Unit;
import pl.lanvovio.dietandtraining.core.model.UserAccess;

/**
 * The signed-in user's access flags (GetUserAccessUseCase reads them from the account).
 */
public interface VerifyUserAccessUseCase {
   UserAccess invoke(Unit params);
}
