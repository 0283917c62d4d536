/*
 * Gson adapter for java.sql.Timestamp that delegates to whichever adapter the same Gson instance
 * uses for java.util.Date. It converts between the two types by millisecond value. The factory
 * fetches that Date adapter only when asked for Timestamp and returns null for every other type,
 * so the text format is entirely that of the Date adapter.
 */
package app.melviren;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

class SqlTimestampTypeAdapter extends TypeAdapter {

  static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
      if (type.getRawType() == Timestamp.class) {
        // The adapter is looked up on the Gson instance being built, so any custom Date handling
        // registered there also governs timestamps.
        TypeAdapter dateTypeAdapter = gson.getAdapter(Date.class);
        return new SqlTimestampTypeAdapter(dateTypeAdapter);
      }
      return null;
    }
  };
  private final TypeAdapter dateAdapter;


  private SqlTimestampTypeAdapter(TypeAdapter dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Timestamp read(JsonReader in) throws IOException {
    Date date = (Date) this.dateAdapter.read(in);
    // A null from the Date adapter stays null. Otherwise only milliseconds carry over, so any
    // sub-millisecond precision is zero after reading.
    return date != null ? new Timestamp(date.getTime()) : null;
  }

  @Override
  public void write(JsonWriter out, Object object) throws IOException {
    Timestamp value = (Timestamp) object;
    writeTimestamp(out, value);
  }

  public void writeTimestamp(JsonWriter out, Timestamp value) throws IOException {
    // Timestamp extends java.util.Date, so the Date adapter can write it directly.
    this.dateAdapter.write(out, value);
  }
}
