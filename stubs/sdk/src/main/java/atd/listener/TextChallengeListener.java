// A stand-in for Adyen 3DS2's TextChallengeListener (not served here): lets the app's code run; it does no 3-D Secure authentication.
package atd.listener;

public interface TextChallengeListener extends ChallengeListener {

    void submitText(String text, String whitelistStatus);
}
