/*
 * Holds the integer ids of the data-binding variables that layouts declare; binding classes match
 * these ids in setVariable, and observables pass them to notifyPropertyChanged. Ids run densely
 * from 0, and the names after _all are numbered in alphabetical order, so a new variable renumbers
 * every later one. For example, a name between item and itemCount would take 14 and move itemCount
 * to 15.
 */
package pl.lanvovio.dietandtraining;

/** Data-binding variable ids (the data-binding compiler writes this class in a Gradle build). */
public class BR {
  /**
   * In the data-binding library, id 0 stands for every property at once, so
   * notifyPropertyChanged(BR._all) refreshes all of an observable's bound expressions.
   */
  public static final int _all = 0;
  /**
   * These are compile-time constants, so Java copies their values into every class that uses them,
   * and any renumbering needs those classes rebuilt too.
   */
  public static final int backEnabled = 1;
  public static final int callbacks = 2;
  public static final int checked = 3;
  public static final int clickListener = 4;
  public static final int count = 5;
  public static final int description = 6;
  public static final int details = 7;
  public static final int equipment = 8;
  public static final int expanded = 9;
  public static final int group = 10;
  public static final int handler = 11;
  public static final int imageModel = 12;
  public static final int item = 13;
  public static final int itemCount = 14;
  public static final int label = 15;
  public static final int message = 16;
  public static final int model = 17;
  public static final int navigationVisible = 18;
  public static final int offer = 19;
  public static final int planItem = 20;
  public static final int player = 21;
  public static final int presenter = 22;
  public static final int price = 23;
  public static final int priceNote = 24;
  public static final int product = 25;
  public static final int productPlan = 26;
  public static final int progress = 27;
  public static final int promotion = 28;
  public static final int selected = 29;
  public static final int shareListener = 30;
  public static final int skuDetails = 31;
  public static final int status = 32;
  public static final int style = 33;
  public static final int subtitle = 34;
  public static final int summary = 35;
  public static final int title = 36;
  public static final int trainingDay = 37;
  public static final int user = 38;
  public static final int value = 39;
  public static final int viewModel = 40;
  public static final int viewState = 41;
  public static final int workout = 42;
}
