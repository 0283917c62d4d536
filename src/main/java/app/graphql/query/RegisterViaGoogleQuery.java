/*
 * Holds the Apollo compiled selection tree for auth.registerViaGoogle, built as static lists at
 * class initialization and exposed through authFields and getAuthFields(). registerViaGoogle takes
 * a single token argument from the token operation variable, without the authorizationCode the
 * Facebook variant sends. Its result is split by a non-null __typename into an OauthToken fragment
 * selecting token and an OauthException fragment selecting code.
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
 * CompiledSelection tree for auth.registerViaGoogle; declaration order is the initialization order.
 */
public final class RegisterViaGoogleQuery {
    /**
     * Made before the lists, which works since the constructor is empty and reads no list.
     */
    public static final RegisterViaGoogleQuery INSTANCE = new RegisterViaGoogleQuery();
    private static final List tokenFields = CollectionsKt.listOf(new CompiledField.Builder("token", TokenScalar.Companion.getType()).build());
    private static final List codeFields = CollectionsKt.listOf(new CompiledField.Builder("code", IntType.Companion.getType()).build());
    /**
     * __typename lets the response be matched to one fragment, since each fragment's possible
     * types name only itself.
     */
    private static final List oauthResultFields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build(),
            new CompiledFragment.Builder("OauthToken", CollectionsKt.listOf("OauthToken")).selections(RegisterViaGoogleQuery.tokenFields).build(),
            new CompiledFragment.Builder("OauthException", CollectionsKt.listOf("OauthException")).selections(RegisterViaGoogleQuery.codeFields).build()});
    private static final List registerViaGoogleFields = CollectionsKt.listOf(new CompiledField.Builder("registerViaGoogle", GoogleOauthTokenSchema.GoogleOauthTokenSchemaCompanion.getSchema())
            .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("token", new CompiledVariable("token")).build())).selections(RegisterViaGoogleQuery.oauthResultFields).build());
    public static final List authFields = CollectionsKt.listOf(new CompiledField.Builder("auth", AuthType.Companion.getType()).selections(RegisterViaGoogleQuery.registerViaGoogleFields).build());
    /**
     * Assigned in the static block, so it is read at run time rather than inlined as a constant.
     */
    public static final int VERSION;

    static {
        VERSION = 8;
    }

    public final List getAuthFields() {
        return authFields;
    }

    private RegisterViaGoogleQuery() {}
}
