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
 * Selection tree for auth.registerViaFacebook, shaped like the login tree apart from the field
 * name.
 */
public final class RegisterViaFacebookQuery {
    public static final RegisterViaFacebookQuery INSTANCE = new RegisterViaFacebookQuery();
    private static final List tokenFields = CollectionsKt.listOf(new Field.Builder("token", TokenScalar.Companion.getType()).build());
    private static final List codeFields = CollectionsKt.listOf(new Field.Builder("code", IntType.Companion.getType()).build());
    /**
     * __typename picks between the OauthToken fragment, which has the token, and OauthException,
     * which has the code.
     */
    private static final List oauthResultFields = CollectionsKt.listOf(new Selection[]{new Field.Builder("__typename", TypeWrappers.notNull(StringType.Companion.getType())).build(),
            new Fragment.Builder("OauthToken", CollectionsKt.listOf("OauthToken")).selections(RegisterViaFacebookQuery.tokenFields).build(),
            new Fragment.Builder("OauthException", CollectionsKt.listOf("OauthException")).selections(RegisterViaFacebookQuery.codeFields).build()});
    /**
     * Both authorizationCode and token are bound to variables of the same names.
     */
    private static final List registerViaFacebookFields = CollectionsKt.listOf(new Field.Builder("registerViaFacebook", FacebookOauthTokenSchema.Companion.getType())
            .arguments(CollectionsKt.listOf(new Argument[]{new Argument.Builder("authorizationCode", new Variable("authorizationCode")).build(),
            new Argument.Builder("token", new Variable("token")).build()})).selections(RegisterViaFacebookQuery.oauthResultFields).build());
    public static final List authFields = CollectionsKt.listOf(new Field.Builder("auth", AuthType.Companion.getType()).selections(RegisterViaFacebookQuery.registerViaFacebookFields).build());
    public static final int VERSION;

    static {
        VERSION = 8;
    }

    public final List getAuthFields() {
        return authFields;
    }

    private RegisterViaFacebookQuery() {}
}
