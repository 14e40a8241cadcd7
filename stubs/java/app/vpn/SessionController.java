// Stand-in for the VPN SDK (not served): the session controller's state, holding what it is given.
package app.vpn;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import bolts.CancellationToken;
import bolts.CancellationTokenSource;

import vpn.core.base.state.ConnectionStatus;

public class SessionController {
    public final Object lock = new Object();
    public final CancellationTokenSource cancelSource = new CancellationTokenSource();
    public final ScheduledExecutorService scheduler;
    public final Object statusSource;
    public final Object target;
    public final Object listener;
    public ConnectionStatus lastStatus;
    public ScheduledFuture<?> timeoutFuture;

    public SessionController(ScheduledExecutorService scheduler, Object statusSource, Object target, Object listener) {
        this.scheduler = scheduler;
        this.statusSource = statusSource;
        this.target = target;
        this.listener = listener;
    }

    public static class TimeoutTask implements Runnable {
        public final Object target;
        public final SessionController controller;
        public final CancellationToken token;
        public final Object listener;
        public final int kind;

        public TimeoutTask(Object target, SessionController controller, CancellationToken token, Object listener, int kind) {
            this.target = target;
            this.controller = controller;
            this.token = token;
            this.listener = listener;
            this.kind = kind;
        }

        @Override
        public void run() {
        }
    }
}
