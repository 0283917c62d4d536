package app.home;

import android.net.Uri;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel;
import pl.lanvovio.dietandtraining.core.model.WebViewToNativeAction;

import app.announcement.BaseListItem;
import app.mvp.base.PageView;

/**
 * Contract the home screen presenter drives; implementations own all UI work, so presenter code
 * calls these rather than touching views directly.
 */
public abstract interface ScreenView extends PageView {
    
    public abstract void finishScreen();
    
    public abstract void reloadScreen();
    
    public abstract boolean isScreenVisible();
    
    public abstract void setItems(List items);
    
    public abstract void showNotificationError(String title);
    
    public abstract void showNotificationSuccess(String title);
    
    public abstract void onPurchase(PurchaseModel purchase);
    
    public abstract void navigateToScreen(String route, String params);
    
    public abstract void onWebViewMessage(WebViewToNativeAction nativeAction);
    
    public abstract void startSubscriptionEntryPoint(String newsId);
    
    public abstract void scrollToItem(int position);
    
    public abstract void hideProgress();
    
    public abstract void updateListItem(BaseListItem item, int position);
    
    public abstract void showMessage(String message);
    
    /**
     * The callback runs once the view is ready, so callers can defer work that needs laid-out
     * views.
     */
    public abstract void onViewReady(Function1 callback);
    
    public abstract void setItemsCount(int count);
    
    /**
     * newState is passed through unchanged; its meaning is set by the implementation.
     */
    public abstract void navigate(String routeId, int newState);
    
    public abstract void showProgress();
    
    public abstract void requestNotificationPermission();
    
    public abstract void showError(int titleId, int messageId);
    
    public abstract void showTriggerNotification(String title, String message);
    
    public abstract void showProgressMessage(int messageId);
    
    public abstract void updateViews();
    
    public abstract void openLink(Uri link);
    
    public abstract void showInfoMessage(int messageId);
    
    /**
     * Holds the default-argument bridge for navigateToScreen, since Java interfaces here carry no
     * default parameter values.
     */
    abstract class DefaultImpls {
        // Bit 2 of the mask means params was omitted and defaults to an empty string.
        public static void navigateToScreen$default(ScreenView screenView, String route, String params, int mask, Object handler) {
            // A non-null handler means a super call with defaults, which this bridge cannot route,
            // so it fails fast instead of dropping it.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToScreen");
            }
            // Only bit 2 is checked, so route is always passed as given, even when other bits are
            // set.
            screenView.navigateToScreen(route, (mask & 2) != 0 ? "" : params);
        }
    }
}
