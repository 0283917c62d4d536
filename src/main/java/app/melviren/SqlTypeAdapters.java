/*
 * Checks once, when the class is initialised, whether java.sql.Date can be loaded. If it can, the
 * class publishes the SQL date, time and timestamp adapter factories plus two DateType converters;
 * if it cannot, it sets all five fields to null. Callers should check SQL_TYPES_SUPPORTED, or
 * handle null, before using the other fields.
 */
package app.melviren;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {

  /**
   * Factory for Date adapter
   */
  public static TypeAdapterFactory SQL_DATE_FACTORY;
  /**
   * Factory for Time adapter
   */
  public static TypeAdapterFactory SQL_TIME_FACTORY;
  /**
   * Factory for Timestamp adapter
   */
  public static TypeAdapterFactory SQL_TIMESTAMP_FACTORY;

  /**
   * DateType for Date adapter
   */
  public static DateType SQL_DATE_TYPE;
  /**
   * DateType for Timestamp adapter
   */
  public static DateType SQL_TIMESTAMP_TYPE;

  /**
   * True only if the Class.forName probe below succeeded when the class was initialised.
   */
  public static final boolean SQL_TYPES_SUPPORTED;

  static {
    boolean sqlTypesSupported;
    try {
      // A ClassNotFoundException here marks SQL types as unsupported instead of failing class
      // initialisation.
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;
    } catch (ClassNotFoundException e) {
      sqlTypesSupported = false;
    }
    SQL_TYPES_SUPPORTED = sqlTypesSupported;
    if (SQL_TYPES_SUPPORTED) {
      // Each DateType converts a parsed java.util.Date to its SQL type by copying the millisecond
      // value.
      SQL_DATE_TYPE = new DateType<Date>(Date.class) {
        @Override
        protected Date deserialize(java.util.Date value) {
          return new Date(value.getTime());
        }
      };
      SQL_TIMESTAMP_TYPE = new DateType<Timestamp>(Timestamp.class) {
        @Override
        protected Timestamp deserialize(java.util.Date value) {
          return new Timestamp(value.getTime());
        }
      };

      // These are the factories declared on each adapter class, so each one matches only its own
      // exact SQL type.
      SQL_DATE_FACTORY = SqlDateTypeAdapter.FACTORY;
      SQL_TIME_FACTORY = SqlTimeTypeAdapter.FACTORY;
      SQL_TIMESTAMP_FACTORY = SqlTimestampTypeAdapter.FACTORY;
    } else {
      // All five fields are left null when SQL types are unavailable.
      SQL_DATE_TYPE = null;
      SQL_TIMESTAMP_TYPE = null;
      SQL_DATE_FACTORY = null;
      SQL_TIME_FACTORY = null;
      SQL_TIMESTAMP_FACTORY = null;
    }
  }
}
