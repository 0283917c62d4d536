/*
 * Pair of calls that attach a PageView and later detach it.
 */
package app.mvp.base;

public interface ViewAttacher {
    void attachView(PageView view);

    void detachView(PageView view);
}
