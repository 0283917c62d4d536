/*
 * Gson adapter that reads and writes java.sql.Date values as text in the pattern MMM d, yyyy, and
 * is offered to Gson through FACTORY. The factory builds a new adapter only for the exact
 * java.sql.Date raw type. For any other type it returns null, so Gson tries other factories. Reads
 * and writes share one SimpleDateFormat, which is not thread-safe, so both are synchronized.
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
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

final class SqlDateTypeAdapter extends TypeAdapter {

  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
      return type.getRawType() == Date.class ? new SqlDateTypeAdapter() : null;
    }
  };

  /**
   * Month abbreviations follow the default locale, so text written under one locale may fail to
   * parse under another.
   */
  private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateTypeAdapter() {
  }

  @Override
  public synchronized Date read(JsonReader in) throws IOException {
    // A JSON null is consumed before returning null, so the reader moves past the token.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    try {
      java.util.Date utilDate = format.parse(in.nextString());
      // The pattern has no time fields, so the parsed value is midnight in the default time zone.
      // A parse failure is rethrown as JsonSyntaxException.
      return new Date(utilDate.getTime());
    } catch (ParseException e) {
      throw new JsonSyntaxException(e);
    }
  }

  @Override
  public void write(JsonWriter out, Object object) throws IOException {
    Date value = (Date) object;
    writeDate(out, value);
  }

  public synchronized void writeDate(JsonWriter out, Date value) throws IOException {
    // A null value is written as JSON null.
    out.value(value == null ? null : format.format(value));
  }
}
