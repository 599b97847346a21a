package lt.aldeto.apps.sprayercalibrator.notifications;

/**
 * The notification details screen's presenter: it holds the screen's view.
 */
public class NotificationsDetailsPresenter {

    private final NotificationsDetailsViewInterface view;

    public NotificationsDetailsPresenter(NotificationsDetailsViewInterface view) {
        this.view = view;
    }

    public NotificationsDetailsViewInterface getView() {
        return view;
    }
}
