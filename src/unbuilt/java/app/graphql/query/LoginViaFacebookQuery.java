package app.graphql.query;

import app.model2.AuthType;
import app.model2.FacebookOauthTokenSchema;
import app.model2.IntType;
import app.model2.StringType;
import app.model2.TokenScalar;

import schema.Argument;
import schema.Field;
import schema.Fragment;
import schema.Selection;
import schema.TypeWrappers;
import schema.Variable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for auth.loginViaFacebook; the lists are declared in dependency order because
 * each initializer reads the ones above it.
 */
public final class LoginViaFacebookQuery {
    public static final LoginViaFacebookQuery INSTANCE = new LoginViaFacebookQuery();
    private static final List tokenFields = CollectionsKt.listOf(new Field.Builder("token", TokenScalar.Companion.getType()).build());
    private static final List codeFields = CollectionsKt.listOf(new Field.Builder("code", IntType.Companion.getType()).build());
    /**
     * Success carries a token and failure a code; __typename says which fragment applies.
     */
    private static final List oauthResultFields = CollectionsKt.listOf(new Selection[]{new Field.Builder("__typename", TypeWrappers.notNull(StringType.Companion.getType())).build(),
            new Fragment.Builder("OauthToken", CollectionsKt.listOf("OauthToken")).selections(LoginViaFacebookQuery.tokenFields).build(),
            new Fragment.Builder("OauthException", CollectionsKt.listOf("OauthException")).selections(LoginViaFacebookQuery.codeFields).build()});
    /**
     * Passes both authorizationCode and token as variables of the same names.
     */
    private static final List loginViaFacebookFields = CollectionsKt.listOf(new Field.Builder("loginViaFacebook", FacebookOauthTokenSchema.Companion.getType())
            .arguments(CollectionsKt.listOf(new Argument[]{new Argument.Builder("authorizationCode", new Variable("authorizationCode")).build(),
            new Argument.Builder("token", new Variable("token")).build()})).selections(LoginViaFacebookQuery.oauthResultFields).build());
    private static final List authFields = CollectionsKt.listOf(new Field.Builder("auth", AuthType.Companion.getType()).selections(LoginViaFacebookQuery.loginViaFacebookFields).build());
    public static final int VERSION;

    static {
        VERSION = 8;
    }

    public final List getAuthFields() {
        return authFields;
    }

    private LoginViaFacebookQuery() {}
}
