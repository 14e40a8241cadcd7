/*
 * Takes a notification UI from the previous task and shows it once the notification service is
 * bound. It reuses the connector's pending service task if there is one. Otherwise it creates a
 * new completion source and connection and binds SdkNotificationService, or yields a
 * BindServiceException task if the bind is refused. In every case ShowNotificationStep runs on a
 * background thread after the service task ends, whether it succeeded or not, and this
 * continuation returns null without waiting.
 */
package app.vpn;

import android.content.Context;
import android.content.Intent;

import com.anchorfree.sdk.SdkNotificationService;

import java.util.concurrent.Executor;

import vpn.core.sdk.exceptions.BindServiceException;
import vpn.core.sdk.logging.AppLogger;
import bolts.TaskCompletionSource;
import bolts.Continuation;
import bolts.Task;

public final class NotificationUiBinder implements Continuation {
    public final NotificationOwner owner;

    @Override
    @SuppressWarnings("unchecked")
    public final Object then(Task task) {
        NotificationOwner.NotificationUi ui = (NotificationOwner.NotificationUi) task.getResult();
        owner.logger.debug(null, "Got notification UI: %s", ui);

        Task serviceTask;
        NotificationServiceConnector connector = owner.connector;

        // A non-null serviceSource means a bind has already started, so no second bind is made and
        // all callers share one task.
        if (connector.serviceSource != null) {
            AppLogger logger = NotificationServiceConnector.LOGGER;
            logger.debug(null, "return service task %s result: %s error: %s", connector.serviceSource.getTask(),
                    connector.serviceSource.getTask().getResult(), connector.serviceSource.getTask().getError());

            serviceTask = connector.serviceSource.getTask();
        } else {
            AppLogger logger = NotificationServiceConnector.LOGGER;
            logger.debug(null, "bindService is null");

            connector.serviceSource = new TaskCompletionSource<>();
            connector.connection = connector.new MessengerConnection(null);

            Intent intent = new Intent(connector.context, SdkNotificationService.class);
            if (connector.context.bindService(intent, connector.connection, Context.BIND_AUTO_CREATE)) {
                logger.debug(null, "return service task %s result: %s error: %s", new Object[]{connector.serviceSource.getTask(), connector.serviceSource.getTask().getResult(), connector.serviceSource.getTask().getError()});
                serviceTask = connector.serviceSource.getTask();

            } else {
                // Clearing the source lets a later call try the bind again instead of reusing a
                // task that has failed.
                connector.serviceSource = null;

                logger.debug(null, "return task with error");
                serviceTask = Task.forError(new BindServiceException());
            }
        }

        Executor executor = Task.BACKGROUND_EXECUTOR;

        serviceTask.continueWith(new ShowNotificationStep(owner, ui), executor, null);
        return null;

    }

    public NotificationUiBinder(NotificationOwner owner) {
        this.owner = owner;
    }
}
