/*
 * Action-bar view that shows either a title or a search field and reports the search text to a
 * single listener. initViews() runs once the child views are bound. It wires a debounced text
 * stream: each settled value updates the clear button, and trimmed text of three or more
 * characters calls onSearchInputChanged. The keyboard Done action calls onSearchInputSubmitted.
 * showSearchInputView and hideSearchInputView switch between the two modes, and the close button
 * empties the field.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.melvinor.utils.StringUtils;
import com.evdarex.pro.R;
import com.evdarex.pro.util.RxKt;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

@EViewGroup(R.layout.view_action_bar_with_search_input)
public class ActionBarWithSearchInputView extends RelativeLayout {

    private static final String LOG_TAG = ActionBarWithSearchInputView.class.getName();
    /**
     * Example: "ab " trims to "ab" (length 2), so no change callback fires, while "abc" triggers
     * one.
     */
    private static final int MIN_INPUT_LENGTH_TO_TRIGGER_SEARCH = 3;

    private String title;

    private ActionBarWithSearchInputListener listener;

    @ViewById
    AppCompatTextView titleTextView;

    @ViewById
    AppCompatEditText searchInputEditTextView;

    @ViewById
    AppCompatImageButton closeButton;

    public ActionBarWithSearchInputView(final Context context) {
        super(context);
    }

    public ActionBarWithSearchInputView(final Context context, final String title) {
        super(context);
        this.title = title;
    }

    public ActionBarWithSearchInputView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    void initViews() {
        titleTextView.setText(title);
        // The debounce waits 500 ms after the last change, so fast typing yields one emission
        // carrying the final text. The flatMap re-emits each value unchanged, and results move to
        // the main scheduler before any view is touched.
        RxTextView.textChanges(searchInputEditTextView)
                .debounce(500, TimeUnit.MILLISECONDS)
                .flatMap((Function<CharSequence, ObservableSource<CharSequence>>) charSequence ->
                        Observable.just(charSequence))
                .observeOn(RxKt.getMainScheduler())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        String text = "";
                        if (charSequence != null) {
                            text = charSequence.toString().trim();
                        }
                        // Empty or whitespace-only input hides the clear button and never reaches
                        // the listener.
                        if (StringUtils.isNullOrEmpty(text)) {
                            closeButton.setVisibility(View.GONE);
                            return;
                        }
                        if (text.length() > 0) {
                            closeButton.setVisibility(View.VISIBLE);
                        }
                        // The listener field is read at emission time, so a listener added after
                        // initViews still receives callbacks.
                        if (text.length() >= MIN_INPUT_LENGTH_TO_TRIGGER_SEARCH && listener != null) {
                            listener.onSearchInputChanged(text);
                        }
                    }
                });
        searchInputEditTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isListenerSet = false;
                // Only IME_ACTION_DONE is consumed; other actions return false so default handling
                // runs. The submitted text is not trimmed, unlike on the change path.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    Log.i(LOG_TAG, "Done clicked");
                    String searchInput = StringUtils.nullToEmpty(v.getText().toString());
                    if (listener != null) {
                        listener.onSearchInputSubmitted(searchInput);
                    }
                    isListenerSet = true;
                }
                return isListenerSet;
            }
        });
    }

    @Click(com.evdarex.pro.R.id.closeButton)
    void closeButtonClicked() {
        // Clearing the field also flows through the debounced stream, which hides the button and
        // skips the listener because the text is empty.
        searchInputEditTextView.setText("");
        closeButton.setVisibility(View.GONE);
    }

    public void setTitle(int resourceStringId) {
        titleTextView.setText(resourceStringId);
    }

    /**
     * The field is made focusable and focused before the keyboard request, so the request targets
     * it.
     */
    public void showSearchInputView(int resourceStringId) {
        titleTextView.setVisibility(View.GONE);
        searchInputEditTextView.setHint(resourceStringId);
        searchInputEditTextView.setVisibility(View.VISIBLE);
        searchInputEditTextView.setFocusable(true);
        searchInputEditTextView.setFocusableInTouchMode(true);
        searchInputEditTextView.requestFocus();
        showKeyboard();
    }

    public void hideSearchInputView() {
        titleTextView.setVisibility(View.VISIBLE);
        searchInputEditTextView.setVisibility(View.GONE);
        // The empty text also passes through the stream and hides the clear button.
        searchInputEditTextView.setText("");
    }

    public void setSearchInput(String searchInput) {
        searchInputEditTextView.setText(searchInput);
        // Only values shorter than three characters, including "", are submitted directly; longer
        // ones are left to the debounced stream. Example: "ab" gives onSearchInputSubmitted("ab")
        // at once, while "abc" gives onSearchInputChanged("abc") after the 500 ms debounce.
        if (searchInput != null && searchInput.length() < MIN_INPUT_LENGTH_TO_TRIGGER_SEARCH && listener != null) {
            listener.onSearchInputSubmitted(searchInput);
        }
    }

    /**
     * Holds a single listener, and a second call replaces the first.
     */
    public void addListener(ActionBarWithSearchInputListener listener) {
        this.listener = listener;
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchInputEditTextView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public interface ActionBarWithSearchInputListener {
        void onSearchInputChanged(final String searchInput);

        void onSearchInputSubmitted(final String searchInput);
    }
}
