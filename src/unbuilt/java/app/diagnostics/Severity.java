/*
 * Three severity levels in declaration order; entries is built once from values().
 */
package app.diagnostics;

public enum Severity {
   WARNING,
   ERROR,
   HIDDEN;

   private static final V9.a_2 entries = V9.b_2.a(values());
}
