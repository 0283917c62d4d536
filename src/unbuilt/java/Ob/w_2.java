/*
 * Turns a chain into a response; the chain's c turns a request into one.
 */
package Ob;

public interface w_2 {

    interface a_2 {
        e_2 call();

        j_2 b();

        D_2 c(B_2 request);

        B_2 a();
    }

    D_2 a(a_2 chain);
}
