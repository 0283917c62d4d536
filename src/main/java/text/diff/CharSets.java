/*
 * Supplies the ASCII letters a to z and A to Z, and the digits 0 to 9, as strings.
 */
package text.diff;

public abstract class CharSets {

	 public static String letters() {

		return "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
	}
	 
	 public static String digits() {

		return "0123456789";
	}
}
