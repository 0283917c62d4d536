/*
 * Injection entry point that BaseHiltView calls once with its BodyAreaFragment.
 */
package app.bodymap;

public interface ComponentInjector {
    void inject(BodyAreaFragment bodyAreaFragment);
}
