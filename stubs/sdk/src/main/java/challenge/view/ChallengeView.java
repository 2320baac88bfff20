// A stand-in for Adyen 3DS2's ChallengeView (not served here): lets the app's code run; it does no 3-D Secure authentication.
package challenge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The base of a challenge screen: inflates the subclass's layout, binds a challenge to it and
 * hands the answer to the listener.
 */
public abstract class ChallengeView<C, L> extends LinearLayout implements View.OnClickListener {

    /** The whitelisting answer sent with a submission when the shopper was not asked. */
    private static final String WHITELIST_STATUS_NOT_ASKED = null;

    private L challengeListener;
    private int infoLabelForId = View.NO_ID;

    protected ChallengeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(getChallengeLayoutId(), this, true);
    }

    protected abstract int getChallengeLayoutId();

    protected abstract void bindChallenge(C challenge);

    public void setChallenge(C challenge) {
        bindChallenge(challenge);
    }

    public L getChallengeListener() {
        return challengeListener;
    }

    public void setChallengeListener(L challengeListener) {
        this.challengeListener = challengeListener;
    }

    protected String getWhitelistStatus() {
        return WHITELIST_STATUS_NOT_ASKED;
    }

    /** Names the view the challenge's info text describes (for accessibility). */
    protected void setInfoLabelFor(int viewId) {
        this.infoLabelForId = viewId;
    }

    @Override
    public void onClick(View v) {
    }
}
