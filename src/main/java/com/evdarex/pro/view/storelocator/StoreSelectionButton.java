/*
 * A button that shows one of four store-selection looks (select, change, selected or
 * non-commerce), each tracked by a boolean flag. Each setter acts only when its flag changes and
 * clears the other three flags. It then posts the restyling to a Handler, so the change runs on a
 * later pass of the looper that created the button. The active flag also adds a matching custom
 * attribute to the drawable state, letting state-list resources react to it.
 */
package com.evdarex.pro.view.storelocator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.evdarex.pro.R;

public class StoreSelectionButton extends AppCompatButton {
    private static final String LOG_TAG = StoreSelectionButton.class.getCanonicalName();

    /**
     * Custom drawable-state attributes, one per look, merged in by onCreateDrawableState.
     */
    private static final int[] STATE_SELECT_STORE = {R.attr.state_select_store};
    private static final int[] STATE_CHANGE_STORE = {R.attr.state_change_store};
    private static final int[] STATE_STORE_SELECTED = {R.attr.state_store_selected};
    private static final int[] STATE_NON_COMMERCE_STORE = {R.attr.state_non_commerce_store};

    private boolean selectStoreState;
    private boolean changeStoreState;
    private boolean storeSelectedState;
    private boolean nonCommerceStoreState;

    /**
     * The background in place just before the non-commerce look replaced it. refreshState puts it
     * back so the outlined red drawable does not carry over into another look.
     */
    private Drawable originalBackground;

    /**
     * Created with the button, so posted work runs on the looper of the thread that constructed
     * it.
     */
    private Handler handler = new Handler();

    public StoreSelectionButton(Context context) {
        super(context);
    }

    public StoreSelectionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Requests one extra slot from the superclass for the custom attribute. Checks go in a
        // fixed order, so if several flags were true the select look would win. With no flag set,
        // the plain state is returned.
        if (selectStoreState) {
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, STATE_SELECT_STORE);
            return drawableState;
        } else if (changeStoreState) {
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, STATE_CHANGE_STORE);
            return drawableState;
        } else if (storeSelectedState) {
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, STATE_STORE_SELECTED);
            return drawableState;
        } else if (nonCommerceStoreState) {
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, STATE_NON_COMMERCE_STORE);
            return drawableState;
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    public boolean isSelectStoreState() {
        return selectStoreState;
    }

    public void setSelectStoreState(boolean selectStore) {
        if (selectStoreState != selectStore) {
            selectStoreState = selectStore;
            changeStoreState = false;
            storeSelectedState = false;
            nonCommerceStoreState = false;

            // Runs on any change, including a change to false, so clearing this flag still applies
            // the gray select-store style and text.
            refreshState(R.style.Button_Gray, R.color.background_color_gray_button, R.string.select_store);
        }
    }

    public boolean isChangeStoreState() {
        return changeStoreState;
    }

    public void setChangeStoreState(boolean isChangeStoreState) {
        if (changeStoreState != isChangeStoreState) {
            changeStoreState = isChangeStoreState;
            selectStoreState = false;
            storeSelectedState = false;
            nonCommerceStoreState = false;

            refreshState(R.style.PrimaryButton, R.color.background_color_blue_button, R.string.change_store);
        }
    }

    public boolean isStoreSelectedState() {
        return storeSelectedState;
    }

    public void setStoreSelectedState(boolean isStoreSelected) {
        if (storeSelectedState != isStoreSelected) {
            storeSelectedState = isStoreSelected;

            selectStoreState = false;
            changeStoreState = false;
            nonCommerceStoreState = false;

            refreshState(R.style.Button_Green, R.color.background_color_green_button, R.string.your_store);
        }
    }

    public boolean isNonCommerceStoreState() {
        return nonCommerceStoreState;
    }

    public void setNonCommerceStoreState(boolean isNonCommerceStoreState) {
        if (nonCommerceStoreState != isNonCommerceStoreState) {
            nonCommerceStoreState = isNonCommerceStoreState;
            selectStoreState = false;
            changeStoreState = false;
            storeSelectedState = false;
            // Turning the non-commerce look off only clears flags. The button keeps its red
            // outlined look until another setter restyles it.
            if (!isNonCommerceStoreState) {
                return;
            }
            // Captured now, before the posted task replaces the background.
            originalBackground = getBackground();

            handler.post(new Runnable() {
                @Override
                public void run() {
                    setText(R.string.change_store);
                    setTextAppearance(getContext(), R.style.Button_Outlined_Red);
                    setBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.background_outlined_red_button, null));
                    // The tint is cleared so the red outlined drawable shows its own colors.
                    setSupportBackgroundTintList(null);
                    refreshDrawableState();
                }
            });
        }
    }

    private void refreshState(final int theme, final int supportBackgroundTint, final int text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Null until the non-commerce look has been shown once. After that, the saved
                // background is restored before retinting.
                if (originalBackground != null) {
                    setBackground(originalBackground);
                }
                setText(text);
                setTextAppearance(getContext(), theme);
                setSupportBackgroundTintList(ContextCompat.getColorStateList(getContext(), supportBackgroundTint));
                // Re-queries onCreateDrawableState so the merged custom attribute reflects the
                // current flags.
                refreshDrawableState();
            }
        });
    }
}
