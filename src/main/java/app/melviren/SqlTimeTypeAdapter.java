/*
 * Gson adapter that reads and writes java.sql.Time values as 12-hour clock text with an AM/PM
 * marker, and is offered to Gson through FACTORY. The factory builds a new adapter only for the
 * exact java.sql.Time raw type and returns null for every other type. Reads and writes share one
 * SimpleDateFormat, which is not thread-safe, so both are synchronized.
 */
package app.melviren;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlTimeTypeAdapter extends TypeAdapter {

  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
      return type.getRawType() == Time.class ? new SqlTimeTypeAdapter() : null;
    }
  };

  /**
   * hh is the 12-hour hour and a is the AM/PM marker, so 13:05:00 is written as 01:05:00 PM. The
   * marker text depends on the default locale.
   */
  private final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  private SqlTimeTypeAdapter() {
  }

  @Override
  public synchronized Time read(JsonReader in) throws IOException {
    // A JSON null is consumed before returning null, so the reader moves past the token.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    try {
      // The pattern has only time-of-day fields, so the millisecond value falls on the epoch day
      // in the default time zone. A parse failure is rethrown as JsonSyntaxException.
      java.util.Date utilDate = format.parse(in.nextString());
      return new Time(utilDate.getTime());
    } catch (ParseException e) {
      throw new JsonSyntaxException(e);
    }
  }


  @Override
  public void write(JsonWriter out, Object object) throws IOException {
    Time value = (Time) object;
    writeTime(out, value);
  }

  public synchronized void writeTime(JsonWriter out, Time value) throws IOException {
    // A null value is written as JSON null.
    out.value(value == null ? null : format.format(value));
  }
}
