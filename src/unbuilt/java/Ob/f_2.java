/*
 * Call callback: b receives an IOException, a receives the response.
 */
package Ob;

import java.io.IOException;

public interface f_2 {
    void b(e_2 call, IOException iOException);

    void a(e_2 call, D_2 httpResponse) throws IOException;
}
