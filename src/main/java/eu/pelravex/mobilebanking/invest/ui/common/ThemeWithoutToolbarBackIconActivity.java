/*
 * Themed activity whose toolbar shows a centred logo instead of a title or up button. onCreate
 * runs the parent setup first and relies on themeName and toolbar being set by then, then picks
 * the logo from the theme name and hides the title and home button. Every menu selection is
 * swallowed.
 */
package eu.pelravex.mobilebanking.invest.ui.common;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import eu.pelravex.mobilebanking.invest.R;

/**
 * Extension of {@link ThemedSingleFragmentBankingActivity} to be used when no back button is needed in toolbar.
 *
 */
public class ThemeWithoutToolbarBackIconActivity extends ThemedSingleFragmentBankingActivity {

    @DrawableRes
    public final int getLogoResId() {
        // The two named themes get logo_banner, and any other name gets white_logo_banner; a null
        // themeName throws NullPointerException.
        if (themeName.equals("Theme_InvestGreen")||themeName.equals("Theme_InvestBlue")) {
            return R.drawable.logo_banner;
        } else {
            return R.drawable.white_logo_banner;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setLogo(getLogoResId());
        ActionBar bar = getSupportActionBar();
        bar.setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(false);
        // setLogo adds the logo as an ImageView child, so this loop stretches it to the toolbar
        // height and centres it horizontally.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);
            if (v instanceof ImageView) {
                Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                v.setLayoutParams(params);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem s) {
        // Returning true without calling super marks every item handled, so default up handling
        // does not run.
        return true;
    }
}
