// Stand-in for the VPN SDK (not served): the step that shows the notification; nothing is shown
// here.
package app.vpn;

import bolts.Continuation;
import bolts.Task;

public class ShowNotificationStep implements Continuation<Object, Object> {
    public final NotificationOwner owner;
    public final NotificationOwner.NotificationUi ui;

    public ShowNotificationStep(NotificationOwner owner, NotificationOwner.NotificationUi ui) {
        this.owner = owner;
        this.ui = ui;
    }

    @Override
    public Object then(Task<Object> task) {
        return null;
    }
}
