/*
 * Shows the screen that follows registration. After injection it binds its layout, styles the
 * system bars and installs the toolbar. It then wires the continue button and loads the header
 * image from the URL held by the injected settings.
 */
package com.selsania.ui.register;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import bindings.RegistrationSucessBinding;

import settings.PlayerSettings;

import imageoptions.ImageTransform;

import startup.AppInitializer;

import transitions.RequestOptionsFactory;

import ug.AppUtils;

public class RegistrationSucess extends AppCompatActivity {

    public static final int DEFAULT_CODE = 0;

    public RegistrationSucessBinding binding;

    @Inject
    public PlayerSettings dialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        AppInitializer.inject(this);

        super.onCreate(savedInstanceState);

        binding = androidx.databinding.g_2.c(com.selsania.R.layout.registration_sucess, this);

        AppUtils.setupStatusBar(this, true, RegistrationSucess.DEFAULT_CODE);
        AppUtils.setupNavigationBar(this);
        AppUtils.setupToolbar(this, binding.toolbar);

        binding.continueButton.setOnClickListener(new com.google.android.material.search.a_2(this, 11));

        com.bumptech.glide.c_2.g(getApplicationContext()).i().N(dialog.getSettings().getImageUrl())
                .m()
                .i(ImageTransform.DEFAULT).Q(RequestOptionsFactory.create()).A().L(binding.headerImage);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home/up item finishes this activity, and any other item just shows a short
        // toast with its title.
        if(item.getItemId() == android.R.id.home) {
            // app icon in action bar clicked; close this screen.
            this.finish();
        } else {
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        // Both branches still pass the item to the superclass, so the return value comes from the
        // default handling and not from this method.
        return super.onOptionsItemSelected(item);
    }

}
