package selections;

import fragments.UserHydrationDayFragmentSelections;

import app.model2.IntType;
import app.model2.MeMutationType;
import app.model2.StringType;
import app.model2.UserHydrationDayMutationResultUnionType;
import app.model2.ValidationExceptionFieldSchema;

import j2.n_2;
import j2.o_2;
import j2.p_2;
import j2.t_2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RemoveLastPortionSelections {
    public static final RemoveLastPortionSelections INSTANCE = new RemoveLastPortionSelections();
    private static final List errorDetailSelections;
    private static final List hydrationDaySelections;
    private static final List meSelections;
    private static final List removeLastPortionSelections;
    private static final List removeResultSelections;
    private static final List validationErrorSelections;
    public static final int VERSION = 8;

    static {
        StringType.Companion companion;
        List<t_2> listQ = CollectionsKt.n(new n_2.a_2("__typename", p_2.b(StringType.Companion.getType())).c(), new o_2.a_2("UserHydrationDay", CollectionsKt.e("UserHydrationDay")).b(UserHydrationDayFragmentSelections.INSTANCE.getSelections()).a());
        hydrationDaySelections = listQ;
        List<n_2> listQ2 = CollectionsKt.n(new n_2.a_2("fieldName", StringType.Companion.getType()).c(), new n_2.a_2("messages", p_2.a(StringType.Companion.getType())).c());
        errorDetailSelections = listQ2;
        List<n_2> listQ3 = CollectionsKt.n(new n_2.a_2("code", IntType.INSTANCE.getType()).c(), new n_2.a_2("messages", p_2.a(StringType.Companion.getType())).c(), new n_2.a_2("details", p_2.a(ValidationExceptionFieldSchema.INSTANCE.getSchema())).e(listQ2).c());
        validationErrorSelections = listQ3;
        companion = StringType.Companion;
        // Here UserHydrationDay comes before ValidationException in the union.
        List<t_2> listQ4 = CollectionsKt.n(new n_2.a_2("__typename", p_2.b(companion.getType())).c(), new o_2.a_2("UserHydrationDay", CollectionsKt.e("UserHydrationDay")).b(listQ).a(), new o_2.a_2("ValidationException", CollectionsKt.e("ValidationException")).b(listQ3).a());
        removeResultSelections = listQ4;
        // This mutation takes no arguments, unlike the add-portion one.
        List<n_2> listE = CollectionsKt.e(new n_2.a_2("hydrationDayRemoveLastPortion", UserHydrationDayMutationResultUnionType.INSTANCE.getUserHydrationDayMutationResultUnionType()).e(listQ4).c());
        removeLastPortionSelections = listE;
        meSelections = CollectionsKt.e(new n_2.a_2("me", MeMutationType.INSTANCE.getType()).e(listE).c());
    }

    private RemoveLastPortionSelections() {
    }

    public final List getSelections() {
        return meSelections;
    }
}
