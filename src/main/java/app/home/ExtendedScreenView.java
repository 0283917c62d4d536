/*
 * Extends ScreenView with calls to show or dismiss an empty state and to show or hide extra
 * products.
 */
package app.home;

import java.util.List;

public interface ExtendedScreenView extends ScreenView {
    void dismissEmpty();

    void hideExtra();

    void showEmpty();

    void showExtraProducts(List list);
}
