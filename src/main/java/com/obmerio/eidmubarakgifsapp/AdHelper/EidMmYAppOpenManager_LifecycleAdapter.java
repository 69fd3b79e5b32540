/*
 * Routes process lifecycle events to EidMmYAppOpenManager: ON_ANY passes are ignored, and ON_START
 * calls onStart only when no logger is given or the logger approves the call. Every other event
 * falls through with no effect. The constructor is package-private, so instances come from within
 * this package.
 */
package com.obmerio.eidmubarakgifsapp.AdHelper;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Forwards {@link Lifecycle.Event#ON_START} to {@code onStart} of the wrapped
 * {@code EidMmYAppOpenManager}.
 */
public class EidMmYAppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    final EidMmYAppOpenManager mReceiver;

    EidMmYAppOpenManager_LifecycleAdapter(EidMmYAppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
    }
}
