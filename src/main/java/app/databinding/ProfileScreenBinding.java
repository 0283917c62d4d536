/*
 * Abstract binding for the profile screen, holding nine section views (achievements, calendar,
 * community, feed, header, hydration, measurements, share and fit activities) plus the root
 * LinearLayout. It has no variables and no factory methods of its own. A subclass passes every
 * view to the protected constructor, which sets up ViewDataBinding with the component, root and
 * local-field count. The constructor then stores each view in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import pl.lanvovio.dietandtraining.ui.AchievementsView;
import pl.lanvovio.dietandtraining.ui.FeedView;
import pl.lanvovio.dietandtraining.ui.MeasurementsView;
import pl.lanvovio.dietandtraining.ui.ShareView;
import pl.lanvovio.dietandtraining.ui.fitactivities.FitActivitiesView;
import pl.lanvovio.dietandtraining.ui.profile.screens.HydrationView;
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.calendar.CalendarView;
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.community.CommunityView;
import pl.lanvovio.dietandtraining.ui.profile.screens.profile.components.header.HeaderView;

public abstract class ProfileScreenBinding extends ViewDataBinding {
    @NonNull
    public final AchievementsView achievements;
    @NonNull
    public final CalendarView calendar;
    @NonNull
    public final CommunityView community;
    @NonNull
    public final FeedView feed;
    @NonNull
    public final HeaderView header;
    @NonNull
    public final HydrationView hydration;
    @NonNull
    public final MeasurementsView measurements;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ShareView share;
    @NonNull
    public final FitActivitiesView fitActivities;

    /**
     * The ten views are positional, so a subclass must pass them in the declared order for each
     * field to get the view its name and type describe.
     */
    protected ProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AchievementsView achievements
            , CalendarView calendar
            , CommunityView community
            , FeedView feed
            , HeaderView header
            , HydrationView hydration
            , MeasurementsView measurements
            , LinearLayout rootLayout
            , ShareView share
            , FitActivitiesView fitActivities
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.achievements = achievements;
        this.calendar = calendar;
        this.community = community;
        this.feed = feed;
        this.header = header;
        this.hydration = hydration;
        this.measurements = measurements;
        this.rootLayout = rootLayout;
        this.share = share;
        this.fitActivities = fitActivities;
    }

}
