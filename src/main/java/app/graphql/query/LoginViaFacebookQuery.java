/*
 * Holds the Apollo compiled selection tree for the auth.loginViaFacebook call as static lists,
 * built once at class initialization and read through INSTANCE.getAuthFields(). The single auth
 * root selects loginViaFacebook, whose authorizationCode and token arguments are bound to
 * operation variables of the same names. The result is resolved through a non-null __typename plus
 * two inline fragments, so an OauthToken response yields token and an OauthException response
 * yields code.
 */
package app.graphql.query;

import app.model2.AuthType;
import app.model2.FacebookOauthTokenSchema;
import app.model2.IntType;
import app.model2.StringType;
import app.model2.TokenScalar;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * CompiledSelection tree for auth.loginViaFacebook; the lists are declared in dependency order because
 * each initializer reads the ones above it.
 */
public final class LoginViaFacebookQuery {
    /**
     * Built before the lists below exist, which works only because the private constructor touches
     * no static field.
     */
    public static final LoginViaFacebookQuery INSTANCE = new LoginViaFacebookQuery();
    private static final List tokenFields = CollectionsKt.listOf(new CompiledField.Builder("token", TokenScalar.Companion.getType()).build());
    private static final List codeFields = CollectionsKt.listOf(new CompiledField.Builder("code", IntType.Companion.getType()).build());
    /**
     * Class-qualified reads like LoginViaFacebookQuery.tokenFields still compile if moved above
     * their target field, and would then hand null to the builder instead of failing the build.
     */
    private static final List oauthResultFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledFragment.Builder("OauthToken", CollectionsKt.listOf("OauthToken")).selections(LoginViaFacebookQuery.tokenFields).build(),
            new CompiledFragment.Builder("OauthException", CollectionsKt.listOf("OauthException")).selections(LoginViaFacebookQuery.codeFields).build()});
    private static final List loginViaFacebookFields = CollectionsKt.listOf(new CompiledField.Builder("loginViaFacebook", FacebookOauthTokenSchema.FacebookOauthTokenSchemaCompanion.getSchema())
            .arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("authorizationCode", new CompiledVariable("authorizationCode")).build(),
            new CompiledArgument.Builder("token", new CompiledVariable("token")).build()})).selections(LoginViaFacebookQuery.oauthResultFields).build());
    private static final List authFields = CollectionsKt.listOf(new CompiledField.Builder("auth", AuthType.Companion.getType()).selections(LoginViaFacebookQuery.loginViaFacebookFields).build());
    /**
     * Assigned in the static block rather than by an initializer, so it is not a compile-time
     * constant and other classes read it at run time.
     */
    public static final int VERSION;

    static {
        VERSION = 8;
    }

    public final List getAuthFields() {
        return authFields;
    }

    private LoginViaFacebookQuery() {}
}
