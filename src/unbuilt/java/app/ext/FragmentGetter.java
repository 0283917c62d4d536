/*
 * Zero-argument Function0 whose invoke always returns the fragment passed to its constructor; it
 * holds no other state.
 */
package app.ext;

import androidx.fragment.app.Fragment;

import app.functions.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentGetter extends Lambda implements Function0 {
    final Fragment fragment;

    public FragmentGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.fragment;
    }
}
