package app.mvp.base;

import app.mvp.views.BaseActivity;

import async.CoroutineScope;

/**
 * View contract shared by pages: loader, content, text and playback control.
 */
public interface PageView {
    BaseActivity getSession();

    CoroutineScope getTimer();

    void showLoader();

    void hideLoader();

    void showContent();

    void showText(String text);

    void showTitle(String title);

    void showEmpty2();

    void setProgress(int progress);

    void pausePlayback2();

    void seekTo(int duration);
}
