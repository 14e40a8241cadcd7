package com.brasazo.worldwide.indian.options.dwl.allvideodownloaderapp;

import android.app.Application;

/**
 * The application class named in the manifest. AppOpenManager registers its activity callbacks on
 * it; the splash builds the manager once the backend reply has arrived.
 */
public class AppClass extends Application {
}
