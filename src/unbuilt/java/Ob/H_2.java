/*
 * Web socket that sends text or bytes or closes; its nested factory opens one.
 */
package Ob;

public interface H_2 {
    interface a_2 {
        H_2 d(B_2 httpRequest, I_2 webSocketListener);
    }

    boolean e(int closeCode, String reason);

    boolean b(dc.f_2 bytes);

    boolean a(String text);
}
