package api.operations;

/** The app's date format: its separator and the date pattern for a separator. */
public abstract class DateFormatSpec {
    public abstract char dateSeparator();

    public abstract String datePattern(char separator);
}
