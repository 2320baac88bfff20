/*
 * Search bar that takes typed text and submits it to a single listener on Enter or the keyboard's
 * done action. It switches between a normal mode and a filter mode. The edit text, the clear, list
 * and filter buttons and the filter-mode header are bound by a subclass, which then calls
 * initViews; each method that touches them needs that binding first. The list button flips between
 * two icons. The filter button disables the input and shows the header until the header's cancel
 * button restores them. List and filter toggles are reported to the listener.
 */
package com.evdarex.pro.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.melvinor.utils.StringUtils;
import com.evdarex.pro.R;

public class SearchInputTextView
        extends RelativeLayout {

    // PROPERTIES
    // Injected UI
    AppCompatEditText textView;
    AppCompatImageView listButton;
    AppCompatImageView clearButton;
    AppCompatImageView filterButton;
    ViewGroup filterModeHeaderContainer;
    /**
     * Leaving filter mode goes through toggleFilterMode, so the listener is told false.
     */
    void filterModeCancelButtonClicked() {
        toggleFilterMode(false);
    }
    // Private
    private boolean isListExpanded;

    /**
     * Only one listener is held; addListener replaces any earlier one.
     */
    private SearchInputTextViewListener listener;

    public interface SearchInputTextViewListener {
        void onListButtonClicked();
        void onFilterButtonClicked(boolean isFilterModeActive);
        void onUserInputSubmitted(String userInput);
    }

    // CONSTRUCTOR
    public SearchInputTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void initViews() {
        // Setup text view
        textView.setImeActionLabel(getResources().getString(R.string.search), KeyEvent.KEYCODE_ENTER);
        textView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        textView.setFilters(new InputFilter[]{CustomTextInputEditText.EmojiExcludeFilter});
        // Acts on Enter's key-up only, so one press submits once from this listener. Returning
        // false leaves the key to normal handling.
        textView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        handleUserInput(textView.getText().toString());
                    }
                }
                return false;
            }
        });

        // OnKeyboard actions
        textView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the DONE action id submits here. Returning false lets the default action
                // handling continue.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    handleUserInput(textView.getText().toString());
                }

                return false;
            }
        });
    }

    void textChanged(CharSequence text, TextView view, int before, int start, int count) {
        // Only show clear button if not empty text
        if (text != null && text.length() > 0) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    void clearButtonClicked() {
        textView.setText("");
    }

    public void toggleFilterButtonVisibility(boolean visible) {
        if (visible) {
            filterButton.setVisibility(VISIBLE);
        } else {
            filterButton.setVisibility(GONE);
        }
    }

    public void toggleListButtonVisibility(boolean visible) {
        if (visible) {
            listButton.setVisibility(VISIBLE);
        } else {
            listButton.setVisibility(GONE);
        }
    }

    /**
     * For example, from the initial state one call sets isListExpanded to true and shows the map
     * icon, and a second call restores the list icon. The listener gets no state argument, so it
     * must track the mode itself.
     */
    public void toggleListView() {
        if (isListExpanded) {
            isListExpanded = false;
            listButton.setImageResource(R.drawable.ic_list_black);
        } else {
            isListExpanded = true;
            listButton.setImageResource(R.drawable.ic_map_white);
        }
        if (listener != null) {
            listener.onListButtonClicked();
        }
    }

    void listButtonClicked() {
        toggleListView();
    }

    void filterButtonClicked() {
        toggleFilterMode(true);
    }

    public void toggleFilterMode(boolean isFilterModeActive) {
        // The listener is told first, before the views change. It is called even when the mode
        // already matches the requested one, since nothing checks the current state.
        if (listener != null){
            listener.onFilterButtonClicked(isFilterModeActive);
        }

        if (isFilterModeActive) {
            clearFocus();
            textView.setEnabled(false);
            clearButton.setEnabled(false);
            filterModeHeaderContainer.setVisibility(VISIBLE);
        } else {
            textView.setEnabled(true);
            clearButton.setEnabled(true);
            filterModeHeaderContainer.setVisibility(GONE);
        }
    }

    // PUBLIC METHODS

    public void addListener(SearchInputTextViewListener listener) {
        this.listener = listener;
    }

    /**
     * The keyboard is hidden even for empty input, but only non-empty text reaches the listener.
     * For example, Enter on an empty field just closes the keyboard.
     */
    private void handleUserInput(String input){
        // Hide keyboard
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        // Notify search
        if (!TextUtils.isEmpty(input) && listener != null) {
            listener.onUserInputSubmitted(StringUtils.nullToEmpty(input));
        }
    }

}
