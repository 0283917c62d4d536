/*
 * Gathers many interfaces into one abstract type with no members of its own, so a class extending
 * it takes on every listed contract.
 */
package api.operations;

/**
 * The list includes ActivityEntryPoint interfaces from separate packages and a WebView activity
 * injector; a concrete subclass must implement all their abstract methods.
 */
public abstract class AppComponentBase implements
P8.a_2,
T8.a_2.a_3,
dagger.hilt.android.internal.managers.f_2.a_2,
V8.a_2,
acacia.ActivityEntryPoint,
alder.ActivityEntryPoint,
almond.ActivityEntryPoint,
apple.ActivityEntryPoint,
apricot.ActivityEntryPoint,
ash.ActivityEntryPoint,
aspen.ActivityEntryPoint,
balsa.ActivityEntryPoint,
bamboo.ActivityEntryPoint,
banyan.ActivityEntryPoint,
baobab.ActivityEntryPoint,
beech.ActivityEntryPoint,
birch.ActivityEntryPoint,
boxwood.ActivityEntryPoint,
cacao.ActivityEntryPoint,
camphor.ActivityEntryPoint,
cedar.ActivityEntryPoint,
cherry.ActivityEntryPoint,
pl.lanvovio.dietandtraining.ui.webview.WebViewActivityInjector {
}
