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
 * Selection tree for auth.registerViaGoogle; declaration order is the initialization order.
 */
public final class RegisterViaGoogleQuery {
    public static final RegisterViaGoogleQuery INSTANCE = new RegisterViaGoogleQuery();
    private static final List tokenFields = CollectionsKt.listOf(new Field.Builder("token", TokenScalar.Companion.getType()).build());
    private static final List codeFields = CollectionsKt.listOf(new Field.Builder("code", IntType.Companion.getType()).build());
    /**
     * __typename chooses between the OauthToken and OauthException fragments.
     */
    private static final List oauthResultFields = CollectionsKt.listOf(new Selection[]{new Field.Builder("__typename", TypeWrappers.notNull(StringType.Companion.getType())).build(),
            new Fragment.Builder("OauthToken", CollectionsKt.listOf("OauthToken")).selections(RegisterViaGoogleQuery.tokenFields).build(),
            new Fragment.Builder("OauthException", CollectionsKt.listOf("OauthException")).selections(RegisterViaGoogleQuery.codeFields).build()});
    /**
     * Only a token argument is passed, bound to the "token" variable.
     */
    private static final List registerViaGoogleFields = CollectionsKt.listOf(new Field.Builder("registerViaGoogle", GoogleOauthTokenSchema.Companion.getType())
            .arguments(CollectionsKt.listOf(new Argument.Builder("token", new Variable("token")).build())).selections(RegisterViaGoogleQuery.oauthResultFields).build());
    public static final List authFields = CollectionsKt.listOf(new Field.Builder("auth", AuthType.Companion.getType()).selections(RegisterViaGoogleQuery.registerViaGoogleFields).build());
    public static final int VERSION;

    static {
        VERSION = 8;
    }

    public final List getAuthFields() {
        return authFields;
    }

    private RegisterViaGoogleQuery() {}
}
