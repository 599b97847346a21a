package lt.aldeto.apps.sprayercalibrator.notifications;

/**
 * The notification details screen, as its presenter sees it.
 */
public interface NotificationsDetailsViewInterface {
}
