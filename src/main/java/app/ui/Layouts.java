package app.ui;

// Layout ids of the extendable-push onboarding screens and the transaction notification
public final class Layouts {
    public static int extendablePushOnBoardingActivation = R.layout.extendable_push_on_boarding_activation;
    public static int extendablePushOnBoardingWelcome = R.layout.extendable_push_on_boarding_welcome;
    public static int transactionNotification = R.layout.transaction_notification;
}
