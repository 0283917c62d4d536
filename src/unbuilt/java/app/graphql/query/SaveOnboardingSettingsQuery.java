package app.graphql.query;

import app.model2.BasicMutationType;
import app.model2.MeMutationType;
import app.model2.StringType;

import schema.Argument;
import schema.Field;
import schema.TypeWrappers;
import schema.Variable;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Selection tree for me.saveOnboardingSettings; only __typename is read back.
 */
public final class SaveOnboardingSettingsQuery {
    public static final SaveOnboardingSettingsQuery INSTANCE = new SaveOnboardingSettingsQuery();
    private static final List typenameFields = CollectionsKt.listOf(new Field.Builder("__typename", TypeWrappers.notNull(StringType.Companion.getType())).build());
    /**
     * Eight onboarding values are sent, each bound to a variable of the same name.
     */
    private static final List saveOnboardingSettingsFields = CollectionsKt.listOf(new Field.Builder("saveOnboardingSettings", BasicMutationType.Companion.getType())
            .arguments(CollectionsKt.listOf(new Argument[]{new Argument.Builder("activityLevel", new Variable("activityLevel")).build(),
            new Argument.Builder("age", new Variable("age")).build(), new Argument.Builder("dietId", new Variable("dietId")).build(),
            new Argument.Builder("dietMode", new Variable("dietMode")).build(), new Argument.Builder("goalWeight", new Variable("goalWeight")).build(),
            new Argument.Builder("height", new Variable("height")).build(), new Argument.Builder("sex", new Variable("sex")).build(),
            new Argument.Builder("weight", new Variable("weight")).build()})).selections(SaveOnboardingSettingsQuery.typenameFields).build());
    public static final List meFields = CollectionsKt.listOf(new Field.Builder("me", MeMutationType.Companion.getType()).selections(SaveOnboardingSettingsQuery.saveOnboardingSettingsFields).build());
    public static final int VERSION;

    static {
        VERSION = 8;
    }

    public final List getMeFields() {
        return meFields;
    }

    private SaveOnboardingSettingsQuery() {}
}
