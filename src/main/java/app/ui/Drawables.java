package app.ui;

// The notification's small icon (MessagingService); a placeholder drawable.
public final class Drawables {
    public static int notificationIcon = R.drawable.notification_icon;
}
