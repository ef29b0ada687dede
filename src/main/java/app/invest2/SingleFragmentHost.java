/*
 * Hosts one fragment per activity, chosen by the fully qualified class name in the intent extra
 * FRAGMENT_CLASS_NAME. showFragment loads that class, and if no fragment is already tagged
 * FRAGMENT_CLASS_NAME it instantiates one reflectively, gives it the intent's FRAGMENT_ARGUMENTS
 * bundle or an empty one, and adds it to R.id.single_fragment with a fade. The LAYOUT_TAG extra
 * picks the activity layout, and a nonzero value makes showFragmentIfNeeded skip adding the
 * fragment.
 */
package app.invest2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import eu.pelravex.mobilebanking.invest.R;

public class SingleFragmentHost {

    public static final int defaultLayoutRes = R.layout.single_fragment_activity;

    public final AppCompatActivity activity;

    public SingleFragmentHost(@NonNull AppCompatActivity aActionBarActivity) {
        this.activity = aActionBarActivity;
    }

    @Nullable
    public static String getFragmentClassName(Activity aActivity) {
        return aActivity.getIntent().getStringExtra("FRAGMENT_CLASS_NAME");
    }

    public final void showFragment() {
        Class<Fragment> fragmentClass;
        try {
            // The class is loaded even when a tagged fragment already exists, so an unknown name
            // throws RuntimeException on every call.
            fragmentClass = (Class<Fragment>) Class.forName(activity.getIntent().getStringExtra("FRAGMENT_CLASS_NAME"));
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Couldn't find class with given name when trying to create the fragment", e);
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag("FRAGMENT_CLASS_NAME");
        // Reusing the tagged fragment keeps a recreated activity from adding a second copy.
        if (fragment == null) {
            fragment = createFragment(fragmentClass);
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0);
            ft.add(R.id.single_fragment, fragment, "FRAGMENT_CLASS_NAME");
            ft.commit();
        }
    }

    public final Fragment createFragment(Class<Fragment> fragmentClass) {
        try {
            // Needs an accessible no-argument constructor; any failure, including one in
            // applyArguments, becomes an IllegalStateException naming the class.
            Fragment fragment = fragmentClass.newInstance();
            applyArguments(fragment);
            return fragment;
        } catch (Exception e) {
            throw new IllegalStateException(String.format("Can,t create fragment: %s", fragmentClass.getName()), e);
        }
    }

    public int getLayoutResId() {
        return activity.getIntent().getIntExtra("LAYOUT_TAG", defaultLayoutRes);
    }

    public void showFragmentIfNeeded() {
        if (activity.getIntent().getIntExtra("LAYOUT_TAG", 0)
                == 0) {
            showFragment();
        }
    }

    public final void applyArguments(Fragment fragment) {
        Bundle bundle = new Bundle();
        Intent intent = activity.getIntent();
        fragment.setArguments(intent.hasExtra("FRAGMENT_ARGUMENTS") ? intent.getBundleExtra("FRAGMENT_ARGUMENTS") : bundle);
    }
}
