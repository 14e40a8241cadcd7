package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp.Utils;

import b.q.f_2;
import b.q.g_2;
import b.q.k_2;
import b.q.p;

/** Forwards lifecycle events to {@link AppOpenManager}. */
public class AppOpenManager_LifecycleAdapter implements f_2 {
    public final AppOpenManager manager;

    @Override
    public void a(k_2 owner, g_2.a_2 event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        // Calls for the any-event hook are ignored; only the specific event handler is dispatched.
        if (onAny) {
            return;
        }
        if (event == g_2.a_2.ON_START) {
            if (hasLogger) {
                // Records the call so onStart runs only once per logger.
                Integer calls = logger.a.get("onStart");
                int mask;
                if (calls != null) {
                    mask = calls;
                } else {
                    mask = 0;
                }
                // Bit 1 in the logger's "onStart" entry marks that the handler has already been
                // dispatched. When a logger is given, a second dispatch is skipped. When no logger
                // is given, every ON_START is forwarded.
                boolean alreadyCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            manager.onStart();
        }
    }

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }
}
