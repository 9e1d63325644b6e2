package com.selsania.di;

/**
 * Marks a fragment or activity whose fields the app's object graph fills when it is created.
 */
public interface Injectable {
}
