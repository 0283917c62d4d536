/*
 * Single-method interface whose a takes no arguments and returns an A_2.
 */
package Ob;

public interface j_2 {
    A_2 a();
}
