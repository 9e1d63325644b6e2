package com.selsania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.selsania.ui.viewmodels.HomeViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The object graph: a view model made by the screens' factory loads its data from the server. */
@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {

    @Test
    public void theFactorysHomeViewModelLoadsTheHomeRows() {
        AppRun.startBackend();
        ViewModelProvider.Factory factory = EasyPlexApp.INSTANCE.component.viewModelFactory();

        HomeViewModel viewModel = factory.create(HomeViewModel.class);
        viewModel.loadHome();

        assertTrue(AppRun.idleUntil(() -> viewModel.homeTitle.getValue() != null));
        assertEquals("Harbor Lights", viewModel.homeTitle.getValue().getPinned().get(0).getTitle());
    }
}
