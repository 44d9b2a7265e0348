package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Stand-in for the Fragmentation library's ISupportFragment, written from this app's callers:
 * the type that loadRootFragment, loadMultipleRootFragment, findFragment and showHideFragment take.
 */
public interface ISupportFragment {

    /** Runs once, when the fragment is first visible to the user. */
    void onLazyInitView(@Nullable Bundle savedInstanceState);

    /** Back key; true when the fragment used it. */
    boolean onBackPressedSupport();
}
