/*
 * Describes a date format by its separator and pattern. pattern(false) reads the separator from
 * DateFormatConfig's instance and builds that instance's numeric pattern with it.
 */
package api.operations;

/** The app's date format: its separator and the date pattern for a separator. */
public abstract class DateFormatSpec {
    public abstract char dateSeparator();

    public abstract String datePattern(char separator);

    /** The pattern of a date written with its month's name, or the numeric pattern. */
    public static String pattern(boolean withLongMonth) {
        return withLongMonth ? "MMMM d, yyyy" : DateFormatConfig.INSTANCE.datePattern(DateFormatConfig.INSTANCE.dateSeparator());
    }
}
