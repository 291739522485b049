/*
 * Static copies of the notification layout's view ids, grouped by the loading, content, action and
 * confirmation parts that the RemoteViews code shows or fills. The fields are not final, so any
 * code can reassign one, and later readers see the new id.
 */
package app.ui;

// View ids of the transaction notification (MessagingService's RemoteViews).
public final class Ids {
    public static int loadingContainer = R.id.loadingContainer;
    public static int contentContainer = R.id.contentContainer;
    public static int headerText = R.id.headerText;
    public static int titleText = R.id.titleText;
    public static int bodyText = R.id.bodyText;
    public static int actionContainer = R.id.actionContainer;
    public static int declineButton = R.id.declineButton;
    public static int approveButton = R.id.approveButton;
    public static int confirmationContainer = R.id.confirmationContainer;
    public static int confirmationIcon = R.id.confirmationIcon;
    public static int confirmationText = R.id.confirmationText;
}
