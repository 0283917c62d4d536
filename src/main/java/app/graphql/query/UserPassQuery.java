/*
 * Holds the Apollo compiled selection tree for me.userPass, whose resource argument is bound to
 * the resource operation variable. userPass returns a list of resources, each with a non-null
 * resource value and a list of rules; a rule has activeTo, a list of resources and a non-null pass
 * with expiresAt and a non-null type. The static block builds these from the pass fields upward,
 * sharing companion locals between lists.
 */
package app.graphql.query;

import app.model2.DateScalarType;
import app.model2.Me;
import app.model2.Pass;
import app.model2.ResourceSchema;
import schema.ResourceEnum;
import app.model2.RuleType;
import app.model2.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserPassQuery {
    /**
     * Created first; the empty constructor reads none of the lists.
     */
    public static final UserPassQuery INSTANCE = new UserPassQuery();
    private static final List expiresAtFields;
    private static final List rulesFields;
    private static final List resourceRuleFields;
    private static final List userPassFields;
    private static final List meFields;
    public static final int VERSION;

    static {
        DateScalarType.Companion dateType;
        expiresAtFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("expiresAt", (dateType = DateScalarType.Companion).getDateType()).build(),
                new CompiledField.Builder("type", new CompiledNotNullType(StringType.Companion.getType())).build()});
        ResourceEnum.Companion resourceType;
        // resourceType is assigned inside the resources field and read in the next statement for
        // resource, so these two statements cannot swap.
        rulesFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("activeTo", dateType.getDateType()).build(),
                new CompiledField.Builder("resources", new CompiledListType((resourceType = ResourceEnum.Companion).getType())).build(),
                new CompiledField.Builder("pass", new CompiledNotNullType(Pass.Companion.getType())).selections(expiresAtFields).build()});
        resourceRuleFields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("resource", new CompiledNotNullType(resourceType.getType())).build(),
                new CompiledField.Builder("rules", new CompiledListType(RuleType.Companion.getType())).selections(rulesFields).build()});
        // The resource argument is filled from the operation variable at run time, and userPass
        // itself is a nullable list.
        userPassFields = CollectionsKt.listOf(new CompiledField.Builder("userPass", new CompiledListType(ResourceSchema.ResourceSchemaCompanion.getSchema()))
                .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("resource", new CompiledVariable("resource")).build()))
                .selections(resourceRuleFields).build());
        meFields = CollectionsKt.listOf(new CompiledField.Builder("me", Me.Companion.getDefinition()).selections(userPassFields).build());
        // Assigned here rather than initialized, so its value is read at run time.
        VERSION = 8;
    }

    public final List getMeFields() {
        return meFields;
    }

    private UserPassQuery() {}
}
