/*
 * Holds the Apollo compiled selection tree for auth.loginViaGoogle, built as static lists when the
 * class initializes and exposed through authFields and getAuthFields(). The auth root selects
 * loginViaGoogle, which takes a single token argument bound to the token operation variable. Its
 * result is told apart by a non-null __typename: OauthToken selects token, OauthException selects
 * the integer code.
 */
package app.graphql.query;

import app.model2.AuthType;
import app.model2.GoogleOauthTokenSchema;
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
 * CompiledSelection tree for auth.loginViaGoogle; static fields initialize top to bottom, so each one may
 * only use the lists declared before it.
 */
public final class LoginViaGoogleQuery {
    /**
     * Created before any list is built; this holds only because the empty constructor reads none
     * of them.
     */
    public static final LoginViaGoogleQuery INSTANCE = new LoginViaGoogleQuery();
    private static final List tokenFields = CollectionsKt.listOf(new CompiledField.Builder("token", TokenScalar.Companion.getType()).build());
    private static final List codeFields = CollectionsKt.listOf(new CompiledField.Builder("code", IntType.Companion.getType()).build());
    /**
     * Each fragment's possible-type list names only its own type, so a given __typename matches at
     * most one of the two.
     */
    private static final List oauthResultFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledFragment.Builder("OauthToken", CollectionsKt.listOf("OauthToken")).selections(LoginViaGoogleQuery.tokenFields).build(),
            new CompiledFragment.Builder("OauthException", CollectionsKt.listOf("OauthException")).selections(LoginViaGoogleQuery.codeFields).build()});
    private static final List loginViaGoogleFields = CollectionsKt.listOf(new CompiledField.Builder("loginViaGoogle", GoogleOauthTokenSchema.GoogleOauthTokenSchemaCompanion.getSchema())
            .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("token", new CompiledVariable("token")).build())).selections(LoginViaGoogleQuery.oauthResultFields).build());
    public static final List authFields = CollectionsKt.listOf(new CompiledField.Builder("auth", AuthType.Companion.getType()).selections(LoginViaGoogleQuery.loginViaGoogleFields).build());
    /**
     * Having no initializer, it is not a compile-time constant, so other classes read it at run
     * time instead of inlining it.
     */
    public static final int VERSION;

    static {
        VERSION = 8;
    }

    public final List getAuthFields() {
        return authFields;
    }

    private LoginViaGoogleQuery() {}
}
