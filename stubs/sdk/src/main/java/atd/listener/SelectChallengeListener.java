// A stand-in for Adyen 3DS2's SelectChallengeListener (not served here): lets the app's code run; it does no 3-D Secure authentication.
package atd.listener;

import java.util.List;

public interface SelectChallengeListener extends ChallengeListener {

    void submitSelection(List<String> values, String whitelistStatus);
}
