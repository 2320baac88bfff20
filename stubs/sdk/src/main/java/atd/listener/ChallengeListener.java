// A stand-in for Adyen 3DS2's ChallengeListener (not served here): lets the app's code run; it does no 3-D Secure authentication.
package atd.listener;

/** Receives the shopper's answer to a challenge screen. */
public interface ChallengeListener {

    void submitEmpty();
}
