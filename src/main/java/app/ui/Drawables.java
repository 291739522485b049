package app.ui;

// The notification's small icon (MessagingService) and the page screen's image (PageScreen); placeholder drawables.
public final class Drawables {
    public static int notificationIcon = R.drawable.notification_icon;
    public static int pageImage = R.drawable.page_image;
}
