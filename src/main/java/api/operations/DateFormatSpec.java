package api.operations;

/** The app's date format: the date pattern for a separator. */
public abstract class DateFormatSpec {
    public abstract String datePattern(char separator);
}
