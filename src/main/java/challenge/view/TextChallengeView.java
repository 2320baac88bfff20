/*
 * Shows a free-text challenge with one input field and a continue button, and hands the typed text
 * to the attached listener when the button is pressed. bindChallenge sets the button's text and
 * click handler. onClick disables the button and submits either the text or an empty answer.
 */
package challenge.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import atd.listener.TextChallengeListener;
import atd.model.TextChallenge;

import com.adyen.threeds2.R;
import com.dynatrace.android.callback.Callback;

public final class TextChallengeView extends ChallengeView<TextChallenge, TextChallengeListener>
            implements View.OnClickListener {

    private final EditText input;
    private final Button continueButton;

    public TextChallengeView(final Context context) {
        this(context, null);
    }

    public TextChallengeView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextChallengeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        input = findViewById(R.id.editText_text);
        continueButton = findViewById(R.id.button_continue);
    }

    @Override
    protected int getChallengeLayoutId() {
        return R.layout.a3ds2_view_challenge_text;
    }

    @Override
    protected void bindChallenge(final TextChallenge challenge) {
        setInfoLabelFor(input.getId());
        continueButton.setText(challenge.getButtonText());
        continueButton.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        Callback.onClick_enter(v);
        try {
            super.onClick(v);

            // Only the continue button submits, and only when a listener is attached. The button
            // is disabled first so repeated taps send a single answer.
            if (getChallengeListener() != null && v.equals(continueButton)) {
                continueButton.setEnabled(false);
                final String textInput = input.getText().toString();
                // TextUtils.isEmpty checks only for null or zero length, so input of a single
                // space counts as text and goes to submitText.
                if (TextUtils.isEmpty(textInput)) {
                    getChallengeListener().submitEmpty();
                } else {
                    getChallengeListener().submitText(textInput, getWhitelistStatus());
                }
            }
        } finally {
            Callback.onClick_exit();
        }
    }
}
