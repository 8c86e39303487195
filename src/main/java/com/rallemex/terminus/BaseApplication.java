/*
 * Sets the JVM default locale to the stored app locale once the application is created.
 */
package com.rallemex.terminus;

import java.util.Locale;

import unnamed.AppApplication;
import unnamed.LocaleUtils;

public class BaseApplication extends AppApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        Locale.setDefault(LocaleUtils.getLocale(getAppComponent().getSp()));
    }

}
