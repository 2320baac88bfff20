// A stand-in for Adyen 3DS2's SelectChallenge (not served here): lets the app's code run; it does no 3-D Secure authentication.
package atd.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A challenge answered by picking one or more of the offered options. */
public class SelectChallenge {

    private final ChallengeType type;
    private final String buttonText;
    private final List<SelectInfo> selectInfos;

    public SelectChallenge(ChallengeType type, String buttonText, List<SelectInfo> selectInfos) {
        this.type = type;
        this.buttonText = buttonText;
        this.selectInfos = Collections.unmodifiableList(new ArrayList<>(selectInfos));
    }

    public ChallengeType getType() {
        return type;
    }

    public String getButtonText() {
        return buttonText;
    }

    public List<SelectInfo> getSelectInfos() {
        return selectInfos;
    }
}
