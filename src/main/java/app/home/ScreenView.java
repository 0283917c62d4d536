/*
 * Declares the calls a home screen presenter makes on its view: finishing and reloading, showing
 * products, purchases, URLs, messages and errors, progress, badges and dialogs, and passing
 * web-view actions and links to native code. It is pure contract with no state; implementers
 * decide how each call is shown.
 */
package app.home;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel;
import pl.lanvovio.dietandtraining.core.model.Url;
import pl.lanvovio.dietandtraining.core.model.WebViewToNativeAction;

import app.announcement.TypedListItem;
import app.mvp.base.PageView;

import menu.MenuEntry;

public abstract interface ScreenView extends PageView {
    
    public abstract void finishScreen();
    
    public abstract void reloadScreen();
    
    /**
     * Lets the presenter ask the view whether billing can be used before it starts a purchase
     * flow.
     */
    public abstract boolean isBillingReady();
    
    public abstract void showProducts(List<MenuEntry> entries);
    
    public abstract void showUrl(String pageTitle);
    
    public abstract void showTitle2(String url);
    
    public abstract void showPurchase(PurchaseModel purchase);
    
    public abstract void showPair(Url url, String title);
    
    public abstract void handleWebAction(WebViewToNativeAction nativeAction);
    
    public abstract void loadRoute(String path);
    
    public abstract void showStatus(int position);
    
    public abstract void hideProgress();
    
    public abstract void showItem(TypedListItem item, int type);
    
    public abstract void showMessage(String url);
    
    /**
     * The callback is a Kotlin function type, so a Java implementer must return Unit.INSTANCE from
     * invoke after handling the Boolean result.
     */
    public abstract void showDialog(Function1<? super Boolean, Unit> callback);
    
    public abstract void setProgress2(int position);
    
    /**
     * position is passed through unchanged; its meaning is set by the implementation.
     */
    public abstract void showNotification(String type, int position);
    
    public abstract void showProgress();
    
    public abstract void clearSelection();
    
    /**
     * Badges are addressed by position: showUnreadBadge takes a count and a position, while
     * hideUnreadBadge needs only the position.
     */
    public abstract void showUnreadBadge(int count, int position);
    
    public abstract void showError(String url);
    
    public abstract void hideUnreadBadge(int position);
    
    public abstract void showPosition(int itemId);
    
    public abstract void refreshContent();
    
    /**
     * Takes an Android Uri, unlike showPair, which takes the core Url model together with a title.
     */
    public abstract void openLink(Uri link);
}
