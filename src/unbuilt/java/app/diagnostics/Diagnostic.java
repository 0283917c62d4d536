/*
 * isHidden defers to isHiddenByDefault, which returns false unless a subclass overrides it.
 */
package app.diagnostics;

public abstract class Diagnostic extends DiagnosticBase {
   @Override
   public boolean isHidden() {
      return isHiddenByDefault();
   }

   public boolean isHiddenByDefault() {
      return false;
   }
}
