/*
 * The constructor registers two mapper packages by name in a fixed order, and the merged mapper
 * answers each lookup from the first registered mapper that knows the layout. The constructor is
 * package-private, which is enough because DataBindingUtil, in the same package, creates it.
 */
package androidx.databinding;

/**
 * The app-level mapper the data-binding compiler generates; DataBindingUtil's static initializer
 * instantiates exactly this class name. It merges the app's mappers (each brings in its
 * dependencies' mappers through collectDependencies). They are named by package, not referenced:
 * the merged mapper loads <package>.DataBinderMapperImpl on first lookup (as it does for feature
 * modules), so this class builds while a module's binding classes are still outside the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("pl.lanvovio.dietandtraining");
    addMapper("pl.lanvovio.dietandtraining.valtaria");
  }
}
