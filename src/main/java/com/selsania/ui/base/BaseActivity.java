package com.selsania.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selsania.R;

import app.search.SearchFragment;
import app.ui.home.ContinueWatchingFragment;

/**
 * The main container that the splash opens: it hosts the app's screens as fragments, the home screen first.
 */
public class BaseActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 0;
    public static final int defaultFlags = 0;
    public static final int activeCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        if (savedInstanceState == null) {
            showFragment(new ContinueWatchingFragment(), "home");
        }
        ((BottomNavigationView) findViewById(R.id.bottom_navigation)).setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.navigation_search) {
                showFragment(new SearchFragment(), "search");
            } else {
                showFragment(new ContinueWatchingFragment(), "home");
            }
            return true;
        });
    }

    /** Shows the fragment in the container; a screen opened over another one goes back to it. */
    public void showFragment(Fragment fragment, String tag) {
        boolean first = getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null;
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment, tag);
        if (!first) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
