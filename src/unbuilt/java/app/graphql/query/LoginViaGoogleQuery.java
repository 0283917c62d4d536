package app.graphql.query;

import app.model2.AuthType;
import app.model2.GoogleOauthTokenSchema;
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
 * Selection tree for auth.loginViaGoogle; static fields initialize top to bottom, so each one may
 * only use the lists declared before it.
 */
public final class LoginViaGoogleQuery {
    public static final LoginViaGoogleQuery INSTANCE = new LoginViaGoogleQuery();
    private static final List tokenFields = CollectionsKt.listOf(new Field.Builder("token", TokenScalar.Companion.getType()).build());
    private static final List codeFields = CollectionsKt.listOf(new Field.Builder("code", IntType.Companion.getType()).build());
    /**
     * The token and code branches are told apart by the non-null __typename.
     */
    private static final List oauthResultFields = CollectionsKt.listOf(new Selection[]{new Field.Builder("__typename", TypeWrappers.notNull(StringType.Companion.getType())).build(),
            new Fragment.Builder("OauthToken", CollectionsKt.listOf("OauthToken")).selections(LoginViaGoogleQuery.tokenFields).build(),
            new Fragment.Builder("OauthException", CollectionsKt.listOf("OauthException")).selections(LoginViaGoogleQuery.codeFields).build()});
    /**
     * Unlike the Facebook flows, this takes only a token argument.
     */
    private static final List loginViaGoogleFields = CollectionsKt.listOf(new Field.Builder("loginViaGoogle", GoogleOauthTokenSchema.Companion.getType())
            .arguments(CollectionsKt.listOf(new Argument.Builder("token", new Variable("token")).build())).selections(LoginViaGoogleQuery.oauthResultFields).build());
    public static final List authFields = CollectionsKt.listOf(new Field.Builder("auth", AuthType.Companion.getType()).selections(LoginViaGoogleQuery.loginViaGoogleFields).build());
    public static final int VERSION;

    static {
        VERSION = 8;
    }

    public final List getAuthFields() {
        return authFields;
    }

    private LoginViaGoogleQuery() {}
}
