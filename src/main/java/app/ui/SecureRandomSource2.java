package app.ui;

import java.security.SecureRandom;

public interface SecureRandomSource2 {
    SecureRandom getSecureRandom();
}
