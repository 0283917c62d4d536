package app.graphql.query;

import app.model2.DateScalarType;
import app.model2.Me;
import app.model2.Pass;
import app.model2.ResourceSchema;
import model.ResourceTypeSchema;
import app.model2.RuleType;
import app.model2.StringType;

import schema.Argument;
import schema.Field;
import schema.TypeWrappers;
import schema.Variable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for me.userPass, filtered by an optional "resource" variable and built innermost
 * first.
 */
public final class UserPassQuery {
    public static final UserPassQuery INSTANCE = new UserPassQuery();
    private static final List expiresAtFields;
    private static final List rulesFields;
    private static final List resourceRuleFields;
    private static final List userPassFields;
    private static final List meFields;
    public static final int VERSION;

    static {
        // The date companion is kept for reuse by rulesFields below.
        DateScalarType.Companion dateType;
        expiresAtFields = CollectionsKt.listOf(new Field[]{new Field.Builder("expiresAt", (dateType = DateScalarType.Companion).getType()).build(),
                new Field.Builder("type", TypeWrappers.notNull(StringType.Companion.getType())).build()});
        ResourceTypeSchema.Companion resourceType;
        // Each rule's pass is non-null and selects expiresAt and a non-null type.
        rulesFields = CollectionsKt.listOf(new Field[]{new Field.Builder("activeTo", dateType.getType()).build(),
                new Field.Builder("resources", TypeWrappers.list((resourceType = ResourceTypeSchema.Companion).getType())).build(),
                new Field.Builder("pass", TypeWrappers.notNull(Pass.Companion.getType())).selections(expiresAtFields).build()});
        // Every entry has a non-null resource plus a list of rules that use rulesFields.
        resourceRuleFields = CollectionsKt.listOf(new Field[]{new Field.Builder("resource", TypeWrappers.notNull(resourceType.getType())).build(),
                new Field.Builder("rules", TypeWrappers.list(RuleType.Companion.getType())).selections(rulesFields).build()});
        userPassFields = CollectionsKt.listOf(new Field.Builder("userPass", TypeWrappers.list(ResourceSchema.Companion.getType()))
                .arguments(CollectionsKt.listOf(new Argument.Builder("resource", new Variable("resource")).build()))
                .selections(resourceRuleFields).build());
        meFields = CollectionsKt.listOf(new Field.Builder("me", Me.Companion.getType()).selections(userPassFields).build());
        VERSION = 8;
    }

    public final List getMeFields() {
        return meFields;
    }

    private UserPassQuery() {}
}
