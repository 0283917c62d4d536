/*
 * Base page view contract exposing the owning BaseActivity and a coroutine scope, plus loader,
 * content, text, title, empty-state, message-resource and seek calls.
 */
package app.mvp.base;

import app.mvp.views.BaseActivity;

import kotlinx.coroutines.CoroutineScope;

public interface PageView {
    BaseActivity getSession();

    CoroutineScope getTimer();

    void showLoader();

    void hideLoader();

    void showContent();

    void showText(String text);

    void showTitle(String title);

    void showEmptyState();

    void showMessageRes(int messageId);

    void seekTo(int duration);
}
