/*
 * Creates a new LoginViewModel on each get() call from the CommentAdapter that its provider
 * returns, the one dependency that constructor takes.
 */
package com.selsania.ui.viewmodels;

import factories.Factory;

import inject.Provider;

import repository.CommentAdapter;

public final class LoginViewModel_Factory implements Factory {
    public final Provider<CommentAdapter> authRepositoryProvider;
    
    public LoginViewModel_Factory(Provider<CommentAdapter> authRepositoryProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
    }
    
    @Override
    public final Object get() {
        return new LoginViewModel(this.authRepositoryProvider.get());
    }
}
