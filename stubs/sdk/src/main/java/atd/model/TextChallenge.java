// A stand-in for Adyen 3DS2's TextChallenge (not served here): lets the app's code run; it does no 3-D Secure authentication.
package atd.model;

/** A challenge answered with typed text (e.g. a one-time code). */
public class TextChallenge {

    private final String buttonText;

    public TextChallenge(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getButtonText() {
        return buttonText;
    }
}
