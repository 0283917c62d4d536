/*
 * An empty type implementing ClientOptions, with no fields or methods.
 */
package auth2;

import gmsapi.ClientOptions;

public final class AuthApi implements ClientOptions {
}
