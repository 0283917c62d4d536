/*
 * Holds fixed date and time formatting settings as a singleton DateFormatSpec. It overrides the
 * separator and the date pattern, and exposes constants for the profile key, app name and style
 * ids.
 */
package api.operations;

public final class DateFormatConfig extends DateFormatSpec {

    public static final DateFormatConfig INSTANCE = new DateFormatConfig();

    private static final String appName = "Acme.Coach";
    private static final boolean enabled = true;

    private static final String profileKey = "profile";

    /** Dates in the subscription settings carry the month's name (DateFormatSpec.pattern). */
    public static final boolean withLongMonth = true;

    private DateFormatConfig() {
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getShortDateStyle() {
        return AssetIds.SHORT_DATE_STYLE;
    }

    public int getLongDateStyle() {
        return AssetIds.LONG_DATE_STYLE;
    }

    @Override
    public char dateSeparator() {
        return '/';
    }

    public String getProfileKey() {
        return profileKey;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isTwelveHour() {
        return true;
    }

    public String getTimeFormat() {
        // This is a twelve-hour pattern with an am/pm marker, consistent with isTwelveHour
        // returning true.
        return "hh:mm aa";
    }

    @Override
    public String datePattern(char separator) {
        // Puts month first, then day, then a four-digit year; with the '/' from dateSeparator this
        // gives MM/dd/yyyy.
        return "MM" + separator + "dd" + separator + "yyyy";
    }
}
