/*
 * Supplies a fixed list of four tip items, each pairing an image, a title and a text resource with
 * a display mode; only the last uses REMINDERS.
 */
package valtaria.tips.ui;

import api.operations.BodyImages;
import api.operations.ResourceIds;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReminderRoutes {
    public static final ReminderRoutes INSTANCE = new ReminderRoutes();

    private ReminderRoutes() {
    }

    public final List<TipItem> getRoutes() {
        FastingTipFeature mode;
        // The assignment inside the first item stores STATIC in mode, which the second and third
        // items then reuse.
        return CollectionsKt.listOf(new TipItem(BodyImages.tipOne, ResourceIds.tipOneTitle, ResourceIds.tipOneText, mode = FastingTipFeature.STATIC), new TipItem(BodyImages.tipTwo, ResourceIds.tipTwoTitle, ResourceIds.tipTwoText, mode), new TipItem(BodyImages.tipThree, ResourceIds.tipThreeTitle, ResourceIds.tipThreeText, mode), new TipItem(BodyImages.tipFour, ResourceIds.tipFourTitle, ResourceIds.tipFourText, FastingTipFeature.REMINDERS));
    }
}
