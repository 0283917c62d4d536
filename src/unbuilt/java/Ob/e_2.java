/*
 * Cancelable request call: O takes a callback, f returns the response.
 */
package Ob;

public interface e_2 extends Cloneable {
    void cancel();

    void O(f_2 responseCallback);

    D_2 f();

    boolean l();

    B_2 a();

    interface a_2 {
        e_2 b(B_2 httpRequest);
    }
}
