package ui.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens whose navigate-up goes through an ad first.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Called for navigate-up; returns whether it was handled.
     */
    public abstract boolean handleBackWithAd();

    /**
     * The subclass alone decides how navigate-up is handled, and its result is returned unchanged.
     */
    @Override
    public boolean onSupportNavigateUp() {
        return handleBackWithAd();
    }
}
