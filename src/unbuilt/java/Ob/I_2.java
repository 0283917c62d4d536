/*
 * Web socket listener callbacks: two code-and-reason events, a failure with throwable and
 * response, byte and text messages, and a response event.
 */
package Ob;

public abstract class I_2 {
    public abstract void a(H_2 webSocket, int code, String reason);

    public abstract void b(H_2 webSocket, int code, String reason);

    public abstract void c(H_2 webSocket, Throwable t, D_2 response);

    public abstract void d(H_2 webSocket, dc.f_2 bytes);

    public abstract void e(H_2 webSocket, String text);

    public abstract void f(H_2 webSocket, D_2 response);
}
