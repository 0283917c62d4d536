/*
 * Holds the Apollo compiled selection tree for me.saveOnboardingSettings, built from static field
 * initializers in declaration order and exposed through meFields and getMeFields(). The mutation
 * takes eight arguments, each bound to an operation variable of the same name, and selects only a
 * non-null __typename, so the response tells just which result type came back.
 */
package app.graphql.query;

import app.model2.BasicMutationType;
import app.model2.MeMutationType;
import app.model2.StringType;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SaveOnboardingSettingsQuery {
    /**
     * Made before the lists; the empty constructor reads none of them.
     */
    public static final SaveOnboardingSettingsQuery INSTANCE = new SaveOnboardingSettingsQuery();
    private static final List typenameFields = CollectionsKt.listOf(new CompiledField.Builder("__typename", new CompiledNotNullType(StringType.Companion.getType())).build());
    /**
     * Reads typenameFields by class-qualified name, which compiles even above that field but would
     * then read null, so it must stay below.
     */
    private static final List saveOnboardingSettingsFields = CollectionsKt.listOf(new CompiledField.Builder("saveOnboardingSettings", BasicMutationType.Companion.getType())
            .arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument.Builder("activityLevel", new CompiledVariable("activityLevel")).build(),
            new CompiledArgument.Builder("age", new CompiledVariable("age")).build(), new CompiledArgument.Builder("dietId", new CompiledVariable("dietId")).build(),
            new CompiledArgument.Builder("dietMode", new CompiledVariable("dietMode")).build(), new CompiledArgument.Builder("goalWeight", new CompiledVariable("goalWeight")).build(),
            new CompiledArgument.Builder("height", new CompiledVariable("height")).build(), new CompiledArgument.Builder("sex", new CompiledVariable("sex")).build(),
            new CompiledArgument.Builder("weight", new CompiledVariable("weight")).build()})).selections(SaveOnboardingSettingsQuery.typenameFields).build());
    public static final List meFields = CollectionsKt.listOf(new CompiledField.Builder("me", MeMutationType.Companion.getType()).selections(SaveOnboardingSettingsQuery.saveOnboardingSettingsFields).build());
    /**
     * Assigned in the static block, so other classes read it at run time.
     */
    public static final int VERSION;

    static {
        VERSION = 8;
    }

    public final List getMeFields() {
        return meFields;
    }

    private SaveOnboardingSettingsQuery() {}
}
