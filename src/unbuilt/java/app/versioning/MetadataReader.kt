/*
 * The version is read from the same stream first, so item parsing starts right after the header.
 * Parsing uses the value from f_2.d(), which is first passed to MetadataExtensions.registerAll.
 */
package app.versioning

import app.proto.DefaultPlanItems
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.protobuf.f_2

/**
 * Reads the version header and, only when that version is supported, the items that follow it.
 * The stream is closed afterwards.
 */
fun InputStream.readMetadata(): Pair<DefaultPlanItems?, Version> = use { stream ->
  val version: Version = Version.read(stream)
  val items: DefaultPlanItems? = if (version.isCompatible()) {
    val registry = f_2.d()
    MetadataExtensions.registerAll(registry)
    DefaultPlanItems.parseFrom(stream, registry)
  } else {
    null
  }
  items to version
}
