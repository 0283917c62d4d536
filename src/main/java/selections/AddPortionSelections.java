package selections;

import fragments.UserHydrationDayFragmentSelections;

import app.model2.IntType;
import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.UserHydrationDayMutationResultUnionType;
import app.model2.ValidationExceptionFieldSchema;

import j2.m_2;
import j2.n_2;
import j2.o_2;
import j2.p_2;
import j2.t_2;
import j2.v_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AddPortionSelections {
    private static final List addPortionResultSelections;
    private static final List addPortionSelections;
    private static final List errorDetailSelections;
    private static final List hydrationDaySelections;
    public static final AddPortionSelections INSTANCE = new AddPortionSelections();
    private static final List meSelections;
    private static final List validationErrorSelections;
    public static final int VERSION = 8;

    static {
        StringType.Companion companion;
        // Type name plus the UserHydrationDay fragment fields.
        List<t_2> listQ = CollectionsKt.n(new n_2.a_2("__typename", p_2.b(StringType.Companion.getType())).c(), new o_2.a_2("UserHydrationDay", CollectionsKt.e("UserHydrationDay")).b(UserHydrationDayFragmentSelections.INSTANCE.getSelections()).a());
        hydrationDaySelections = listQ;
        List<n_2> listQ2 = CollectionsKt.n(new n_2.a_2("fieldName", StringType.Companion.getType()).c(), new n_2.a_2("messages", p_2.a(StringType.Companion.getType())).c());
        errorDetailSelections = listQ2;
        // The details field nests the fieldName and messages list built just above.
        List<n_2> listQ3 = CollectionsKt.n(new n_2.a_2("code", IntType.INSTANCE.getType()).c(), new n_2.a_2("messages", p_2.a(StringType.Companion.getType())).c(), new n_2.a_2("details", p_2.a(ValidationExceptionFieldSchema.INSTANCE.getSchema())).e(listQ2).c());
        validationErrorSelections = listQ3;
        companion = StringType.Companion;
        // Union result; ValidationException is listed before UserHydrationDay here.
        List<t_2> listQ4 = CollectionsKt.n(new n_2.a_2("__typename", p_2.b(companion.getType())).c(), new o_2.a_2("ValidationException", CollectionsKt.e("ValidationException")).b(listQ3).a(), new o_2.a_2("UserHydrationDay", CollectionsKt.e("UserHydrationDay")).b(listQ).a());
        addPortionResultSelections = listQ4;
        // Server argument names map to variables: date and unit keep their names, value reads from
        // the variable amount.
        List<n_2> listE = CollectionsKt.e(new n_2.a_2("hydrationDayAddPortion", UserHydrationDayMutationResultUnionType.INSTANCE.getUserHydrationDayMutationResultUnionType()).b(CollectionsKt.n(new m_2.a_2("date", new v_2("date")).a(), new m_2.a_2("unit", new v_2("unit")).a(), new m_2.a_2("value", new v_2("amount")).a())).e(listQ4).c());
        addPortionSelections = listE;
        // Root selection: the mutation is reached through me.
        meSelections = CollectionsKt.e(new n_2.a_2("me", MeMutationType.INSTANCE.getType()).e(listE).c());
    }

    private AddPortionSelections() {
    }

    public final List getSelections() {
        return meSelections;
    }
}
