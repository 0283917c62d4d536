/*
 * Holds the Apollo compiled selection tree for auth.registerViaFacebook as static lists, built
 * once at class initialization and reached through authFields or getAuthFields().
 * registerViaFacebook takes authorizationCode and token, each bound to an operation variable of
 * the same name. A non-null __typename decides which of two inline fragments applies: OauthToken
 * selects token, OauthException selects code.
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
 * CompiledSelection tree for auth.registerViaFacebook, shaped like the login tree apart from the field
 * name.
 */
public final class RegisterViaFacebookQuery {
    /**
     * Constructed before the lists; the private constructor reads no static field, so nothing here
     * observes them unset.
     */
    public static final RegisterViaFacebookQuery INSTANCE = new RegisterViaFacebookQuery();
    private static final List tokenFields = CollectionsKt.listOf(new CompiledField.Builder("token", TokenScalar.Companion.getType()).build());
    private static final List codeFields = CollectionsKt.listOf(new CompiledField.Builder("code", IntType.Companion.getType()).build());
    /**
     * Uses RegisterViaFacebookQuery.tokenFields and codeFields, which must stay above this line,
     * since a class-qualified forward read compiles and yields null.
     */
    private static final List oauthResultFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledFragment.Builder("OauthToken", CollectionsKt.listOf("OauthToken")).selections(RegisterViaFacebookQuery.tokenFields).build(),
            new CompiledFragment.Builder("OauthException", CollectionsKt.listOf("OauthException")).selections(RegisterViaFacebookQuery.codeFields).build()});
    /**
     * Both argument values come from variables supplied when the operation runs, not from literals
     * in this tree.
     */
    private static final List registerViaFacebookFields = CollectionsKt.listOf(new CompiledField.Builder("registerViaFacebook", FacebookOauthTokenSchema.FacebookOauthTokenSchemaCompanion.getSchema())
            .arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("authorizationCode", new CompiledVariable("authorizationCode")).build(),
            new CompiledArgument.Builder("token", new CompiledVariable("token")).build()})).selections(RegisterViaFacebookQuery.oauthResultFields).build());
    public static final List authFields = CollectionsKt.listOf(new CompiledField.Builder("auth", AuthType.Companion.getType()).selections(RegisterViaFacebookQuery.registerViaFacebookFields).build());
    /**
     * No initializer, so not a compile-time constant; other classes read the value at run time.
     */
    public static final int VERSION;

    static {
        VERSION = 8;
    }

    public final List getAuthFields() {
        return authFields;
    }

    private RegisterViaFacebookQuery() {}
}
